package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The month's completed and unfinished work of a store (type 1, mlsid = the store id) or of one
 * beautician (type 0, mlsid = the user id) over the dates asked (strtimes, endtimes).
 * Cash sales are PerformanceEndpoints' "performance_orders" (orderno and khid = the customer make
 * them orders); a store's targets are its monthly "plans" (PlanEndpoints; xiaohao = consumption), a
 * beautician's are in "monthwork_targets" (mlsid, month, xiaohao, cash, package, product, buygroup).
 * Consumption: "monthwork_costorders" (xhorderno, storeid, mlsid, khid, yytime, yytype, status 1 done
 * / 0 planned, tclist of pname, sycs = times, danjia). Open cash plans: "monthwork_cashplans"
 * (xhorderno, storeid, mlsid, khid, yytime, items of tcmc, sl, price). A plan is overdue (sfgq 1)
 * once its day has passed. Remaining = target less actual, never below 0.
 */
public class MonthWorkEndpoints {

    public static void register(StandInServer s) {
        final Data data = s.data();

        s.register("Boss/GetMyMlsbyywctj", new Endpoint() {
            @Override
            public Object handle(Request r) {
                Scope sc = scope(data, r);
                if (sc.error != null) {
                    return Reply.fail(sc.error);
                }
                double[][] f = sc.figures();
                JsonObject out = new JsonObject();
                put(out, f[0], "xhtotal", "xiaohaomubiao");
                put(out, f[1], "realxjtotal", "xjmubiao");
                put(out, f[2], "tctotal", "cashpricetc");
                put(out, f[3], "kxtotal", "cashpricekx");
                put(out, f[4], "cptotal", "cashpricecp");
                put(out, f[5], "buygrouptotal", "buygrouptarget");
                return Reply.ok(out);
            }
        });

        s.register("Boss/GetMyMlsbyywwctj", new Endpoint() {
            @Override
            public Object handle(Request r) {
                Scope sc = scope(data, r);
                if (sc.error != null) {
                    return Reply.fail(sc.error);
                }
                double[][] f = sc.figures();
                JsonObject out = new JsonObject();
                put(out, f[0], "xiaohaoshiji", "xiaohaomubiao", "xiaohaoyue");
                put(out, f[1], null, "xjtotal", "sjxjtotal");
                put(out, f[2], null, "cashpricetc", "sjtcshengyujiage");
                put(out, f[3], "sjkxjiage", "cashpricekx", "sjkxshengyujiage");
                put(out, f[4], "sjcpjiage", "cashpricecp", "sjspshengyujiage");
                put(out, f[5], "buygrouptotal", "buygrouptarget", "buygroupremains");
                return Reply.ok(Collections.singletonList(out));
            }
        });

        s.register("Boss/GetBenyueyiwancxiaohaodan_Boss", new Endpoint() {
            @Override
            public Object handle(Request r) {
                return costRows(data, r, 1);
            }
        });

        s.register("Boss/GetReturnJsonbBenyueweiwancheng_Boss", new Endpoint() {
            @Override
            public Object handle(Request r) {
                return costRows(data, r, 0);
            }
        });

        s.register("Boss/GetBenyueyiwancxianjindan_Boss", new Endpoint() {
            @Override
            public Object handle(Request r) {
                Scope sc = scope(data, r);
                if (sc.error != null) {
                    return Reply.fail(sc.error);
                }
                List<JsonObject> rows = new ArrayList<>();
                for (List<JsonObject> lines : cashOrders(sc.sales()).values()) {
                    JsonObject row = orderRow(data, lines.get(0), "orderno");
                    row.addProperty("tcname", names(lines, "package", "buygroup"));
                    row.addProperty("kxname", names(lines, "card"));
                    row.addProperty("cpname", names(lines, "product"));
                    row.addProperty("yytime", Data.str(lines.get(0), "date"));
                    rows.add(row);
                }
                return Reply.page(rows, r);
            }
        });

        s.register("Boss/GetReturnJsonbBenyueweiwanchengxianjin_Boss", new Endpoint() {
            @Override
            public Object handle(Request r) {
                Scope sc = scope(data, r);
                if (sc.error != null) {
                    return Reply.fail(sc.error);
                }
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject plan : sc.rows("monthwork_cashplans", "yytime")) {
                    JsonObject row = orderRow(data, plan, "xhorderno");
                    StringBuilder tc = new StringBuilder();
                    for (JsonElement item : plan.getAsJsonArray("items")) {
                        tc.append(tc.length() == 0 ? "" : ",").append(Data.str(item.getAsJsonObject(), "tcmc"));
                    }
                    row.addProperty("tcname", tc.toString());
                    rows.add(row);
                }
                return Reply.page(rows, r);
            }
        });

        s.register("MeiLShi/GetXHOrderInfoData", new Endpoint() {
            @Override
            public Object handle(Request r) {
                JsonObject order = data.first("monthwork_costorders", "xhorderno", r.param("xhorderno", ""));
                if (order == null) {
                    return Reply.fail("订单不存在");
                }
                JsonObject out = orderRow(data, order, "xhorderno");
                out.addProperty("xhorderno", Data.str(order, "xhorderno"));
                out.addProperty("yytypestr", Data.str(order, "yytype"));
                out.addProperty("totaljiage", (int) costAmount(order));
                out.add("tclist", order.get("tclist"));
                return Reply.ok(out);
            }
        });

        s.register("MeiLShi/GetCashorderModel_User", new Endpoint() {
            @Override
            public Object handle(Request r) {
                List<JsonObject> lines = new ArrayList<>();
                for (JsonObject line : data.find("performance_orders", "orderno", r.param("xhorderno", ""))) {
                    if (Data.str(line, "khid").equals(r.param("khid", ""))) {
                        lines.add(line);
                    }
                }
                if (lines.isEmpty()) {
                    return Reply.fail("订单不存在");
                }
                JsonObject out = orderRow(data, lines.get(0), "orderno");
                out.addProperty("xhorderno", Data.str(lines.get(0), "orderno"));
                out.addProperty("khid", lines.get(0).get("khid").getAsInt());
                out.addProperty("yytime", Data.str(lines.get(0), "date"));
                String[][] lists = {{"tclist", "tcmc", "package", "buygroup"}, {"kxlist", "kxname", "card", ""}, {"cplist", "pname", "product", ""}};
                double total = 0;
                for (String[] l : lists) {
                    JsonArray items = new JsonArray();
                    for (JsonObject line : lines) {
                        String kind = Data.str(line, "kind");
                        if (kind.equals(l[2]) || kind.equals(l[3])) {
                            JsonObject item = Data.pick(line, "price");
                            item.addProperty(l[1], Data.str(line, "name"));
                            item.add("sl", line.get("count"));
                            items.add(item);
                            total += amount(line);
                        }
                    }
                    if (items.size() > 0) {
                        out.add(l[0], items);
                    }
                }
                out.addProperty("totalprice", total);
                return Reply.ok(Collections.singletonList(out));
            }
        });

        s.register("MeiLShi/GetReturnJsonbBenyueweiwancheng_Info", new Endpoint() {
            @Override
            public Object handle(Request r) {
                JsonObject plan = data.first("monthwork_costorders", "xhorderno", r.param("orderno", ""));
                if (plan == null || !"0".equals(Data.str(plan, "status"))) {
                    return Reply.fail("计划不存在");
                }
                return planInfo(plan.getAsJsonArray("tclist"), costAmount(plan));
            }
        });

        s.register("MeiLShi/GetReturnJsonbBenyueweiwancheng_InfoXJ", new Endpoint() {
            @Override
            public Object handle(Request r) {
                JsonObject plan = data.first("monthwork_cashplans", "xhorderno", r.param("orderno", ""));
                if (plan == null) {
                    return Reply.fail("计划不存在");
                }
                double total = 0;
                for (JsonElement item : plan.getAsJsonArray("items")) {
                    total += item.getAsJsonObject().get("sl").getAsInt() * item.getAsJsonObject().get("price").getAsDouble();
                }
                return planInfo(plan.getAsJsonArray("items"), total);
            }
        });
    }

    /** Whose figures and over which dates: the store or beautician named by mlsid and type. */
    private static class Scope {
        Data data;
        String field;
        String id;
        LocalDate[] range;
        String error;

        boolean holds(JsonObject row) {
            return Data.str(row, field).equals(id);
        }

        /** The scope's rows of a table dated (by dateField) within the range, in date order. */
        List<JsonObject> rows(String table, final String dateField) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject row : data.table(table)) {
                LocalDate d = PerformanceEndpoints.day(Data.str(row, dateField));
                if (holds(row) && d != null && !d.isBefore(range[0]) && !d.isAfter(range[1])) {
                    out.add(row);
                }
            }
            Collections.sort(out, (a, b) -> Data.str(a, dateField).compareTo(Data.str(b, dateField)));
            return out;
        }

        List<JsonObject> sales() {
            return rows("performance_orders", "date");
        }

        /** actual and target of: consumption, cash, package, card, product, buygroup. */
        double[][] figures() {
            String[] kinds = {"xiaohao", "cash", "package", "card", "product", "buygroup"};
            double[][] f = new double[kinds.length][2];
            for (JsonObject order : rows("monthwork_costorders", "yytime")) {
                f[0][0] += "1".equals(Data.str(order, "status")) ? costAmount(order) : 0;
            }
            for (JsonObject line : sales()) {
                f[1][0] += amount(line);
                for (int k = 2; k < kinds.length; k++) {
                    f[k][0] += kinds[k].equals(Data.str(line, "kind")) ? amount(line) : 0;
                }
            }
            String from = range[0].toString().substring(0, 7), to = range[1].toString().substring(0, 7);
            if ("storeid".equals(field)) {
                // a store's targets are its monthly plans (as in PerformanceEndpoints), with their
                // consumption target xiaohao
                for (JsonObject plan : data.find("plans", "mdid", id)) {
                    String month = Data.str(plan, "shijian").substring(0, 7);
                    if (month.compareTo(from) >= 0 && month.compareTo(to) <= 0) {
                        Map<String, Double> goals = PerformanceEndpoints.goals(plan);
                        goals.put("xiaohao", plan.has("xiaohao") ? plan.get("xiaohao").getAsDouble() : 0);
                        for (int k = 0; k < kinds.length; k++) {
                            f[k][1] += goals.get(kinds[k]);
                        }
                    }
                }
                return f;
            }
            for (JsonObject t : data.table("monthwork_targets")) {
                String month = Data.str(t, "month");
                if (holds(t) && month.compareTo(from) >= 0 && month.compareTo(to) <= 0) {
                    for (int k = 0; k < kinds.length; k++) {
                        f[k][1] += t.has(kinds[k]) ? t.get(kinds[k]).getAsDouble() : 0;
                    }
                }
            }
            return f;
        }
    }

    private static Scope scope(Data data, Request r) {
        Scope sc = new Scope();
        sc.data = data;
        sc.id = String.valueOf(r.intParam("mlsid", -1));
        int type = r.intParam("type", -1);
        sc.field = type == 1 ? "storeid" : "mlsid";
        LocalDate a = PerformanceEndpoints.day(r.param("strtimes", "")), b = PerformanceEndpoints.day(r.param("endtimes", ""));
        JsonObject who = type == 1 ? data.first("stores", "storeid", sc.id) : type == 0 ? data.first("users", "userid", sc.id) : null;
        if (who == null || type == 0 && !"4".equals(Data.str(who, "usertype"))) {
            sc.error = type == 1 ? "门店不存在" : "美疗师不存在";
        } else if (a == null || b == null) {
            sc.error = "日期有误";
        } else {
            sc.range = a.isAfter(b) ? new LocalDate[]{b, a} : new LocalDate[]{a, b};
        }
        return sc;
    }

    private static void put(JsonObject out, double[] f, String actual, String target, String... remaining) {
        if (actual != null) {
            out.addProperty(actual, f[0]);
        }
        out.addProperty(target, f[1]);
        if (remaining.length > 0) {
            out.addProperty(remaining[0], Math.max(0, f[1] - f[0]));
        }
    }

    private static double amount(JsonObject line) {
        return line.get("count").getAsInt() * line.get("price").getAsDouble();
    }

    private static double costAmount(JsonObject order) {
        double sum = 0;
        for (JsonElement item : order.getAsJsonArray("tclist")) {
            sum += Integer.parseInt(Data.str(item.getAsJsonObject(), "sycs")) * item.getAsJsonObject().get("danjia").getAsDouble();
        }
        return sum;
    }

    /** The consumption orders done (status 1) or planned (0) of the scope, a page of them. */
    private static Object costRows(Data data, Request r, int status) {
        Scope sc = scope(data, r);
        if (sc.error != null) {
            return Reply.fail(sc.error);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : sc.rows("monthwork_costorders", "yytime")) {
            if (String.valueOf(status).equals(Data.str(order, "status"))) {
                JsonObject row = orderRow(data, order, "xhorderno");
                StringBuilder tc = new StringBuilder();
                for (JsonElement item : order.getAsJsonArray("tclist")) {
                    tc.append(tc.length() == 0 ? "" : ",").append(Data.str(item.getAsJsonObject(), "pname"));
                }
                row.addProperty("tcname", tc.toString());
                row.addProperty("status", status);
                rows.add(row);
            }
        }
        return Reply.page(rows, r);
    }

    /** An order's list row: number, customer, beautician, time, kind and whether it is overdue. */
    private static JsonObject orderRow(Data data, JsonObject order, String noField) {
        JsonObject row = new JsonObject();
        row.addProperty("xiaohorderno", Data.str(order, noField));
        JsonObject kh = data.first("users", "userid", Data.str(order, "khid"));
        JsonObject mls = data.first("users", "userid", Data.str(order, "mlsid"));
        row.addProperty("khuserid", Data.str(order, "khid"));
        row.addProperty("uname", kh == null ? "" : Data.str(kh, "uname"));
        row.addProperty("telphone", kh == null ? "" : Data.str(kh, "telphone"));
        row.addProperty("mlsname", mls == null ? "" : Data.str(mls, "uname"));
        row.addProperty("yytime", Data.str(order, "yytime"));
        row.addProperty("yytype", Data.str(order, "yytype"));
        LocalDate d = PerformanceEndpoints.day(Data.str(order, "yytime"));
        row.addProperty("sfgq", d != null && d.isBefore(LocalDate.now()) ? 1 : 0);
        return row;
    }

    private static Reply planInfo(JsonArray items, double total) {
        JsonObject out = new JsonObject();
        out.addProperty("totalprice", total);
        out.add("jhtclisttemp", items);
        return Reply.ok(Collections.singletonList(out));
    }

    /** The cash sales grouped into orders by order number. */
    private static Map<String, List<JsonObject>> cashOrders(List<JsonObject> lines) {
        Map<String, List<JsonObject>> orders = new LinkedHashMap<>();
        for (JsonObject line : lines) {
            String no = Data.str(line, "orderno");
            if (!no.isEmpty()) {
                if (!orders.containsKey(no)) {
                    orders.put(no, new ArrayList<JsonObject>());
                }
                orders.get(no).add(line);
            }
        }
        return orders;
    }

    private static String names(List<JsonObject> lines, String... kinds) {
        StringBuilder out = new StringBuilder();
        for (JsonObject line : lines) {
            for (String kind : kinds) {
                if (kind.equals(Data.str(line, "kind"))) {
                    out.append(out.length() == 0 ? "" : ",").append(Data.str(line, "name"));
                }
            }
        }
        return out.toString();
    }
}
