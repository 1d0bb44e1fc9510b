package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Group-buy, order approval, employees' monthly targets and the performance ranking.
 * Group-buy: a store's products ("groupbuy_goods": ids, storeid, gname, subtitle, price, mimgs) and
 * the teams customers start on them ("groupbuy_teams": tid, gid = product, storeid, mlsid = the
 * customers' beautician, leader = the customer who started it, startdt, state 1 failed / 2 running /
 * 3 succeeded, members [{userid, state "0" cancelled / "1" unpaid / "2" paid / "4" received, bgorderno}]).
 * Approval (开单审核): cash-plan orders of a supervisor's stores ("approval_orders": orderno, storeid,
 * mlsid, khid = customer, kdtime, yytime, state 0 pending / 1 approved / 2 rejected, tclist [{tcmc,
 * price, sl}]); the push sent after an approval is kept as the customer's notice ("approval_notices").
 * Targets: "month_targets" (mlsid, month yyyy-MM, xiaohaojine, xjtotal, xjtcjine, xjcpjine, xjkxjine,
 * xjtkjine). Ranking: the items to pick ("ranking_items": pid, type 0 product / 1 package / 2 card,
 * pname, price, pimages) and the stores ranked by their sales in "performance_orders".
 */
public class GroupBuyEndpoints {

    /** performance_orders kind of ranking item type 0, 1, 2. */
    private static final String[] KINDS = {"product", "package", "card"};

    public static void register(StandInServer s) {
        final Data data = s.data();

        s.register("Fightgroups/GetPGProductList", new Endpoint() {
            @Override
            public Object handle(Request r) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject g : data.find("groupbuy_goods", "storeid", r.intParam("storeid", -1))) {
                    if (Data.str(g, "gname").contains(r.param("pname", ""))) {
                        JsonObject row = Data.pick(g, "ids", "gname", "subtitle", "price");
                        row.addProperty("mimgs", Data.UPLOAD_URL + Data.str(g, "mimgs"));
                        rows.add(row);
                    }
                }
                return Reply.ok(Data.page(rows, r.intParam("page", 1), r.intParam("limit", 20)));
            }
        });

        // How many of the product's teams are in each state, for one beautician or one store.
        s.register("Fightgroups/GetMlsUserPGStateList", new Endpoint() {
            @Override
            public Object handle(Request r) {
                Map<Integer, Integer> totals = new LinkedHashMap<>();
                for (int state = 3; state >= 1; state--) {
                    totals.put(state, 0);
                }
                for (JsonObject t : teams(data, r.intParam("userid", 0), r.intParam("storeid", 0), r.intParam("gid", -1))) {
                    int state = t.get("state").getAsInt();
                    totals.put(state, totals.get(state) + 1);
                }
                List<JsonObject> rows = new ArrayList<>();
                for (Map.Entry<Integer, Integer> e : totals.entrySet()) {
                    JsonObject row = new JsonObject();
                    row.addProperty("state", e.getKey());
                    row.addProperty("total", e.getValue());
                    rows.add(row);
                }
                return Reply.ok(rows);
            }
        });

        // The teams in the states asked ("3" or "1,2,3"), those whose leader's name holds username.
        s.register("Fightgroups/GetMlsUserPGList", new Endpoint() {
            @Override
            public Object handle(Request r) {
                List<String> states = Arrays.asList(r.param("state", "").split(","));
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject t : teams(data, r.intParam("mlsid", 0), r.intParam("storeid", 0), r.intParam("gid", -1))) {
                    if (states.contains(Data.str(t, "state")) && user(data, Data.str(t, "leader"), "uname").contains(r.param("username", ""))) {
                        rows.add(teamRow(data, t));
                    }
                }
                return Reply.ok(Data.page(rows, r.intParam("page", 1), r.intParam("limit", 20)));
            }
        });

        // The cash-plan orders of the supervisor's stores in one state (-1: all).
        s.register("MeiLShi/qyjlGetOrder", new Endpoint() {
            @Override
            public Object handle(Request r) {
                int type = r.intParam("type", -1);
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject store : StoreEndpoints.storesOf(data, r.intParam("qyjdid", -1))) {
                    for (JsonObject o : data.find("approval_orders", "storeid", Data.str(store, "storeid"))) {
                        if (type == -1 || o.get("state").getAsInt() == type) {
                            JsonObject row = Data.pick(o, "kdtime");
                            row.addProperty("xhorderno", Data.str(o, "orderno"));
                            row.addProperty("mlsname", user(data, Data.str(o, "mlsid"), "uname"));
                            row.addProperty("telphone", user(data, Data.str(o, "khid"), "telphone"));
                            List<String> names = new ArrayList<>();
                            for (JsonElement tc : o.getAsJsonArray("tclist")) {
                                names.add(Data.str(tc.getAsJsonObject(), "tcmc"));
                            }
                            row.addProperty("tcname", String.join(",", names));
                            row.addProperty("khid", Data.str(o, "khid"));
                            rows.add(row);
                        }
                    }
                }
                return Reply.ok(rows);
            }
        });

        s.register("MeiLShi/GetCashorderModel_User", new Endpoint() {
            @Override
            public Object handle(Request r) {
                JsonObject o = data.first("approval_orders", "orderno", r.param("xhorderno", ""));
                if (o == null || !Data.str(o, "khid").equals(r.param("khid", ""))) {
                    return Reply.fail("订单不存在");
                }
                JsonObject row = Data.pick(o, "yytime", "khid", "tclist");
                row.addProperty("xhorderno", Data.str(o, "orderno"));
                row.addProperty("uname", user(data, Data.str(o, "khid"), "uname"));
                row.addProperty("telphone", user(data, Data.str(o, "khid"), "telphone"));
                double total = 0;
                for (JsonElement tc : o.getAsJsonArray("tclist")) {
                    total += tc.getAsJsonObject().get("price").getAsDouble() * tc.getAsJsonObject().get("sl").getAsInt();
                }
                row.addProperty("totalprice", total);
                row.add("kxlist", new JsonArray());
                row.add("cplist", new JsonArray());
                return Reply.ok(Collections.singletonList(row));
            }
        });

        // A pending order approved (type 1 or 2, kept as "sftype") or rejected (-1).
        s.register("MeiLShi/Ddsfty_New", new Endpoint() {
            @Override
            public Object handle(Request r) {
                JsonObject o = data.first("approval_orders", "orderno", r.param("orderno", ""));
                int type = r.intParam("type", 0);
                if (o == null) {
                    return Reply.fail("订单不存在");
                }
                if (o.get("state").getAsInt() != 0) {
                    return Reply.fail("订单已审核");
                }
                if (type != 1 && type != 2 && type != -1) {
                    return Reply.fail("审核类型有误");
                }
                o.addProperty("state", type == -1 ? 2 : 1);
                o.addProperty("sftype", type);
                return Reply.ok("审核成功", null);
            }
        });

        // The push to a customer (tag), kept as the customer's notice.
        s.register("Yunhe/Pushdata", new Endpoint() {
            @Override
            public Object handle(Request r) {
                if (data.first("users", "userid", r.param("tag", "")) == null) {
                    return Reply.fail("推送对象不存在");
                }
                JsonObject notice = new JsonObject();
                notice.addProperty("nid", data.nextId("approval_notices", "nid"));
                notice.addProperty("userid", r.intParam("tag", -1));
                notice.addProperty("type", r.intParam("type", 0));
                notice.addProperty("content", r.param("content", ""));
                notice.addProperty("clickid", r.param("clickid", ""));
                data.add("approval_notices", notice);
                return Reply.ok("推送成功", null);
            }
        });

        // One month's targets of a beautician (type 0) or of all the beauticians of a store (type 1, mlsid = the store).
        s.register("Boss/GetKhiPlanmonthLook_boss", new Endpoint() {
            @Override
            public Object handle(Request r) {
                int year = r.intParam("year", 0), month = r.intParam("month", 0);
                if (year < 1 || month < 1 || month > 12) {
                    return Reply.fail("日期有误");
                }
                List<String> people = new ArrayList<>();
                if (r.intParam("type", 0) == 1) {
                    for (JsonObject u : StoreDailyEndpoints.beauticians(data, r.intParam("mlsid", -1))) {
                        people.add(Data.str(u, "userid"));
                    }
                } else {
                    people.add(r.param("mlsid", ""));
                }
                String[] fields = {"xiaohaojine", "xjtotal", "xjtcjine", "xjcpjine", "xjkxjine", "xjtkjine"};
                JsonObject out = new JsonObject();
                for (String f : fields) {
                    out.addProperty(f, 0.0);
                }
                for (JsonObject t : data.find("month_targets", "month", String.format("%04d-%02d", year, month))) {
                    if (people.contains(Data.str(t, "mlsid"))) {
                        for (String f : fields) {
                            out.addProperty(f, out.get(f).getAsDouble() + t.get(f).getAsDouble());
                        }
                    }
                }
                return Reply.ok(Collections.singletonList(out));
            }
        });

        // The items of one type to rank by, with how many were ever bought.
        s.register("Boss/GetSelectData", new Endpoint() {
            @Override
            public Object handle(Request r) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject item : data.find("ranking_items", "type", r.intParam("type", -1))) {
                    JsonObject row = Data.pick(item, "pid", "pname", "price");
                    row.addProperty("pimages", Data.UPLOAD_URL + Data.str(item, "pimages"));
                    int bought = 0;
                    for (JsonObject o : data.find("performance_orders", "name", Data.str(item, "pname"))) {
                        if (Data.str(o, "kind").equals(KINDS[item.get("type").getAsInt()])) {
                            bought += o.get("count").getAsInt();
                        }
                    }
                    row.addProperty("gmsl", bought);
                    rows.add(row);
                }
                return Reply.ok(rows);
            }
        });

        // The supervisors' stores ranked by their sales of the picked items of one type.
        s.register("Boss/paihang", new Endpoint() {
            @Override
            public Object handle(Request r) {
                int type = r.intParam("type", -1);
                if (type < 0 || type > 2) {
                    return Reply.fail("类型有误");
                }
                List<String> names = new ArrayList<>();
                List<String> pids = Arrays.asList(r.param("pid", "").split(","));
                for (JsonObject item : data.find("ranking_items", "type", type)) {
                    if (pids.contains(Data.str(item, "pid"))) {
                        names.add(Data.str(item, "pname"));
                    }
                }
                return rank(data, r, KINDS[type], names);
            }
        });

        s.register("Boss/Totalpaihang", new Endpoint() {
            @Override
            public Object handle(Request r) {
                return rank(data, r, null, null);
            }
        });
    }

    /** The field of the user with that id, "" when there is none. */
    private static String user(Data data, String id, String field) {
        JsonObject u = data.first("users", "userid", id);
        return u == null ? "" : Data.str(u, field);
    }

    /** The teams of product gid, of beautician mlsid and of store storeid (0: any). */
    private static List<JsonObject> teams(Data data, int mlsid, int storeid, int gid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : data.find("groupbuy_teams", "gid", gid)) {
            if ((mlsid == 0 || t.get("mlsid").getAsInt() == mlsid) && (storeid == 0 || t.get("storeid").getAsInt() == storeid)) {
                out.add(t);
            }
        }
        return out;
    }

    /** GetMlsUserPGListResBean.DataBean: the team with its product, leader and members. */
    private static JsonObject teamRow(Data data, JsonObject team) {
        JsonObject goods = data.first("groupbuy_goods", "ids", Data.str(team, "gid"));
        JsonObject row = Data.pick(team, "startdt");
        row.addProperty("gname", Data.str(goods, "gname"));
        row.addProperty("price", Data.str(goods, "price"));
        row.addProperty("username", user(data, Data.str(team, "leader"), "uname"));
        row.addProperty("telphone", user(data, Data.str(team, "leader"), "telphone"));
        row.addProperty("userid", Data.str(team, "leader"));
        JsonArray members = new JsonArray();
        List<String> names = new ArrayList<>();
        for (JsonElement e : team.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject();
            String id = Data.str(m, "userid");
            JsonObject member = Data.pick(m, "userid", "state", "bgorderno");
            member.addProperty("username", user(data, id, "uname"));
            member.addProperty("telphone", user(data, id, "telphone"));
            member.addProperty("img", Data.UPLOAD_URL + user(data, id, "littleimg"));
            members.add(member);
            names.add(user(data, id, "uname"));
        }
        row.addProperty("pepstr", String.join("、", names));
        row.add("attendUser", members);
        return row;
    }

    /**
     * The stores of the supervisors in qyjdid (a comma list; "0": every store) ranked by their sales
     * between strtime and endtime: of one kind and those names, or (kind null) all of them.
     */
    private static Object rank(Data data, Request r, String kind, List<String> names) {
        LocalDate from = PerformanceEndpoints.day(r.param("strtime", "")), to = PerformanceEndpoints.day(r.param("endtime", ""));
        if (from == null || to == null) {
            return Reply.fail("日期有误");
        }
        List<JsonObject> stores = new ArrayList<>();
        for (String id : r.param("qyjdid", "").split(",")) {
            if (!id.trim().matches("\\d+")) {
                return Reply.fail("用户有误");
            }
            for (JsonObject store : "0".equals(id.trim()) ? data.table("stores") : StoreEndpoints.storesOf(data, Integer.parseInt(id.trim()))) {
                if (!stores.contains(store)) {
                    stores.add(store);
                }
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject store : stores) {
            double total = 0;
            for (JsonObject o : PerformanceEndpoints.orders(data, Collections.singletonList(store), new LocalDate[]{from, to}, kind)) {
                if (names == null || names.contains(Data.str(o, "name"))) {
                    total += o.get("count").getAsInt() * o.get("price").getAsDouble();
                }
            }
            JsonObject row = Data.pick(store, "storename");
            row.addProperty("simage", Data.UPLOAD_URL + Data.str(store, "simage"));
            row.addProperty("uname", user(data, Data.str(store, "bossid"), "uname"));
            row.addProperty("totalprice", total);
            rows.add(row);
        }
        Collections.sort(rows, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Double.compare(b.get("totalprice").getAsDouble(), a.get("totalprice").getAsDouble());
            }
        });
        return Reply.ok(rows);
    }
}
