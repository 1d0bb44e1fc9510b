package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Collections;

/** Endpoints of the user/ area: login, device info, splash banners. Table "users", "banners". */
public class UserEndpoints {

    /** The user fields LoginEntity.DataBean reads. */
    static final String[] LOGIN_FIELDS = {"userid", "usertype", "usertypestr", "telphone", "uname", "littleimg",
            "password", "storename", "aliplayaccount", "aliplayname"};

    public static void register(StandInServer s) {
        final Data data = s.data();

        s.register("user/GetLogin", new Endpoint() {
            @Override
            public Object handle(Request r) {
                JsonObject user = data.first("users", "telphone", r.param("telphone", ""));
                if (user == null) {
                    return Reply.fail("用户不存在");
                }
                if (!Data.str(user, "password").equals(r.param("pass", ""))) {
                    return Reply.fail("密码错误");
                }
                return Reply.ok("登录成功", Collections.singletonList(Data.pick(user, LOGIN_FIELDS)));
            }
        });

        s.register("user/UpdateLoginInfo", new Endpoint() {
            @Override
            public Object handle(Request r) {
                JsonObject changes = new JsonObject();
                changes.addProperty("phoneVersion", r.param("phoneVersion", ""));
                changes.addProperty("sysVersion", r.param("sysVersion", ""));
                if (data.update("users", "userid", r.intParam("userid", -1), changes) == 0) {
                    return Reply.fail("用户不存在");
                }
                return Reply.ok("更新成功", null);
            }
        });

        s.register("user/GetBannerGuid", new Endpoint() {
            @Override
            public Object handle(Request r) {
                JsonArray guide = new JsonArray();
                int times = 0;
                for (JsonObject row : data.find("banners", "type", r.intParam("type", 0))) {
                    JsonObject g = new JsonObject();
                    g.addProperty("bimage", Data.str(row, "bimage"));
                    guide.add(g);
                    times = row.get("times").getAsInt();
                }
                if (guide.size() == 0) {
                    return Reply.fail("暂无引导图");
                }
                JsonObject item = new JsonObject();
                item.addProperty("times", times);
                item.add("guide", guide);
                return Reply.ok(Collections.singletonList(item));
            }
        });
    }
}
