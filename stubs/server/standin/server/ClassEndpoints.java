package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The beauty class (美课堂) and the notices. Tables "class_articles" (mid, flag = category 0..3),
 * "class_reads" (mid, userid: one row per read), "class_collections" (userid, mid; also served to
 * 我的收藏 by user/GetMysc), "class_notice_types" (ntype, title), "class_notices" (nid, type =
 * audience: 2 supervisors, 4 everyone else; ntype, cilckid…) and "class_notice_reads" (nid, userid).
 */
public class ClassEndpoints {

    public static void register(StandInServer s) {
        final Data data = s.data();

        // One category's articles, newest first: GetYmmxList/{flag}/{page}/{limit}.
        s.register("MeiLShi/GetYmmxList", new Endpoint() {
            @Override
            public Object handle(Request r) {
                List<JsonObject> articles = newestFirst(data.find("class_articles", "flag", r.intPathParam(0, -1)), "mtime", "mid");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject a : Data.page(articles, r.intPathParam(1, 1), r.intPathParam(2, 20))) {
                    JsonObject row = Data.pick(a, "mid", "mtitle");
                    row.addProperty("mimages", Data.UPLOAD_URL + Data.str(a, "mimages"));
                    rows.add(row);
                }
                return rows.isEmpty() ? Reply.fail("暂无数据") : Reply.ok(rows);
            }
        });

        // One read of an article: AddYmmxxyd/{mid}/{userid}.
        s.register("MeiLShi/AddYmmxxyd", new Endpoint() {
            @Override
            public Object handle(Request r) {
                int mid = r.intPathParam(0, -1);
                int userid = r.intPathParam(1, -1);
                if (data.first("class_articles", "mid", mid) == null || data.first("users", "userid", userid) == null) {
                    return Reply.fail("文章或用户不存在");
                }
                JsonObject read = new JsonObject();
                read.addProperty("mid", mid);
                read.addProperty("userid", userid);
                data.add("class_reads", read);
                return Reply.ok("阅读成功", null);
            }
        });

        // The article for a user: its readers, read count and whether the user collected it.
        s.register("MeiLShi/GetYmmxListinfo", new Endpoint() {
            @Override
            public Object handle(Request r) {
                int mid = r.intPathParam(0, -1);
                JsonObject a = data.first("class_articles", "mid", mid);
                if (a == null) {
                    return Reply.fail("文章不存在");
                }
                List<JsonObject> reads = data.find("class_reads", "mid", mid);
                Map<String, JsonObject> readers = new LinkedHashMap<>();
                for (JsonObject read : reads) {
                    JsonObject user = data.first("users", "userid", read.get("userid").getAsInt());
                    if (user != null && !readers.containsKey(Data.str(user, "userid"))) {
                        readers.put(Data.str(user, "userid"), Data.pick(user, "uname"));
                    }
                }
                JsonObject row = Data.pick(a, "mtitle", "mtime", "mimages", "mcontent");
                JsonArray musers = new JsonArray();
                for (JsonObject u : readers.values()) {
                    musers.add(u);
                }
                row.add("musers", musers);
                row.addProperty("myueducishu", reads.size());
                row.addProperty("issc", collection(data, r.intPathParam(1, -1), mid) == null ? 0 : 1);
                return Reply.ok(Collections.singletonList(row));
            }
        });

        // Collect an article: AddSCMyMw/{userid}/{mid}.
        s.register("MeiLShi/AddSCMyMw", new Endpoint() {
            @Override
            public Object handle(Request r) {
                int userid = r.intPathParam(0, -1);
                int mid = r.intPathParam(1, -1);
                if (data.first("class_articles", "mid", mid) == null || data.first("users", "userid", userid) == null) {
                    return Reply.fail("文章或用户不存在");
                }
                if (collection(data, userid, mid) != null) {
                    return Reply.fail("已收藏");
                }
                JsonObject row = new JsonObject();
                row.addProperty("userid", userid);
                row.addProperty("mid", mid);
                data.add("class_collections", row);
                return Reply.ok("收藏成功", null);
            }
        });

        s.register("MeiLShi/CancelSCMyMw", new Endpoint() {
            @Override
            public Object handle(Request r) {
                JsonObject row = collection(data, r.intPathParam(0, -1), r.intPathParam(1, -1));
                if (row == null) {
                    return Reply.fail("未收藏");
                }
                data.table("class_collections").remove(row);
                return Reply.ok("取消收藏成功", null);
            }
        });

        // 我的收藏: the user's collected articles (type 1), last collected first: GetMysc/{userid}/{page}/{limit}.
        s.register("user/GetMysc", new Endpoint() {
            @Override
            public Object handle(Request r) {
                List<JsonObject> mine = data.find("class_collections", "userid", r.intPathParam(0, -1));
                Collections.reverse(mine);
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject c : Data.page(mine, r.intPathParam(1, 1), r.intPathParam(2, 20))) {
                    JsonObject a = data.first("class_articles", "mid", c.get("mid").getAsInt());
                    JsonObject row = new JsonObject();
                    row.addProperty("type", 1);
                    row.addProperty("pid", a.get("mid").getAsInt());
                    row.addProperty("mtitle", Data.str(a, "mtitle"));
                    row.addProperty("mimages", Data.UPLOAD_URL + Data.str(a, "mimages"));
                    rows.add(row);
                }
                return rows.isEmpty() ? Reply.fail("暂无数据") : Reply.ok(rows);
            }
        });

        // The notice categories of the user's audience: the latest notice of each, state = unread count.
        s.register("Packgae/GetShouyetongzhi", new Endpoint() {
            @Override
            public Object handle(Request r) {
                int userid = r.intParam("userid", -1);
                Map<Integer, JsonObject> byType = new LinkedHashMap<>();
                for (JsonObject n : notices(data, r.intParam("type", 4), -1)) {
                    int ntype = n.get("ntype").getAsInt();
                    JsonObject row = byType.get(ntype);
                    if (row == null) {
                        JsonObject type = data.first("class_notice_types", "ntype", ntype);
                        row = Data.pick(n, "ntype", "fbtime", "fbcontent");
                        row.addProperty("title", type == null ? Data.str(n, "title") : Data.str(type, "title"));
                        row.addProperty("state", 0);
                        byType.put(ntype, row);
                    }
                    row.addProperty("state", row.get("state").getAsInt() + unread(data, n, userid));
                }
                return byType.isEmpty() ? Reply.fail("暂无数据") : Reply.ok(new ArrayList<>(byType.values()));
            }
        });

        // One category's notices for the user, newest first, state 1 = unread.
        s.register("Packgae/Gettzliebiaolist", new Endpoint() {
            @Override
            public Object handle(Request r) {
                int userid = r.intParam("userid", -1);
                List<JsonObject> rows = new ArrayList<>();
                List<JsonObject> all = notices(data, r.intParam("type", 4), r.intParam("showtype", -1));
                for (JsonObject n : Data.page(all, r.intParam("page", 1), r.intParam("limit", 20))) {
                    JsonObject row = Data.pick(n, "nid", "ntype", "cilckid", "title", "nimages", "fbtime", "fbcontent");
                    row.addProperty("state", unread(data, n, userid));
                    rows.add(row);
                }
                return rows.isEmpty() ? Reply.fail(r.intParam("page", 1) > 1 ? "没有更多数据了" : "暂无数据") : Reply.ok(rows);
            }
        });

        s.register("Packgae/UpdateReadState", new Endpoint() {
            @Override
            public Object handle(Request r) {
                JsonObject n = data.first("class_notices", "nid", r.intParam("nid", -1));
                int userid = r.intParam("userid", -1);
                if (n == null || data.first("users", "userid", userid) == null) {
                    return Reply.fail("通知或用户不存在");
                }
                if (unread(data, n, userid) == 1) {
                    JsonObject read = new JsonObject();
                    read.addProperty("nid", n.get("nid").getAsInt());
                    read.addProperty("userid", userid);
                    data.add("class_notice_reads", read);
                }
                return Reply.ok("已读", null);
            }
        });

        // The home red dot: success (with the count) while the user has unread notices. type = usertype.
        s.register("Packgae/getNtypeOneCount", new Endpoint() {
            @Override
            public Object handle(Request r) {
                int userid = r.intParam("userid", -1);
                int count = 0;
                for (JsonObject n : notices(data, r.intParam("type", 4) == 2 ? 2 : 4, -1)) {
                    count += unread(data, n, userid);
                }
                return count > 0 ? Reply.ok(count) : new Reply(false, "暂无未读通知", 0);
            }
        });
    }

    /** The notices of an audience (2 supervisors, else 4), of one ntype (or all for -1), newest first. */
    private static List<JsonObject> notices(Data data, int type, int ntype) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : data.find("class_notices", "type", type == 2 ? 2 : 4)) {
            if (ntype < 0 || n.get("ntype").getAsInt() == ntype) {
                out.add(n);
            }
        }
        return newestFirst(out, "fbtime", "nid");
    }

    /** 1 when the user has not read the notice, else 0. */
    private static int unread(Data data, JsonObject notice, int userid) {
        for (JsonObject read : data.find("class_notice_reads", "nid", notice.get("nid").getAsInt())) {
            if (read.get("userid").getAsInt() == userid) {
                return 0;
            }
        }
        return 1;
    }

    private static JsonObject collection(Data data, int userid, int mid) {
        for (JsonObject c : data.find("class_collections", "userid", userid)) {
            if (c.get("mid").getAsInt() == mid) {
                return c;
            }
        }
        return null;
    }

    /** Sorted by the time text, then the id, both descending. */
    private static List<JsonObject> newestFirst(List<JsonObject> rows, final String time, final String id) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        Collections.sort(sorted, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int c = Data.str(b, time).compareTo(Data.str(a, time));
                return c != 0 ? c : Integer.compare(b.get(id).getAsInt(), a.get(id).getAsInt());
            }
        });
        return sorted;
    }
}
