package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Customer archives (档案管理): a store's customers ("users" rows with usertype 1 and storeid), their
 * packages ("archives_packages": khid, tcmc, shengyushuliang left, danjia), consumption orders
 * ("archives_cost_orders": xhorderno, khid, storeid, mlsid, yytime, yytype, yytypestr, tclist of
 * pname/sycs/danjia), cash orders ("archives_cash_orders": same keys, tclist of tcmc/price/sl,
 * optional kxlist of kxname/price/sl and cplist of pname/price/sl) and logs ("archives_logs": khid,
 * type 0 care / 1 sales, orderno, rzcontent, times). Where the app treats a failed reply as "none",
 * an empty answer is a failed reply.
 */
public class ArchivesEndpoints {

    public static void register(StandInServer s) {
        final Data data = s.data();

        s.register("MeiLShi/GetMendianKehuList", new Endpoint() {
            @Override
            public Object handle(Request r) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject c : customers(data, "storeid", r.intPathParam(0, -1))) {
                    JsonObject row = Data.pick(c, "userid", "uname", "telphone");
                    row.addProperty("uimage", Data.UPLOAD_URL + Data.str(c, "littleimg"));
                    rows.add(row);
                }
                return Reply.ok(Data.page(rows, r.intPathParam(1, 1), r.intPathParam(2, 20)));
            }
        });

        // type 1: the customers of store ids; type 0: those beautician ids has served.
        s.register("MeiLShi/GetMendianOrMyKehuList", new Endpoint() {
            @Override
            public Object handle(Request r) {
                String ids = r.param("ids", ""), like = r.param("likestr", "");
                boolean mine = r.intParam("type", 1) == 0;
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject c : customers(data, mine ? null : "storeid", ids)) {
                    List<JsonObject> served = orders(data, "archives_cost_orders", c);
                    boolean ok = !mine || served.stream().anyMatch(o -> Data.str(o, "mlsid").equals(ids));
                    if (ok && (Data.str(c, "uname").contains(like) || Data.str(c, "telphone").contains(like))) {
                        JsonObject row = Data.pick(c, "userid", "uname", "telphone");
                        row.addProperty("uimage", Data.UPLOAD_URL + Data.str(c, "littleimg"));
                        row.addProperty("mlsname", served.isEmpty() ? "" : mlsName(data, served.get(0)));
                        row.addProperty("fwcs", served.size());
                        rows.add(row);
                    }
                }
                return Reply.ok(Data.page(rows, r.intParam("page", 1), r.intParam("limit", 20)));
            }
        });

        // The profile with the customer's latest service.
        s.register("user/danganguanliuserinfo", new Endpoint() {
            @Override
            public Object handle(Request r) {
                JsonObject c = customer(data, r.param("userid", ""));
                if (c == null) {
                    return Reply.fail("客户不存在");
                }
                JsonObject row = Data.pick(c, "uname", "telphone");
                List<JsonObject> served = orders(data, "archives_cost_orders", c);
                JsonObject last = served.isEmpty() ? null : served.get(0);
                row.addProperty("wanchengtime", last == null ? "" : Data.str(last, "yytime"));
                row.addProperty("tcname", last == null ? "" : names(last));
                row.addProperty("mlsname", last == null ? "" : mlsName(data, last));
                return Reply.ok(Collections.singletonList(row));
            }
        });

        s.register("yuyue/GetPackageDataByuserid_new", new Endpoint() {
            @Override
            public Object handle(Request r) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject p : data.find("archives_packages", "khid", r.param("khid", ""))) {
                    rows.add(Data.pick(p, "tcmc", "shengyushuliang"));
                }
                return Reply.ok(Data.page(rows, r.intParam("page", 1), r.intParam("limit", 40)));
            }
        });

        // The account: tclist is the value left on the customer's packages, in yuan.
        s.register("MeiLShi/Getuserinfo", new Endpoint() {
            @Override
            public Object handle(Request r) {
                JsonObject c = customer(data, r.param("userid", ""));
                if (c == null) {
                    return Reply.fail("客户不存在");
                }
                JsonObject row = Data.pick(c, "telphone", "uname", "regtime", "jb");
                int left = 0;
                for (JsonObject p : data.find("archives_packages", "khid", Data.str(c, "userid"))) {
                    left += p.get("shengyushuliang").getAsInt() * p.get("danjia").getAsInt();
                }
                row.addProperty("tclist", left);
                return Reply.ok(Collections.singletonList(row));
            }
        });

        s.register("MeiLShi/Getuserxiaofeixiaohandan", records(data, "archives_cost_orders"));
        s.register("MeiLShi/Getuserxiaofeixianjindan", records(data, "archives_cash_orders"));

        s.register("MeiLShi/GetXHOrderInfoData", new Endpoint() {
            @Override
            public Object handle(Request r) {
                JsonObject o = data.first("archives_cost_orders", "xhorderno", r.param("xhorderno", ""));
                if (o == null) {
                    return Reply.fail("订单不存在");
                }
                JsonObject row = header(data, o, "yytype", "yytypestr", "tclist");
                int total = 0;
                for (JsonElement t : o.getAsJsonArray("tclist")) {
                    total += t.getAsJsonObject().get("danjia").getAsInt() * t.getAsJsonObject().get("sycs").getAsInt();
                }
                row.addProperty("totaljiage", total);
                return Reply.ok(row);
            }
        });

        s.register("MeiLShi/GetCashorderModel_User", new Endpoint() {
            @Override
            public Object handle(Request r) {
                JsonObject o = data.first("archives_cash_orders", "xhorderno", r.param("xhorderno", ""));
                if (o == null || !Data.str(o, "khid").equals(r.param("khid", ""))) {
                    return Reply.fail("订单不存在");
                }
                JsonObject row = header(data, o, "khid");
                double total = 0;
                for (String list : new String[]{"tclist", "kxlist", "cplist"}) {
                    if (o.has(list)) {
                        row.add(list, o.get(list));
                        for (JsonElement t : o.getAsJsonArray(list)) {
                            total += t.getAsJsonObject().get("price").getAsDouble() * t.getAsJsonObject().get("sl").getAsInt();
                        }
                    }
                }
                row.addProperty("totalprice", total);
                return Reply.ok(Collections.singletonList(row));
            }
        });

        s.register("MeiLShi/GEThulirizhi", new Endpoint() {
            @Override
            public Object handle(Request r) {
                return logs(data.find("archives_logs", "orderno", r.param("orderno", "")));
            }
        });

        s.register("MeiLShi/GEThulirizhi_userid", new Endpoint() {
            @Override
            public Object handle(Request r) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject l : data.find("archives_logs", "khid", r.param("userid", ""))) {
                    if (Data.str(l, "type").equals(r.param("type", ""))) {
                        rows.add(l);
                    }
                }
                return logs(rows);
            }
        });
    }

    /** Customers whose field equals value (all customers when field is null). */
    private static List<JsonObject> customers(Data data, String field, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : field == null ? data.table("users") : data.find("users", field, value)) {
            if (Data.str(u, "usertype").equals("1")) {
                out.add(u);
            }
        }
        return out;
    }

    private static JsonObject customer(Data data, String userid) {
        List<JsonObject> found = customers(data, "userid", userid);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The customer's orders in the table, newest first. */
    private static List<JsonObject> orders(Data data, String table, JsonObject c) {
        List<JsonObject> out = data.find(table, "khid", Data.str(c, "userid"));
        out.sort(Comparator.comparing((JsonObject o) -> Data.str(o, "yytime")).reversed());
        return out;
    }

    private static String mlsName(Data data, JsonObject order) {
        JsonObject mls = data.first("users", "userid", Data.str(order, "mlsid"));
        return mls == null ? "" : Data.str(mls, "uname");
    }

    /** The names of an order's items (packages, cards, products), joined with "、". */
    private static String names(JsonObject order) {
        List<String> out = new ArrayList<>();
        for (String list : new String[]{"tclist", "kxlist", "cplist"}) {
            for (JsonElement t : order.has(list) ? order.getAsJsonArray(list) : new com.google.gson.JsonArray()) {
                JsonObject item = t.getAsJsonObject();
                out.add(Data.str(item, item.has("tcmc") ? "tcmc" : item.has("kxname") ? "kxname" : "pname"));
            }
        }
        return String.join("、", out);
    }

    /** An order's number, customer name and phone, time and the given fields. */
    private static JsonObject header(Data data, JsonObject o, String... fields) {
        JsonObject row = Data.pick(o, fields);
        row.addProperty("xhorderno", Data.str(o, "xhorderno"));
        row.addProperty("yytime", Data.str(o, "yytime"));
        JsonObject c = customer(data, Data.str(o, "khid"));
        row.addProperty("uname", c == null ? "" : Data.str(c, "uname"));
        row.addProperty("telphone", c == null ? "" : Data.str(c, "telphone"));
        return row;
    }

    /** A customer's orders of one table dated from strtimes to endtimes, paged; none is a failure. */
    private static Endpoint records(final Data data, final String table) {
        return new Endpoint() {
            @Override
            public Object handle(Request r) {
                JsonObject c = customer(data, r.param("userid", ""));
                LocalDate from = PerformanceEndpoints.day(r.param("strtimes", "")), to = PerformanceEndpoints.day(r.param("endtimes", ""));
                if (c == null || from == null || to == null) {
                    return Reply.fail(c == null ? "客户不存在" : "日期有误");
                }
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject o : orders(data, table, c)) {
                    LocalDate d = PerformanceEndpoints.day(Data.str(o, "yytime"));
                    if (!d.isBefore(from) && !d.isAfter(to)) {
                        JsonObject row = Data.pick(o, "yytime");
                        row.addProperty("xiaohorderno", Data.str(o, "xhorderno"));
                        row.addProperty("khuserid", Data.str(o, "khid"));
                        row.addProperty("mlsname", mlsName(data, o));
                        row.addProperty("tcname", names(o));
                        rows.add(row);
                    }
                }
                rows = Data.page(rows, r.intParam("page", 1), r.intParam("limit", 20));
                return rows.isEmpty() ? Reply.fail("暂无数据") : Reply.ok(rows);
            }
        };
    }

    /** Log entries, newest first; none is a failure. */
    private static Reply logs(List<JsonObject> found) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : found) {
            rows.add(Data.pick(l, "rzcontent", "times"));
        }
        rows.sort(Comparator.comparing((JsonObject l) -> Data.str(l, "times")).reversed());
        return rows.isEmpty() ? Reply.fail("暂无日志") : Reply.ok(rows);
    }
}
