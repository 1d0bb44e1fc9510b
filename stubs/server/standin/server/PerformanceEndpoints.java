package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A store's card and staff, the private notes a supervisor keeps on a store's boss, and the
 * performance of stores: sales (table "performance_orders": storeid, mlsid = the beautician, date,
 * kind package/product/buygroup/card, name, count, price; products also typename, specifications,
 * pimage) summed over the dates asked against the stores' monthly target plans (table "plans" of
 * PlanEndpoints). Actual cash is the whole of a store's sales.
 * Notes: table "privatenotes" (ids, khid = boss, mlsid = writer, type, contents).
 */
public class PerformanceEndpoints {

    private static final String[] KINDS = {"cash", "package", "product", "buygroup", "card"};

    public static void register(StandInServer s) {
        final Data data = s.data();

        s.register("DDZJ/GetStoreDetailData", new Endpoint() {
            @Override
            public Object handle(Request r) {
                JsonObject store = data.first("stores", "storeid", r.intParam("storeid", -1));
                if (store == null) {
                    return Reply.fail("门店不存在");
                }
                JsonObject row = Data.pick(store, "phone", "saddress", "zcrq", "mdianmj");
                JsonObject boss = data.first("users", "userid", Data.str(store, "bossid"));
                row.addProperty("uname", boss == null ? "" : Data.str(boss, "uname"));
                JsonArray users = new JsonArray();
                for (JsonObject user : staffOf(data, store)) {
                    users.add(Data.pick(user, "uname"));
                }
                row.add("userlist", users);
                return Reply.ok(Collections.singletonList(row));
            }
        });

        s.register("DDZJ/GetMDYG", new Endpoint() {
            @Override
            public Object handle(Request r) {
                JsonObject store = data.first("stores", "storeid", r.intParam("mdid", -1));
                if (store == null) {
                    return Reply.fail("门店不存在");
                }
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject user : staffOf(data, store)) {
                    JsonObject row = Data.pick(user, "userid", "uname", "usertypestr", "telphone", "usertype");
                    row.addProperty("uimage", Data.UPLOAD_URL + Data.str(user, "littleimg"));
                    row.addProperty("fwcount", data.find("performance_orders", "mlsid", Data.str(user, "userid")).size());
                    rows.add(row);
                }
                return Reply.ok(Data.page(rows, r.intParam("page", 1), r.intParam("limit", 20)));
            }
        });

        s.register("MeiLShi/GETtesriqi_sm", new Endpoint() {
            @Override
            public Object handle(Request r) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject note : data.find("privatenotes", "khid", r.param("khid", ""))) {
                    if (Data.str(note, "mlsid").equals(r.param("mlsid", "")) && Data.str(note, "type").equals(r.param("type", "0"))) {
                        rows.add(Data.pick(note, "ids", "contents"));
                    }
                }
                return Reply.ok(rows);
            }
        });

        s.register("MeiLShi/Addtsrq_sm", new Endpoint() {
            @Override
            public Object handle(Request r) {
                if (r.param("khid", "").isEmpty() || r.param("contents", "").trim().isEmpty()) {
                    return Reply.fail("信息不完整");
                }
                JsonObject note = new JsonObject();
                note.addProperty("ids", data.nextId("privatenotes", "ids"));
                note.addProperty("khid", r.intParam("khid", -1));
                note.addProperty("mlsid", r.intParam("mlsid", -1));
                note.addProperty("type", r.intParam("type", 0));
                note.addProperty("contents", r.param("contents", ""));
                data.add("privatenotes", note);
                return Reply.ok("添加成功", null);
            }
        });

        s.register("MeiLShi/Deletesmhtq", new Endpoint() {
            @Override
            public Object handle(Request r) {
                return data.delete("privatenotes", "ids", r.intParam("ids", -1)) == 0
                        ? Reply.fail("记录不存在") : Reply.ok("删除成功", null);
            }
        });

        // One store's figures with its package and product breakdown.
        s.register("DDZJ/GetBossAchievement", new Endpoint() {
            @Override
            public Object handle(Request r) {
                JsonObject store = data.first("stores", "storeid", r.intParam("mdid", -1));
                LocalDate[] range = range(r);
                if (store == null || range == null) {
                    return Reply.fail(store == null ? "门店不存在" : "日期有误");
                }
                List<JsonObject> stores = Collections.singletonList(store);
                JsonObject out = steering(figures(data, stores, range));
                out.add("packagelist", packages(orders(data, stores, range, "package")));
                out.add("productlist", products(orders(data, stores, range, "product")));
                return Reply.ok(out);
            }
        });

        // The stores of a supervisor (or of a director's supervisors) together.
        s.register("DDZJ/GetSteeringAchievement", new Endpoint() {
            @Override
            public Object handle(Request r) {
                LocalDate[] range = range(r);
                JsonObject user = data.first("users", "userid", r.param("userid", ""));
                if (user == null || range == null) {
                    return Reply.fail(user == null ? "用户不存在" : "日期有误");
                }
                return Reply.ok(steering(figures(data, StoreEndpoints.storesOf(data, user.get("userid").getAsInt()), range)));
            }
        });

        s.register("DDZJ/GetMajordomaActionPlanStatic", new Endpoint() {
            @Override
            public Object handle(Request r) {
                LocalDate[] range = range(r);
                JsonObject user = data.first("users", "userid", r.param("userid", ""));
                if (user == null || range == null) {
                    return Reply.fail(user == null ? "用户不存在" : "日期有误");
                }
                return Reply.ok(Collections.singletonList(major(figures(data, StoreEndpoints.storesOf(data, user.get("userid").getAsInt()), range))));
            }
        });

        s.register("MeiLShi/GetStoreMLSAchievement", new Endpoint() {
            @Override
            public Object handle(Request r) {
                JsonObject store = data.first("stores", "storeid", r.intParam("storeid", -1));
                LocalDate[] range = range(r);
                if (store == null || range == null) {
                    return Reply.fail(store == null ? "门店不存在" : "日期有误");
                }
                return Reply.ok(Collections.singletonList(major(figures(data, Collections.singletonList(store), range))));
            }
        });
    }

    /** The people of a store other than its owner and its customers (usertype 1). */
    static List<JsonObject> staffOf(Data data, JsonObject store) {
        List<JsonObject> staff = new ArrayList<>();
        for (JsonObject user : data.find("users", "mdid", Data.str(store, "storeid"))) {
            if (!Data.str(user, "userid").equals(Data.str(store, "bossid")) && user.get("usertype").getAsInt() != 1) {
                staff.add(user);
            }
        }
        return staff;
    }

    /** start and end as dates (yyyy-M-d, padded or not), in order; null when either is not a date. */
    static LocalDate[] range(Request r) {
        LocalDate a = day(r.param("start", "")), b = day(r.param("end", ""));
        if (a == null || b == null) {
            return null;
        }
        return a.isAfter(b) ? new LocalDate[]{b, a} : new LocalDate[]{a, b};
    }

    /** A date as the app sends it, padded or not (2024-03-05, 2024-3-5), a time after it ignored; null if none. */
    static LocalDate day(String s) {
        try {
            String[] p = s.trim().split("-");
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2].split("[T ]")[0]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The stores' orders of one kind dated within the range. */
    static List<JsonObject> orders(Data data, List<JsonObject> stores, LocalDate[] range, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject store : stores) {
            for (JsonObject o : data.find("performance_orders", "storeid", Data.str(store, "storeid"))) {
                LocalDate d = day(Data.str(o, "date"));
                if ((kind == null || kind.equals(Data.str(o, "kind"))) && !d.isBefore(range[0]) && !d.isAfter(range[1])) {
                    out.add(o);
                }
            }
        }
        return out;
    }

    private static double amount(JsonObject order) {
        return order.get("count").getAsInt() * order.get("price").getAsDouble();
    }

    /** real[kind] and goal[kind] (goals: every month the range touches). */
    static Map<String, double[]> figures(Data data, List<JsonObject> stores, LocalDate[] range) {
        Map<String, double[]> f = new LinkedHashMap<>();
        for (String k : KINDS) {
            f.put(k, new double[2]);
        }
        for (JsonObject o : orders(data, stores, range, null)) {
            f.get(Data.str(o, "kind"))[0] += amount(o);
            f.get("cash")[0] += amount(o);
        }
        String from = range[0].toString().substring(0, 7), to = range[1].toString().substring(0, 7);
        for (JsonObject store : stores) {
            for (JsonObject plan : data.find("plans", "mdid", Data.str(store, "storeid"))) {
                String month = Data.str(plan, "shijian").substring(0, 7);
                if (month.compareTo(from) >= 0 && month.compareTo(to) <= 0) {
                    for (Map.Entry<String, Double> goal : goals(plan).entrySet()) {
                        f.get(goal.getKey())[1] += goal.getValue();
                    }
                }
            }
        }
        return f;
    }

    /** A monthly plan's target of each kind of KINDS. */
    static Map<String, Double> goals(JsonObject plan) {
        double tc = plan.get("tcprices").getAsDouble(), cp = plan.get("cpprices").getAsDouble();
        double tk = plan.get("tkprices").getAsDouble(), kx = plan.get("kxprices").getAsDouble();
        Map<String, Double> g = new LinkedHashMap<>();
        // the store's 业绩 target, as the plan screens add it up: all four amounts
        g.put("cash", tc + tk + kx + cp);
        g.put("package", tc);
        g.put("product", cp);
        g.put("buygroup", tk);
        g.put("card", kx);
        return g;
    }

    /** AchievementEntity.DataBean. */
    private static JsonObject steering(Map<String, double[]> f) {
        JsonObject out = new JsonObject();
        for (String k : new String[]{"cash", "package", "product", "buygroup"}) {
            out.addProperty(k + "real", f.get(k)[0]);
            out.addProperty(k + "goal", f.get(k)[1]);
        }
        out.addProperty("kxsjtotal", f.get("card")[0]);
        return out;
    }

    /** AchievementOfMajorEntity.DataBean / LookAllMlsYjResBean.DataBean. */
    private static JsonObject major(Map<String, double[]> f) {
        JsonObject out = new JsonObject();
        String[][] names = {{"cash", "achievement"}, {"package", "package"}, {"product", "product"}, {"card", "card"}};
        for (String[] n : names) {
            out.addProperty("real" + n[1], f.get(n[0])[0]);
            out.addProperty("goal" + n[1], f.get(n[0])[1]);
        }
        out.addProperty("buygroupreal", f.get("buygroup")[0]);
        out.addProperty("buygroupgoal", f.get("buygroup")[1]);
        return out;
    }

    /** Package orders by name: name, count, totalprice. */
    private static JsonArray packages(List<JsonObject> orders) {
        Map<String, JsonObject> byName = new LinkedHashMap<>();
        for (JsonObject o : orders) {
            add(byName, Data.str(o, "name"), o, Data.pick(o, "name"));
        }
        JsonArray out = new JsonArray();
        for (JsonObject row : byName.values()) {
            out.add(row);
        }
        return out;
    }

    /** Product orders by type, and within a type by product: typename, productlist. */
    private static JsonArray products(List<JsonObject> orders) {
        Map<String, Map<String, JsonObject>> byType = new LinkedHashMap<>();
        for (JsonObject o : orders) {
            Map<String, JsonObject> type = byType.get(Data.str(o, "typename"));
            if (type == null) {
                type = new LinkedHashMap<>();
                byType.put(Data.str(o, "typename"), type);
            }
            JsonObject item = Data.pick(o, "name", "specifications", "price");
            item.addProperty("pimage", Data.UPLOAD_URL + Data.str(o, "pimage"));
            add(type, Data.str(o, "name"), o, item);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Map<String, JsonObject>> e : byType.entrySet()) {
            JsonObject type = new JsonObject();
            type.addProperty("typename", e.getKey());
            JsonArray items = new JsonArray();
            for (JsonObject item : e.getValue().values()) {
                items.add(item);
            }
            type.add("productlist", items);
            out.add(type);
        }
        return out;
    }

    /** Adds the order's count and amount to the row kept under key (first) in rows. */
    private static void add(Map<String, JsonObject> rows, String key, JsonObject order, JsonObject first) {
        JsonObject row = rows.get(key);
        if (row == null) {
            row = first;
            row.addProperty("count", 0);
            row.addProperty("totalprice", 0.0);
            rows.put(key, row);
        }
        row.addProperty("count", row.get("count").getAsInt() + order.get("count").getAsInt());
        row.addProperty("totalprice", row.get("totalprice").getAsDouble() + amount(order));
    }
}
