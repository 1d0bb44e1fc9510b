package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A store's daily work: each beautician's orders and plans (table "dailyorders": kind "xh" =
 * consumption, "xj" = cash; plan 1 = a planned order, shown in the store schedule; state 1 = its
 * work record is written; items of "xh" rows {pname, sycs, danjia}, of "xj" rows {cat tc/kx/cp/pt,
 * tcmc, price, sl}), customer visits ("dailyvisits", iswc 1 = done), reminders ("dailyreminds",
 * astatus 1 = done), filed daily reports ("dailyreports") and monthly targets ("dailytargets").
 * Customers are users with usertype 1. Rows give their day as "day", an offset from the day the
 * server starts, turned into "date" (yyyy-MM-dd) at start. Also the stock pages' web addresses
 * ("webaddresses", user/Gett_waddress) and the two pages they name: the products and the packages
 * ("plan_products", "plan_packages") of the store whose owner is the page's userid. The plan details (GetReturnJsonbBenyueweiwancheng_Info/_InfoXJ)
 * and GetMLSInfo serve every screen that asks for them.
 */
public class StoreDailyEndpoints {

    private static final String[] FIGURES = {"consumpt", "cash", "package", "product", "card", "buygroup"};

    public static void register(StandInServer s) {
        final Data data = s.data();
        LocalDate today = LocalDate.now();
        for (String table : new String[]{"dailyorders", "dailyvisits", "dailyreminds", "dailyreports"}) {
            for (JsonObject row : data.table(table)) {
                if (row.has("day")) {
                    row.addProperty("date", today.plusDays(row.remove("day").getAsInt()).toString());
                }
            }
        }

        // Every beautician of the store, type 1 when they filed the day's report.
        s.register("Boss/Getgzrbboss_Boss", new Endpoint() {
            @Override
            public Object handle(Request r) {
                LocalDate day = PerformanceEndpoints.day(r.param("curdate", ""));
                if (day == null) {
                    return Reply.fail("日期格式错误");
                }
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject mls : beauticians(data, r.intParam("mdid", -1))) {
                    JsonObject row = Data.pick(mls, "userid", "uname");
                    boolean filed = false;
                    for (JsonObject report : data.find("dailyreports", "mlsid", mls.get("userid").getAsInt())) {
                        filed |= Data.str(report, "date").equals(day.toString());
                    }
                    row.addProperty("type", filed ? 1 : 0);
                    rows.add(row);
                }
                return Reply.ok(rows);
            }
        });

        // The figures of a store (type 1, mlsid = store id) or of one beautician (type 0).
        s.register("Boss/GetMygongzuoribao_Boss", new Endpoint() {
            @Override
            public Object handle(Request r) {
                LocalDate day = PerformanceEndpoints.day(r.param("todaytimes", ""));
                if (day == null) {
                    return Reply.fail("日期格式错误");
                }
                int id = r.intParam("mlsid", -1);
                List<Integer> mls = new ArrayList<>();
                if (r.intParam("type", 0) == 1) {
                    for (JsonObject user : beauticians(data, id)) {
                        mls.add(user.get("userid").getAsInt());
                    }
                } else {
                    mls.add(id);
                }
                return Reply.ok(figures(data, mls, day));
            }
        });

        // One beautician's figures and how much of the day's work is done.
        s.register("MeiLShi/GetMygongzuoribao", new Endpoint() {
            @Override
            public Object handle(Request r) {
                LocalDate day = PerformanceEndpoints.day(r.param("strtimes", ""));
                if (day == null) {
                    return Reply.fail("日期格式错误");
                }
                int mlsid = r.intParam("mlsid", -1);
                JsonObject out = figures(data, Collections.singletonList(mlsid), day);
                out.add("todaykxtotal", out.get("cardtoday"));
                out.add("sjkxtotal", out.get("cardtotal"));
                String[][] counts = {{"writework", "dailyorders", "state"}, {"vist", "dailyvisits", "iswc"},
                        {"remid", "dailyreminds", "astatus"}};
                for (String[] c : counts) {
                    int done = 0;
                    int open = 0;
                    for (JsonObject row : rows(data, c[1], mlsid, day, day)) {
                        if (row.has(c[2])) {
                            if (row.get(c[2]).getAsInt() == 1) {
                                done++;
                            } else {
                                open++;
                            }
                        }
                    }
                    String today = c[0].equals("vist") ? "" : "today";
                    out.addProperty(c[0] + today + "complete", done);
                    out.addProperty(c[0] + today + "uncomplete", open);
                }
                return Reply.ok(out);
            }
        });

        s.register("MeiLShi/GetMLSInfo", new Endpoint() {
            @Override
            public Object handle(Request r) {
                JsonObject user = data.first("users", "userid", r.intParam("userid", -1));
                if (user == null) {
                    return Reply.fail("用户不存在");
                }
                JsonObject row = Data.pick(user, "uname", "usertypestr", "telphone");
                row.addProperty("uimage", Data.UPLOAD_URL + Data.str(user, "littleimg"));
                row.addProperty("fwcount", served(data, user.get("userid").getAsInt()));
                return Reply.ok(Collections.singletonList(row));
            }
        });

        orderList(s, data, "MeiLShi/Getgongzuorizhixiaohaodan", "xh", 0, false);
        orderList(s, data, "MeiLShi/Getgongzuorizhixiaohaodanjihua", "xh", 1, false);
        orderList(s, data, "MeiLShi/GetGongzuoribaoxianjindan", "xj", 0, false);
        orderList(s, data, "MeiLShi/GetGongzuoribaoxianjindanjihuadan", "xj", 1, false);
        orderList(s, data, "MeiLShi/Getgongzuorizhixiaohaojilugongzuo", "xh", 0, true);
        orderList(s, data, "MeiLShi/MyGongzuoribaojilugongzuoxianjin", "xj", 0, true);

        s.register("user/Huifangkehugongzuoribaolist", new Endpoint() {
            @Override
            public Object handle(Request r) {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject visit : listed(data, "dailyvisits", r, "iswc", r.intParam("state", -1))) {
                    JsonObject row = customer(data, visit);
                    row.add("tcname", visit.get("tcname"));
                    row.add("iswc", visit.get("iswc"));
                    out.add(row);
                }
                return out.isEmpty() ? Reply.fail("暂无数据") : Reply.ok(out);
            }
        });

        s.register("MeiLShi/GetMytixingkehugongzuoribao", new Endpoint() {
            @Override
            public Object handle(Request r) {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject remind : listed(data, "dailyreminds", r, "astatus", r.intParam("type", -1))) {
                    JsonObject row = customer(data, remind);
                    row.add("plandate", remind.get("date"));
                    row.add("astatus", remind.get("astatus"));
                    out.add(row);
                }
                return out.isEmpty() ? Reply.fail("暂无数据") : Reply.ok(out);
            }
        });

        // The store schedule of a day: the plans of its beauticians.
        s.register("Boss/GetMdRicheng", new Endpoint() {
            @Override
            public Object handle(Request r) {
                LocalDate day = PerformanceEndpoints.day(r.param("curdate", ""));
                if (day == null) {
                    return Reply.fail("日期格式错误");
                }
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject mls : beauticians(data, r.intParam("mdid", -1))) {
                    for (JsonObject plan : rows(data, "dailyorders", mls.get("userid").getAsInt(), day, day)) {
                        if (plan.get("plan").getAsInt() == 1) {
                            JsonObject row = customer(data, plan);
                            row.addProperty("type", Data.str(plan, "kind").equals("xh") ? "消耗单" : "现金单");
                            row.addProperty("khuserid", Data.str(plan, "khid"));
                            row.addProperty("plandate", Data.str(plan, "date") + " " + Data.str(plan, "time"));
                            row.add("planorder", plan.get("orderno"));
                            out.add(row);
                        }
                    }
                }
                return Reply.ok(out);
            }
        });

        s.register("MeiLShi/GetReturnJsonbBenyueweiwancheng_Info", new Endpoint() {
            @Override
            public Object handle(Request r) {
                return planDetail(data, r.param("orderno", ""), "xh");
            }
        });

        s.register("MeiLShi/GetReturnJsonbBenyueweiwancheng_InfoXJ", new Endpoint() {
            @Override
            public Object handle(Request r) {
                return planDetail(data, r.param("orderno", ""), "xj");
            }
        });

        s.register("user/Gett_waddress", new Endpoint() {
            @Override
            public Object handle(Request r) {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject row : data.table("webaddresses")) {
                    out.add(Data.pick(row, "able", "name", "val"));
                }
                return out.isEmpty() ? Reply.fail("暂无地址") : Reply.ok(out);
            }
        });

        stockPage(s, data, "h5/storeproduct.html", "plan_products", "门店商品");
        stockPage(s, data, "h5/storepackage.html", "plan_packages", "门店疗程");
    }

    /**
     * A page of one beautician's orders (plan 0) or plans (plan 1) of one kind between strtimes
     * and endtimes; for work records (records true) only those whose record state is the request's.
     */
    private static void orderList(StandInServer s, final Data data, String name, final String kind, final int plan,
                                  final boolean records) {
        s.register(name, new Endpoint() {
            @Override
            public Object handle(Request r) {
                LocalDate from = PerformanceEndpoints.day(r.param("strtimes", ""));
                LocalDate to = PerformanceEndpoints.day(r.param("endtimes", ""));
                if (from == null || to == null) {
                    return Reply.fail("日期格式错误");
                }
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject order : rows(data, "dailyorders", r.intParam("mlsid", -1), from, to)) {
                    if (isOrder(order, kind, plan) && (!records || order.get("state").getAsInt() == r.intParam("state", -1))) {
                        JsonObject row = customer(data, order);
                        row.addProperty("yytime", Data.str(order, "date") + " " + Data.str(order, "time"));
                        row.add("kdtime", row.get("yytime"));
                        if (kind.equals("xh")) {
                            row.addProperty("tcname", names(order, null));
                        } else {
                            row.addProperty("tcname", names(order, "tc"));
                            row.addProperty("kxname", names(order, "kx"));
                            row.addProperty("cpname", names(order, "cp"));
                        }
                        int count = 0;
                        for (JsonObject other : data.find("dailyorders", "khid", Data.str(order, "khid"))) {
                            count += isOrder(other, "xh", 0) ? 1 : 0;
                        }
                        row.addProperty("hlcount", count);
                        out.add(row);
                    }
                }
                out = Data.page(out, r.intParam("page", 1), r.intParam("limit", 20));
                return out.isEmpty() ? Reply.fail("暂无数据") : Reply.ok(out);
            }
        });
    }

    /** A page listing the name and price of each row of the table that belongs to the owner's store. */
    private static void stockPage(StandInServer s, final Data data, String name, final String table, final String title) {
        s.register(name, new Endpoint() {
            @Override
            public Object handle(Request r) {
                StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                        .append(title).append("</title></head><body><ul>");
                for (JsonObject store : data.find("stores", "bossid", r.param("userid", ""))) {
                    for (JsonObject row : data.find(table, "mdid", Data.str(store, "storeid"))) {
                        html.append("<li>").append(Data.str(row, "pname")).append(" ￥").append(Data.str(row, "price")).append("</li>");
                    }
                }
                return html.append("</ul></body></html>").toString();
            }
        });
    }

    /** The rows of a visits/reminders table of the request's beautician and dates with that state. */
    private static List<JsonObject> listed(Data data, String table, Request r, String stateField, int state) {
        List<JsonObject> out = new ArrayList<>();
        LocalDate from = PerformanceEndpoints.day(r.param("strtimes", ""));
        LocalDate to = PerformanceEndpoints.day(r.param("endtimes", ""));
        if (from != null && to != null) {
            for (JsonObject row : rows(data, table, r.intParam("mlsid", -1), from, to)) {
                if (row.get(stateField).getAsInt() == state) {
                    out.add(row);
                }
            }
        }
        return out;
    }

    private static Object planDetail(Data data, String orderno, String kind) {
        JsonObject plan = data.first("dailyorders", "orderno", orderno);
        if (plan == null || !isOrder(plan, kind, 1)) {
            return Reply.fail("计划单不存在");
        }
        JsonObject row = new JsonObject();
        row.addProperty("totalprice", amount(plan, null));
        row.add("jhtclisttemp", plan.get("items"));
        return Reply.ok(Collections.singletonList(row));
    }

    /** The 18 figures (today, month to date, monthly target) of these beauticians for the day. */
    private static JsonObject figures(Data data, List<Integer> mls, LocalDate day) {
        double[] today = new double[FIGURES.length];
        double[] total = new double[FIGURES.length];
        double[] target = new double[FIGURES.length];
        String[] cats = {null, null, "tc", "cp", "kx", "pt"};
        for (int id : mls) {
            for (JsonObject order : rows(data, "dailyorders", id, day.withDayOfMonth(1), day)) {
                for (int i = 0; i < FIGURES.length; i++) {
                    if (isOrder(order, i == 0 ? "xh" : "xj", 0)) {
                        double a = amount(order, cats[i]);
                        total[i] += a;
                        today[i] += Data.str(order, "date").equals(day.toString()) ? a : 0;
                    }
                }
            }
            JsonObject t = data.first("dailytargets", "mlsid", id);
            for (int i = 0; t != null && i < FIGURES.length; i++) {
                target[i] += t.get(FIGURES[i]).getAsDouble();
            }
        }
        JsonObject out = new JsonObject();
        for (int i = 0; i < FIGURES.length; i++) {
            out.addProperty(FIGURES[i] + "today", today[i]);
            out.addProperty(FIGURES[i] + "total", total[i]);
            out.addProperty(FIGURES[i] + "target", target[i]);
        }
        return out;
    }

    /** How many services (consumption orders) the beautician did. */
    static int served(Data data, int mlsid) {
        int served = 0;
        for (JsonObject order : data.find("dailyorders", "mlsid", mlsid)) {
            if (isOrder(order, "xh", 0)) {
                served++;
            }
        }
        return served;
    }

    /** The beauticians (usertype 4) of a store. */
    static List<JsonObject> beauticians(Data data, int mdid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject user : data.find("users", "mdid", mdid)) {
            if (user.get("usertype").getAsInt() == 4) {
                out.add(user);
            }
        }
        return out;
    }

    /** The rows of a table of one beautician dated from..to (both included). */
    private static List<JsonObject> rows(Data data, String table, int mlsid, LocalDate from, LocalDate to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : data.find(table, "mlsid", mlsid)) {
            LocalDate d = LocalDate.parse(Data.str(row, "date"));
            if (!d.isBefore(from) && !d.isAfter(to)) {
                out.add(row);
            }
        }
        return out;
    }

    /** The customer's name, phone and image and the beautician's name of a row with khid and mlsid. */
    private static JsonObject customer(Data data, JsonObject row) {
        JsonObject kh = data.first("users", "userid", Data.str(row, "khid"));
        JsonObject mls = data.first("users", "userid", Data.str(row, "mlsid"));
        JsonObject out = kh == null ? new JsonObject() : Data.pick(kh, "uname", "telphone");
        out.addProperty("uimage", kh == null ? "" : Data.UPLOAD_URL + Data.str(kh, "littleimg"));
        out.addProperty("mlsname", mls == null ? "" : Data.str(mls, "uname"));
        return out;
    }

    private static boolean isOrder(JsonObject order, String kind, int plan) {
        return Data.str(order, "kind").equals(kind) && order.get("plan").getAsInt() == plan;
    }

    /** The names of an order's items (of one category of a cash order, or all), joined by ",". */
    private static String names(JsonObject order, String cat) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            if (cat == null || Data.str(item, "cat").equals(cat)) {
                out.add(Data.str(item, item.has("pname") ? "pname" : "tcmc"));
            }
        }
        return String.join(",", out);
    }

    /**
     * An order's amount: consumption items count their unit price (a plan's, times its sessions),
     * cash items price × quantity.
     */
    private static double amount(JsonObject order, String cat) {
        double sum = 0;
        JsonArray items = order.getAsJsonArray("items");
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            if (item.has("danjia")) {
                sum += item.get("danjia").getAsDouble() * (order.get("plan").getAsInt() == 1 ? item.get("sycs").getAsInt() : 1);
            } else if (cat == null || Data.str(item, "cat").equals(cat)) {
                sum += item.get("price").getAsDouble() * item.get("sl").getAsInt();
            }
        }
        return sum;
    }
}
