package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Monthly target plans of the stores and the catalogues they are made from. Table "plans" (ids,
 * mdid, ddid, shijian "yyyy-MM-01", tcprices/tkprices/kxprices/cpprices, and the item lists mdtc
 * [{tcid,sl}], mdkx [{kxid,sl}], mdcp [{cpid,sl}], mdtk [{tkid,sl}]); "plan_packages" (yid, mdid,
 * pname, price, packageimgs) and "plan_products" (pid, mdid, pname, price, pimages). A store has at
 * most one plan a month; the plan of a month already past can be neither added nor replaced.
 */
public class PlanEndpoints {

    static final String[] PLAN_FIELDS = {"ids", "mdid", "ddid", "shijian", "tcprices", "tkprices", "kxprices",
            "cpprices", "mdtc", "mdkx", "mdcp", "mdtk"};

    public static void register(StandInServer s) {
        final Data data = s.data();

        // The month's plan of a store (the screens send "month" or "Month").
        s.register("DDZJ/GetMDMBJH", new Endpoint() {
            @Override
            public Object handle(Request r) {
                String month = month(r.intParam("year", -1), r.intParam("month", -1));
                JsonObject plan = planOf(data, r.intParam("mdid", -1), month);
                if (plan == null) {
                    return Reply.fail("暂无目标计划");
                }
                JsonObject row = Data.pick(plan, PLAN_FIELDS);
                row.addProperty("showtime", month);
                row.addProperty("sfkybj", editable(month) ? 1 : 0);
                return Reply.ok(Collections.singletonList(row));
            }
        });

        s.register("DDZJ/deleteMdMb", new Endpoint() {
            @Override
            public Object handle(Request r) {
                JsonObject plan = data.first("plans", "ids", r.intParam("ids", -1));
                if (plan == null) {
                    return Reply.fail("计划不存在");
                }
                if (!editable(Data.str(plan, "shijian").substring(0, 7))) {
                    return Reply.fail("过去月份的计划不可修改");
                }
                data.delete("plans", "ids", plan.get("ids").getAsInt());
                return Reply.ok("删除成功", null);
            }
        });

        // The new plan comes as a JSON body; the amounts as text ("12.50").
        s.register("DDZJ/AddMdMb", new Endpoint() {
            @Override
            public Object handle(Request r) {
                JsonObject body;
                try {
                    body = new JsonParser().parse(r.body()).getAsJsonObject();
                } catch (RuntimeException e) {
                    return Reply.fail("参数错误");
                }
                int mdid = body.has("mdid") ? body.get("mdid").getAsInt() : -1;
                String shijian = Data.str(body, "shijian");
                if (data.first("stores", "storeid", mdid) == null || !shijian.matches("\\d{4}-\\d{2}-\\d{2}")) {
                    return Reply.fail("参数错误");
                }
                String month = shijian.substring(0, 7);
                if (!editable(month)) {
                    return Reply.fail("不能为过去的月份制定计划");
                }
                if (planOf(data, mdid, month) != null) {
                    return Reply.fail("该月已有目标计划");
                }
                JsonObject plan = new JsonObject();
                plan.addProperty("ids", data.nextId("plans", "ids"));
                plan.addProperty("mdid", mdid);
                plan.addProperty("ddid", body.has("ddid") ? body.get("ddid").getAsInt() : 0);
                plan.addProperty("shijian", month + "-01");
                for (String f : new String[]{"tcprices", "tkprices", "kxprices", "cpprices"}) {
                    try {
                        plan.addProperty(f, Double.parseDouble(Data.str(body, f)));
                    } catch (NumberFormatException e) {
                        return Reply.fail("金额格式错误");
                    }
                }
                for (String f : new String[]{"mdtc", "mdkx", "mdcp", "mdtk"}) {
                    JsonElement items = body.get(f);
                    plan.add(f, items != null && items.isJsonArray() ? items : new JsonArray());
                }
                data.add("plans", plan);
                return Reply.ok("创建成功", null);
            }
        });

        s.register("Packgae/GetPackageModelByMdid", new Endpoint() {
            @Override
            public Object handle(Request r) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject p : data.find("plan_packages", "mdid", r.intParam("mdid", -1))) {
                    JsonObject row = Data.pick(p, "yid", "pname", "price");
                    row.addProperty("packageimgs", Data.UPLOAD_URL + Data.str(p, "packageimgs"));
                    rows.add(row);
                }
                return Reply.ok(rows);
            }
        });

        s.register("Packgae/GetProductModelByMdid", new Endpoint() {
            @Override
            public Object handle(Request r) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject p : data.find("plan_products", "mdid", r.intParam("mdid", -1))) {
                    JsonObject row = Data.pick(p, "pid", "pname", "price");
                    row.addProperty("pimages", Data.UPLOAD_URL + Data.str(p, "pimages"));
                    rows.add(row);
                }
                return Reply.ok(rows);
            }
        });
    }

    /** "yyyy-MM" of a year and 1-based month. */
    static String month(int year, int month) {
        return String.format(Locale.ROOT, "%04d-%02d", year, month);
    }

    /** "yyyy-MM" of a date "yyyy-M-d" (padded or not), or null. */
    static String monthOf(String date) {
        String[] p = date.split("-");
        try {
            return month(Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim()));
        } catch (RuntimeException e) {
            return null;
        }
    }

    static JsonObject planOf(Data data, int mdid, String month) {
        for (JsonObject plan : data.find("plans", "mdid", mdid)) {
            if (Data.str(plan, "shijian").startsWith(month)) {
                return plan;
            }
        }
        return null;
    }

    /** A plan can be made or changed for this month and later ones. */
    static boolean editable(String month) {
        return month.compareTo(YearMonth.now().toString()) >= 0;
    }
}
