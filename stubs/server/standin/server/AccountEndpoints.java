/*
 * Each handler registered here reads its request parameters, checks them, changes rows of the
 * shared Data store and answers with Reply.ok or Reply.fail. The profile setters for sex,
 * birthday, wxno, idcard, avatar and ID-card pictures go through updateText and updateUser. That
 * path updates the users row matched by userid and fails when no row matched. UploadImg stores the
 * same bytes under a big and a small name, taking the first free number: with upload_1.png already
 * stored, the next upload gets upload_2.png and upload_2_s.png. updateFaceimg and updateIdCardImg
 * accept only names already stored, so the app must upload before it sets a picture. GetMy turns
 * stored names into /Upload/ URLs with url and computes nl from the birthday with age.
 * UpdateUserPass instead matches the user by phone number. GetRegisterSMSCode makes a zero-padded
 * six-digit code, such as 004217. It drops any earlier code for that phone before saving the new
 * one.
 */
package standin.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * The user's own account ("我的"): profile and its changes, uploaded pictures, SMS codes and
 * passwords, phone number and feedback (the collection is ClassEndpoints'). Tables "users" (sex,
 * birthday, wxno, idcard, sfzzmz/sfzfmz ID-card pictures, faceimg/littleimg avatar),
 * "account_smscodes" (the last code sent to a phone), "account_feedback"; uploaded files are kept
 * as images served under /Upload/.
 */
public class AccountEndpoints {

    private static final Random RANDOM = new Random();

    public static void register(StandInServer s) {
        final Data data = s.data();

        s.register("user/GetMy", new Endpoint() {
            @Override
            public Object handle(Request r) {
                JsonObject user = data.first("users", "userid", r.intParam("userid", -1));
                if (user == null) {
                    return Reply.fail("用户不存在");
                }
                JsonObject row = Data.pick(user, "userid", "telphone", "uname", "wxno", "birthday", "usertype",
                        "usertypestr", "idcard", "storename");
                row.addProperty("sex", intOf(user, "sex"));
                row.addProperty("nl", age(Data.str(user, "birthday")));
                row.addProperty("littleimg", url(Data.str(user, "littleimg")));
                row.addProperty("uimage", url(Data.str(user, "littleimg")));
                row.addProperty("sfzzmz", url(Data.str(user, "sfzzmz")));
                row.addProperty("sfzfmz", url(Data.str(user, "sfzfmz")));
                return Reply.ok(Collections.singletonList(row));
            }
        });

        s.register("user/updateSex", new Endpoint() {
            @Override
            public Object handle(Request r) {
                int sex = r.intParam("sex", -1);
                if (sex != 0 && sex != 1) {
                    return Reply.fail("性别不正确");
                }
                JsonObject changes = new JsonObject();
                changes.addProperty("sex", sex);
                return updateUser(data, r, changes);
            }
        });

        // The birthday comes as y-M-d; the reply's data is the age it gives today.
        s.register("user/updateBirthday", new Endpoint() {
            @Override
            public Object handle(Request r) {
                LocalDate birthday;
                try {
                    birthday = LocalDate.parse(r.param("birthday", ""), DateTimeFormatter.ofPattern("y-M-d"));
                } catch (DateTimeParseException e) {
                    return Reply.fail("日期格式不正确");
                }
                if (birthday.isAfter(LocalDate.now())) {
                    return Reply.fail("生日不能晚于今天");
                }
                JsonObject changes = new JsonObject();
                changes.addProperty("birthday", birthday.toString());
                Reply reply = updateUser(data, r, changes);
                return reply.success ? Reply.ok("修改成功", String.valueOf(age(birthday.toString()))) : reply;
            }
        });

        s.register("user/updateWxno", new Endpoint() {
            @Override
            public Object handle(Request r) {
                return updateText(data, r, "wxno", "wxno", "微信号不能为空");
            }
        });

        s.register("user/updateIdcard", new Endpoint() {
            @Override
            public Object handle(Request r) {
                return updateText(data, r, "idcard", "idcard", "身份证号不能为空");
            }
        });

        // Stores the multipart part "file" under a new name and answers the names the app keeps.
        s.register("user/UploadImg", new Endpoint() {
            @Override
            public Object handle(Request r) {
                byte[] bytes = r.file("file");
                if (bytes == null || bytes.length == 0) {
                    return Reply.fail("没有上传文件");
                }
                String given = r.fileName("file");
                int dot = given == null ? -1 : given.lastIndexOf('.');
                String ext = dot < 0 ? ".png" : given.substring(dot).toLowerCase(Locale.ROOT);
                int n = 1;
                while (data.image("upload_" + n + ext) != null) {
                    n++;
                }
                String big = "upload_" + n + ext;
                String small = "upload_" + n + "_s" + ext;
                data.putImage(big, bytes);
                data.putImage(small, bytes);
                JsonObject names = new JsonObject();
                names.addProperty("BigFileName", big);
                names.addProperty("SmallFileName", small);
                return Reply.ok("上传成功", Collections.singletonList(names));
            }
        });

        s.register("user/updateFaceimg", new Endpoint() {
            @Override
            public Object handle(Request r) {
                String face = r.param("faceimg", "");
                String little = r.param("littleimg", "");
                if (data.image(face) == null || data.image(little) == null) {
                    return Reply.fail("图片不存在");
                }
                JsonObject changes = new JsonObject();
                changes.addProperty("faceimg", face);
                changes.addProperty("littleimg", little);
                return updateUser(data, r, changes);
            }
        });

        // One side at a time: the side sent empty keeps its picture.
        s.register("user/updateIdCardImg", new Endpoint() {
            @Override
            public Object handle(Request r) {
                JsonObject changes = new JsonObject();
                String[][] sides = {{"zmimg", "sfzzmz"}, {"fmimg", "sfzfmz"}};
                for (String[] side : sides) {
                    String name = r.param(side[0], "");
                    if (!name.isEmpty()) {
                        if (data.image(name) == null) {
                            return Reply.fail("图片不存在");
                        }
                        changes.addProperty(side[1], name);
                    }
                }
                if (changes.size() == 0) {
                    return Reply.fail("请上传身份证照片");
                }
                return updateUser(data, r, changes);
            }
        });

        // The code is sent "by SMS" and, as the app reads it, answered in msg.
        s.register("user/GetRegisterSMSCode", new Endpoint() {
            @Override
            public Object handle(Request r) {
                String phone = r.param("telphone", "");
                if (!phone.matches("1[3-9]\\d{9}")) {
                    return Reply.fail("手机号码格式不正确");
                }
                String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
                data.delete("account_smscodes", "telphone", phone);
                JsonObject row = new JsonObject();
                row.addProperty("telphone", phone);
                row.addProperty("code", code);
                row.addProperty("type", r.param("type", ""));
                data.add("account_smscodes", row);
                return Reply.ok(code, null);
            }
        });

        s.register("user/UpdateUserPass", new Endpoint() {
            @Override
            public Object handle(Request r) {
                String pass = r.param("pass", "");
                if (pass.isEmpty()) {
                    return Reply.fail("密码不能为空");
                }
                JsonObject changes = new JsonObject();
                changes.addProperty("password", pass);
                if (data.update("users", "telphone", r.param("telephone", ""), changes) == 0) {
                    return Reply.fail("用户不存在");
                }
                return Reply.ok("修改成功", null);
            }
        });

        s.register("DDZJ/UpdateuserTelephone", new Endpoint() {
            @Override
            public Object handle(Request r) {
                String phone = r.param("telphone", "");
                JsonObject user = data.first("users", "telphone", r.param("oldphone", ""));
                if (user == null) {
                    return Reply.fail("用户不存在");
                }
                if (!Data.str(user, "password").equals(r.param("password", ""))) {
                    return Reply.fail("密码错误");
                }
                if (!phone.matches("1[3-9]\\d{9}")) {
                    return Reply.fail("手机号码格式不正确");
                }
                if (data.first("users", "telphone", phone) != null) {
                    return Reply.fail("该手机号已被使用");
                }
                user.addProperty("telphone", phone);
                return Reply.ok("修改成功", null);
            }
        });

        s.register("user/Addyjfk", new Endpoint() {
            @Override
            public Object handle(Request r) {
                int userid = r.intParam("userid", -1);
                String content = r.param("fkcontent", "").trim();
                if (content.isEmpty()) {
                    return Reply.fail("请输入意见反馈内容");
                }
                if (data.first("users", "userid", userid) == null) {
                    return Reply.fail("用户不存在");
                }
                JsonObject row = new JsonObject();
                row.addProperty("fkid", data.nextId("account_feedback", "fkid"));
                row.addProperty("userid", userid);
                row.addProperty("fkcontent", content);
                row.addProperty("fktime", LocalDate.now().toString());
                data.add("account_feedback", row);
                return Reply.ok("提交成功", null);
            }
        });
    }

    private static Reply updateText(Data data, Request r, String param, String field, String emptyMsg) {
        String value = r.param(param, "").trim();
        if (value.isEmpty()) {
            return Reply.fail(emptyMsg);
        }
        JsonObject changes = new JsonObject();
        changes.addProperty(field, value);
        return updateUser(data, r, changes);
    }

    private static Reply updateUser(Data data, Request r, JsonObject changes) {
        if (data.update("users", "userid", r.intParam("userid", -1), changes) == 0) {
            return Reply.fail("用户不存在");
        }
        return Reply.ok("修改成功", null);
    }

    private static int intOf(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsInt() : 0;
    }

    /** Whole years from a yyyy-MM-dd birthday to today; 0 when there is none. */
    private static int age(String birthday) {
        if (birthday.isEmpty()) {
            return 0;
        }
        return Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears();
    }

    /** An image name as the full /Upload/ URL the screens load; "" stays "". */
    private static String url(String name) {
        return name.isEmpty() || name.startsWith("http") ? name : Data.UPLOAD_URL + name;
    }
}
