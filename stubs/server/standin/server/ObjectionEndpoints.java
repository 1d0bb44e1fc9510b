package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Objections (意见处理): customers' bad reviews of orders (ntype 5) and store complaints (ntype 10)
 * with their state (0 待处理, 1 处理中, 2 已完成) and handling opinions; the orders behind the reviews
 * (service orders, and card orders whose number starts with CXXH); bosses' evaluations of their
 * supervisor. Tables "objections" (orderno: the order, or a complaint's own id), "objectionnotes"
 * (xhorderno, ddid, neirong, addtime, state), "objectionorders" (lines: pname, count, price; the
 * review: fuwutaidu, zhuanyejineng, pjcontent, pltime), "bosscomments" (ids, storeid).
 */
public class ObjectionEndpoints {

    public static void register(StandInServer s) {
        final Data data = s.data();

        // The cases of the stores a supervisor looks after, in one state, newest first.
        s.register("DDZJ/GetchuliyijianList", new Endpoint() {
            @Override
            public Object handle(Request r) {
                int userid = r.intParam("userid", -1);
                int state = r.intParam("state", 0);
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject c : data.find("objections", "state", state)) {
                    JsonObject row = listRow(data, c);
                    if (row != null && row.remove("ddid").getAsInt() == userid) {
                        rows.add(row);
                    }
                }
                Collections.sort(rows, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject a, JsonObject b) {
                        return Data.str(b, "pltime").compareTo(Data.str(a, "pltime"));
                    }
                });
                return Reply.page(rows, r);
            }
        });

        s.register("DDZJ/GetchuliyijiantxnrList", new Endpoint() {
            @Override
            public Object handle(Request r) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject note : data.find("objectionnotes", "xhorderno", r.param("xhorderno", ""))) {
                    JsonObject row = Data.pick(note, "neirong", "addtime");
                    JsonObject author = data.first("users", "userid", Data.str(note, "ddid"));
                    row.addProperty("uname", author == null ? "" : Data.str(author, "uname"));
                    rows.add(row);
                }
                return Reply.page(rows, r);
            }
        });

        // A handling opinion: a pending case (0) goes to 处理中 (1); a finished one takes no more.
        s.register("DDZJ/Addchuliyijian", new Endpoint() {
            @Override
            public Object handle(Request r) {
                JsonObject c = data.first("objections", "orderno", r.param("xhorderno", ""));
                String error = check(c, r);
                if (error != null) {
                    return Reply.fail(error);
                }
                addNote(data, r, c.get("state").getAsInt());
                c.addProperty("state", 1);
                return Reply.ok("添加成功", null);
            }
        });

        // The closing summary: only a case in progress (1) can be finished (2).
        s.register("DDZJ/Wcchuliyijian", new Endpoint() {
            @Override
            public Object handle(Request r) {
                JsonObject c = data.first("objections", "orderno", r.param("xhorderno", ""));
                String error = check(c, r);
                if (error == null && c.get("state").getAsInt() == 0) {
                    error = "请先提交处理意见";
                }
                if (error != null) {
                    return Reply.fail(error);
                }
                addNote(data, r, 2);
                c.addProperty("state", 2);
                return Reply.ok("处理完成", null);
            }
        });

        s.register("Boss/Getpjservices_boss", new Endpoint() {
            @Override
            public Object handle(Request r) {
                JsonObject order = data.first("objectionorders", "orderno", r.param("orderno", ""));
                if (order == null || !order.has("pjcontent")) {
                    return Reply.fail("该订单暂无评价");
                }
                JsonObject row = Data.pick(order, "orderno", "pjcontent", "fuwutaidu", "zhuanyejineng", "mlsid");
                row.addProperty("username", Data.str(order, "uname"));
                row.addProperty("mlsname", name(data, order.get("mlsid")));
                row.add("mdid", order.get("storeid"));
                return Reply.ok(Collections.singletonList(row));
            }
        });

        s.register("DDZJ/Getmdplinfo", new Endpoint() {
            @Override
            public Object handle(Request r) {
                JsonObject c = data.first("objections", "orderno", r.param("fid", ""));
                if (c == null || c.get("ntype").getAsInt() == 5) {
                    return Reply.fail("该评价不存在");
                }
                JsonObject row = Data.pick(c, "fktime", "uname", "telphone", "fkcontent");
                JsonObject store = data.first("stores", "storeid", Data.str(c, "storeid"));
                JsonObject boss = data.first("users", "userid", Data.str(store, "bossid"));
                row.addProperty("storename", Data.str(store, "storename"));
                row.addProperty("bossname", Data.str(boss, "uname"));
                row.addProperty("bosstel", Data.str(boss, "telphone"));
                return Reply.ok(Collections.singletonList(row));
            }
        });

        s.register("DDZJ/Getbossplinfo", new Endpoint() {
            @Override
            public Object handle(Request r) {
                JsonObject comment = data.first("bosscomments", "ids", r.param("ids", ""));
                if (comment == null) {
                    return Reply.fail("该评价不存在");
                }
                JsonObject row = Data.pick(comment, "ids", "pjcontent", "pltime");
                JsonObject store = data.first("stores", "storeid", Data.str(comment, "storeid"));
                JsonObject boss = data.first("users", "userid", Data.str(store, "bossid"));
                JsonObject supervisor = data.first("users", "userid", Data.str(store, "ddid"));
                row.addProperty("storename", Data.str(store, "storename"));
                row.addProperty("bossname", Data.str(boss, "uname"));
                row.addProperty("bosstelphone", Data.str(boss, "telphone"));
                row.addProperty("qyjlname", Data.str(supervisor, "uname"));
                row.addProperty("qyjltelphone", Data.str(supervisor, "telphone"));
                return Reply.ok(Collections.singletonList(row));
            }
        });

        // A service order: one object with its package lines (pname, sycs, danjia).
        s.register("MeiLShi/GetXHOrderInfoData", new Endpoint() {
            @Override
            public Object handle(Request r) {
                JsonObject order = data.first("objectionorders", "orderno", r.param("xhorderno", ""));
                if (order == null || isCardOrder(order)) {
                    return Reply.fail("订单不存在");
                }
                JsonObject row = Data.pick(order, "uname", "telphone", "yytime", "yytype", "yytypestr");
                row.add("xhorderno", order.get("orderno"));
                row.addProperty("mlsname", name(data, order.get("mlsid")));
                row.add("tclist", lines(order, "sycs", "danjia", true));
                row.addProperty("totaljiage", total(order));
                return Reply.ok(row);
            }
        });

        // A card (开项) consumption order: a list of one, with its lines (pname, usecount, danbiprice).
        s.register("KaXiang/GetKXOrderInfoList", new Endpoint() {
            @Override
            public Object handle(Request r) {
                JsonObject order = data.first("objectionorders", "orderno", r.param("orderno", ""));
                if (order == null || !isCardOrder(order)) {
                    return Reply.fail("订单不存在");
                }
                JsonObject row = Data.pick(order, "mlsid");
                row.add("opentime", order.get("yytime"));
                row.add("useruname", order.get("uname"));
                row.add("usertel", order.get("telphone"));
                row.addProperty("mlsname", name(data, order.get("mlsid")));
                row.add("kxtclist", lines(order, "usecount", "danbiprice", false));
                row.addProperty("totalprice", total(order));
                return Reply.ok(Collections.singletonList(row));
            }
        });
    }

    /** The list row of a case (ObjectionListEntity), with "ddid" = the store's supervisor; null if its order is gone. */
    private static JsonObject listRow(Data data, JsonObject c) {
        JsonObject row = Data.pick(c, "orderno", "ntype");
        JsonObject source = c;
        if (c.get("ntype").getAsInt() == 5) {
            source = data.first("objectionorders", "orderno", Data.str(c, "orderno"));
            if (source == null) {
                return null;
            }
            JsonObject mls = data.first("users", "userid", Data.str(source, "mlsid"));
            row.addProperty("mlsname", Data.str(mls, "uname"));
            row.addProperty("telphone", Data.str(mls, "telphone"));
            row.addProperty("uimage", Data.UPLOAD_URL + Data.str(mls, "littleimg"));
            row.add("wanchengtime", source.get("wanchengtime"));
            row.add("pltime", source.get("pltime"));
            row.add("pjcontent", source.get("pjcontent"));
            StringBuilder names = new StringBuilder();
            for (JsonElement line : source.getAsJsonArray("lines")) {
                names.append(names.length() == 0 ? "" : "、").append(Data.str(line.getAsJsonObject(), "pname"));
            }
            row.addProperty("tcname", names.toString());
        } else {
            row.add("mlsname", c.get("uname"));
            row.add("telphone", c.get("telphone"));
            row.add("pltime", c.get("fktime"));
            row.add("pjcontent", c.get("fkcontent"));
        }
        JsonObject store = data.first("stores", "storeid", Data.str(source, "storeid"));
        JsonObject boss = data.first("users", "userid", Data.str(store, "bossid"));
        row.addProperty("mdname", Data.str(store, "storename"));
        row.addProperty("bossname", Data.str(boss, "uname"));
        row.addProperty("bosstelphone", Data.str(boss, "telphone"));
        if (!row.has("uimage")) {
            row.addProperty("uimage", Data.UPLOAD_URL + Data.str(store, "simage"));
        }
        row.addProperty("ddid", store == null ? -1 : store.get("ddid").getAsInt());
        return row;
    }

    /** Why an opinion on this case is refused, or null: unknown or finished case, empty text. */
    private static String check(JsonObject c, Request r) {
        if (c == null) {
            return "未找到该评价";
        }
        if (c.get("state").getAsInt() == 2) {
            return "该意见已处理完成";
        }
        if (r.param("neirong", "").trim().isEmpty()) {
            return "处理内容不能为空";
        }
        return null;
    }

    private static void addNote(Data data, Request r, int state) {
        JsonObject note = new JsonObject();
        note.addProperty("id", data.nextId("objectionnotes", "id"));
        note.addProperty("xhorderno", r.param("xhorderno", ""));
        note.addProperty("ddid", r.intParam("ddid", -1));
        note.addProperty("neirong", r.param("neirong", ""));
        note.addProperty("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        note.addProperty("state", state);
        data.add("objectionnotes", note);
    }

    private static boolean isCardOrder(JsonObject order) {
        return Data.str(order, "orderno").startsWith("CXXH");
    }

    private static String name(Data data, JsonElement userid) {
        JsonObject user = userid == null ? null : data.first("users", "userid", userid.getAsString());
        return user == null ? "" : Data.str(user, "uname");
    }

    /** The order's lines under the bean's names for count and price (count as text for service orders). */
    private static JsonArray lines(JsonObject order, String countName, String priceName, boolean countAsText) {
        JsonArray out = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("lines")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject row = Data.pick(line, "pname");
            if (countAsText) {
                row.addProperty(countName, Data.str(line, "count"));
            } else {
                row.add(countName, line.get("count"));
            }
            row.add(priceName, line.get("price"));
            out.add(row);
        }
        return out;
    }

    private static int total(JsonObject order) {
        int sum = 0;
        for (JsonElement e : order.getAsJsonArray("lines")) {
            sum += e.getAsJsonObject().get("count").getAsInt() * e.getAsJsonObject().get("price").getAsInt();
        }
        return sum;
    }
}
