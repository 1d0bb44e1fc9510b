package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A supervisor's travel plans and daily reports. Table "travel_plans" (xcd, userid, mdid,
 * storename, starttime/endtime as "yyyy-MM-ddT00:00:00", workcontent) and "travel_reports" (zbid,
 * userid, mdid, storename, zbcontent, tjaddress, lon, lat, tjtype, tjtime "yyyy-MM-dd HH:mm:ss"):
 * tjtype 0 is a morning report, sent on arriving at the store; 1 (day log) and 2 (store-opening
 * summary) are sent on leaving it. The store visits are these reports as arrivals and departures;
 * the work records are the reports grouped by day and store.
 */
public class TravelEndpoints {

    private static final DateTimeFormatter DAY_IN = DateTimeFormatter.ofPattern("yyyy-M-d");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static void register(StandInServer s) {
        final Data data = s.data();

        // Own plans of a month (datestr "yyyy-MM"): those that run during that month.
        s.register("DDZJ/GetXingchengListByUserid", new Endpoint() {
            @Override
            public Object handle(Request r) {
                return planPage(plans(data, r.param("userid", ""), null, r.param("datestr", "")), r);
            }
        });

        // A store's plans of a month (year, month); by one supervisor when userid names one.
        s.register("DDZJ/GetXingchengListByUserid_md", new Endpoint() {
            @Override
            public Object handle(Request r) {
                return planPage(plans(data, r.param("userid", ""), r.param("mdid", ""), month(r)), r);
            }
        });

        s.register("DDZJ/AddXingcheng", new Endpoint() {
            @Override
            public Object handle(Request r) {
                JsonObject plan = planFields(data, r);
                if (plan == null) {
                    return Reply.fail("行程信息不完整");
                }
                plan.addProperty("xcd", data.nextId("travel_plans", "xcd"));
                data.add("travel_plans", plan);
                return Reply.ok("添加成功", null);
            }
        });

        s.register("DDZJ/UpdateXingcheng", new Endpoint() {
            @Override
            public Object handle(Request r) {
                JsonObject plan = planFields(data, r);
                if (plan == null) {
                    return Reply.fail("行程信息不完整");
                }
                if (data.update("travel_plans", "xcd", r.intParam("xcd", -1), plan) == 0) {
                    return Reply.fail("行程不存在");
                }
                return Reply.ok("修改成功", null);
            }
        });

        s.register("DDZJ/DeleteXc", new Endpoint() {
            @Override
            public Object handle(Request r) {
                if (data.delete("travel_plans", "xcd", r.intParam("zbid", -1)) == 0) {
                    return Reply.fail("行程不存在");
                }
                return Reply.ok("删除成功", null);
            }
        });

        // A report: the morning report (tjtype 0) or the day summary (1, 2).
        s.register("DDZJ/AddJrzb", new Endpoint() {
            @Override
            public Object handle(Request r) {
                JsonObject user = data.first("users", "userid", r.intParam("userid", -1));
                JsonObject store = data.first("stores", "storeid", r.intParam("mdid", -1));
                String content = r.param("zbcontent", "");
                if (user == null || store == null || content.trim().isEmpty()) {
                    return Reply.fail(user == null ? "用户不存在" : store == null ? "门店不存在" : "内容不能为空");
                }
                JsonObject report = new JsonObject();
                report.addProperty("zbid", data.nextId("travel_reports", "zbid"));
                report.addProperty("userid", user.get("userid").getAsInt());
                report.addProperty("mdid", store.get("storeid").getAsInt());
                String storename = r.param("storename", "");
                report.addProperty("storename", storename.isEmpty() ? Data.str(store, "storename") : storename);
                report.addProperty("zbcontent", content);
                report.addProperty("tjaddress", r.param("tjaddress", ""));
                report.addProperty("lon", Double.parseDouble(r.param("lon", "0")));
                report.addProperty("lat", Double.parseDouble(r.param("lat", "0")));
                report.addProperty("tjtype", r.intParam("tjtype", 0));
                report.addProperty("tjtime", LocalDateTime.now().format(STAMP));
                data.add("travel_reports", report);
                return Reply.ok("提交成功", null);
            }
        });

        // Own morning reports of a month, newest first.
        s.register("DDZJ/GetJrzbListByUserid", new Endpoint() {
            @Override
            public Object handle(Request r) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject report : reports(data, r.param("userid", ""), null, r.param("datestr", ""))) {
                    if (report.get("tjtype").getAsInt() == 0) {
                        rows.add(Data.pick(report, "tjtime", "storename", "zbcontent", "tjaddress"));
                    }
                }
                Collections.reverse(rows);
                return Reply.ok(Data.page(rows, r.intParam("page", 1), r.intParam("limit", 20)));
            }
        });

        // Store visits of a month in time order: a morning report is an arrival, a summary a departure.
        s.register("DDZJ/GetXjxcListByUserid", new Endpoint() {
            @Override
            public Object handle(Request r) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject report : reports(data, r.param("userid", ""), null, r.param("datestr", ""))) {
                    JsonObject row = Data.pick(report, "tjtype", "tjaddress");
                    row.addProperty("enddate", Data.str(report, "tjtime").substring(0, 16));
                    row.addProperty("fbcontent", Data.str(report, "storename"));
                    rows.add(row);
                }
                return Reply.ok(Data.page(rows, r.intParam("page", 1), r.intParam("limit", 20)));
            }
        });

        s.register("DDZJ/GetGzjlListByUserid", new Endpoint() {
            @Override
            public Object handle(Request r) {
                return recordPage(reports(data, r.param("userid", ""), null, r.param("datestr", "")), r);
            }
        });

        s.register("DDZJ/GetGzjlListByUserid_md", new Endpoint() {
            @Override
            public Object handle(Request r) {
                return recordPage(reports(data, r.param("userid", ""), r.param("mdid", ""), month(r)), r);
            }
        });
    }

    /** "yyyy-MM" from the year and month parameters ("" when they are no numbers). */
    private static String month(Request r) {
        int year = r.intParam("year", -1);
        int month = r.intParam("month", -1);
        return year < 0 || month < 0 ? "" : String.format("%04d-%02d", year, month);
    }

    /** True when the parameter names a user (a supervisor), false when it is absent or no id. */
    private static boolean names(String userid) {
        try {
            return Integer.parseInt(userid.trim()) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The plans of the user (and store, if given) that run during the month, by start. */
    private static List<JsonObject> plans(Data data, String userid, String mdid, String month) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject plan : data.table("travel_plans")) {
            boolean ofUser = mdid != null && !names(userid) || Data.str(plan, "userid").equals(userid.trim());
            boolean ofStore = mdid == null || Data.str(plan, "mdid").equals(mdid);
            if (ofUser && ofStore && Data.str(plan, "starttime").substring(0, 7).compareTo(month) <= 0
                    && Data.str(plan, "endtime").substring(0, 7).compareTo(month) >= 0) {
                out.add(plan);
            }
        }
        Collections.sort(out, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Data.str(a, "starttime").compareTo(Data.str(b, "starttime"));
            }
        });
        return out;
    }

    /** A page of plan rows (TravelplanEntity): the dates also as "yyyy-MM-dd", the store id as text. */
    private static Reply planPage(List<JsonObject> plans, Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject plan : Data.page(plans, r.intParam("page", 1), r.intParam("limit", 20))) {
            JsonObject row = Data.pick(plan, "starttime", "endtime", "storename", "xcd", "workcontent");
            row.addProperty("starttimestr", Data.str(plan, "starttime").substring(0, 10));
            row.addProperty("endtimestr", Data.str(plan, "endtime").substring(0, 10));
            row.addProperty("mdid", Data.str(plan, "mdid"));
            rows.add(row);
        }
        return Reply.ok(rows);
    }

    /** The stored plan fields from an add or update request, or null when one is missing or wrong. */
    private static JsonObject planFields(Data data, Request r) {
        JsonObject store = data.first("stores", "storeid", r.intParam("mdid", -1));
        String content = r.param("workcontent", "");
        if (data.first("users", "userid", r.intParam("userid", -1)) == null || store == null || content.isEmpty()) {
            return null;
        }
        LocalDate start;
        LocalDate end;
        try {
            start = LocalDate.parse(r.param("starttime", ""), DAY_IN);
            end = LocalDate.parse(r.param("endtime", ""), DAY_IN);
        } catch (DateTimeParseException e) {
            return null;
        }
        JsonObject plan = new JsonObject();
        plan.addProperty("userid", r.intParam("userid", -1));
        plan.addProperty("mdid", store.get("storeid").getAsInt());
        plan.addProperty("storename", r.param("storename", ""));
        plan.addProperty("starttime", (start.isAfter(end) ? end : start) + "T00:00:00");
        plan.addProperty("endtime", (start.isAfter(end) ? start : end) + "T00:00:00");
        plan.addProperty("workcontent", content);
        return plan;
    }

    /** The reports of the user (and store, if given) sent in the month, oldest first. */
    private static List<JsonObject> reports(Data data, String userid, String mdid, String month) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject report : data.table("travel_reports")) {
            boolean ofUser = mdid != null && !names(userid) || Data.str(report, "userid").equals(userid.trim());
            boolean ofStore = mdid == null || Data.str(report, "mdid").equals(mdid);
            if (ofUser && ofStore && Data.str(report, "tjtime").startsWith(month + "-")) {
                out.add(report);
            }
        }
        Collections.sort(out, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Data.str(a, "tjtime").compareTo(Data.str(b, "tjtime"));
            }
        });
        return out;
    }

    /** A page of work records (WorkRecordEntity): one per day and store, newest day first, its reports inside. */
    private static Reply recordPage(List<JsonObject> reports, Request r) {
        Map<String, JsonObject> records = new LinkedHashMap<>();
        for (JsonObject report : reports) {
            String day = Data.str(report, "tjtime").substring(0, 10);
            String key = day + "/" + Data.str(report, "mdid");
            JsonObject record = records.get(key);
            if (record == null) {
                record = new JsonObject();
                record.addProperty("fbdate", day);
                record.addProperty("storename", Data.str(report, "storename"));
                record.add("jsgzlist", new JsonArray());
                records.put(key, record);
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("fbdate", Data.str(report, "tjtime").substring(11, 16));
            entry.addProperty("fbaddress", Data.str(report, "tjaddress"));
            entry.addProperty("fbcontent", Data.str(report, "zbcontent"));
            record.getAsJsonArray("jsgzlist").add(entry);
        }
        List<JsonObject> rows = new ArrayList<>(records.values());
        Collections.reverse(rows);
        return Reply.ok(Data.page(rows, r.intParam("page", 1), r.intParam("limit", 20)));
    }
}
