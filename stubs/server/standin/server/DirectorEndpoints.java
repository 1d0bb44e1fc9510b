package standin.server;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The director's own day logs and the remark names users give their friends. Table
 * "director_notes" (id, userid, zbcontent, tjaddress, lon, lat, tjtime "yyyy-MM-dd HH:mm:ss") and
 * "director_remarks" (id, curuserid = who gives it, telphone = the friend's phone, reamk). Which
 * supervisors belong to a director is the users' zongjianid (StoreEndpoints' DDZJ/Getzj_dd).
 */
public class DirectorEndpoints {

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static void register(StandInServer s) {
        final Data data = s.data();

        s.register("DDZJ/AddJrnote", new Endpoint() {
            @Override
            public Object handle(Request r) {
                String content = r.param("zbcontent", "").trim();
                if (data.first("users", "userid", r.intParam("userid", -1)) == null) {
                    return Reply.fail("用户不存在");
                }
                if (content.isEmpty()) {
                    return Reply.fail("日志不能为空");
                }
                JsonObject note = new JsonObject();
                note.addProperty("id", data.nextId("director_notes", "id"));
                note.addProperty("userid", r.intParam("userid", -1));
                note.addProperty("zbcontent", content);
                note.addProperty("tjaddress", r.param("tjaddress", ""));
                note.addProperty("lon", Double.parseDouble(r.param("lon", "0")));
                note.addProperty("lat", Double.parseDouble(r.param("lat", "0")));
                note.addProperty("tjtime", LocalDateTime.now().format(STAMP));
                data.add("director_notes", note);
                return Reply.ok("提交成功", null);
            }
        });

        // The user's logs of a month (datestr "yyyy-MM" or "yyyy-M"), newest first.
        s.register("DDZJ/GetJrnoteListByUserid", new Endpoint() {
            @Override
            public Object handle(Request r) {
                String month = month(r.param("datestr", ""));
                List<JsonObject> notes = new ArrayList<>();
                for (JsonObject note : data.find("director_notes", "userid", r.param("userid", "").trim())) {
                    if (Data.str(note, "tjtime").startsWith(month + "-")) {
                        notes.add(note);
                    }
                }
                Collections.sort(notes, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject a, JsonObject b) {
                        return Data.str(b, "tjtime").compareTo(Data.str(a, "tjtime"));
                    }
                });
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject note : Data.page(notes, r.intParam("page", 1), r.intParam("limit", 20))) {
                    JsonObject row = Data.pick(note, "zbcontent", "tjaddress");
                    row.addProperty("tjtimestr", Data.str(note, "tjtime").substring(0, 16));
                    rows.add(row);
                }
                return Reply.ok(rows);
            }
        });

        // A user found by phone, with the picture as a full address (the screen loads it as given).
        s.register("user/GetUserinfoForTel", new Endpoint() {
            @Override
            public Object handle(Request r) {
                JsonObject user = data.first("users", "telphone", r.param("telphone", "").trim());
                if (user == null) {
                    return Reply.fail("用户不存在");
                }
                JsonObject row = Data.pick(user, "userid", "uname", "telphone", "usertype", "usertypestr");
                row.addProperty("littleimg", Data.UPLOAD_URL + Data.str(user, "littleimg"));
                return Reply.ok(Collections.singletonList(row));
            }
        });

        // The remark a user gives the friend with that phone; a new one replaces the old.
        s.register("user/AddBeizhu", new Endpoint() {
            @Override
            public Object handle(Request r) {
                int userid = r.intParam("curuserid", -1);
                String phone = r.param("telphone", "").trim();
                String remark = r.param("reamk", "").trim();
                if (data.first("users", "userid", userid) == null || data.first("users", "telphone", phone) == null
                        || remark.isEmpty()) {
                    return Reply.fail("备注信息有误");
                }
                for (JsonObject old : data.find("director_remarks", "curuserid", userid)) {
                    if (Data.str(old, "telphone").equals(phone)) {
                        old.addProperty("reamk", remark);
                        return Reply.ok("修改成功", null);
                    }
                }
                JsonObject row = new JsonObject();
                row.addProperty("id", data.nextId("director_remarks", "id"));
                row.addProperty("curuserid", userid);
                row.addProperty("telphone", phone);
                row.addProperty("reamk", remark);
                data.add("director_remarks", row);
                return Reply.ok("添加成功", null);
            }
        });
    }

    /** "yyyy-MM" from "yyyy-MM" or "yyyy-M"; the text itself when it is no month. */
    private static String month(String datestr) {
        String[] p = datestr.trim().split("-");
        try {
            return String.format("%04d-%02d", Integer.parseInt(p[0]), Integer.parseInt(p[1]));
        } catch (RuntimeException e) {
            return datestr;
        }
    }
}
