/*
 * Drives the profile screen end to end under Robolectric against the server set up by AppTestBase.
 * Each test logs in, opens the profile from tab index 2 of the main screen and acts through its
 * views and dialogs. It then checks both what the screen shows and the user record the server
 * stored. Replies arrive off the main thread, so checks poll with waitFor until the expected text,
 * toast or record appears. Picture tests put a file path into ImgSelActivity.pickedPaths and feed
 * the picker's result back to the profile, and the @After hook empties that list after each test.
 */
package com.example.zrzr.CatOnTheCloud;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.example.zrzr.CatOnTheCloud.activity.LoginActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.ChangeIdCardActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.ChangePhoneNumberActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.ChangeWxNumberActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.MyInfoActivity;
import com.example.zrzr.CatOnTheCloud.base.AppContext;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.google.gson.JsonObject;
import com.yuyh.library.imgsel.ImgSelActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;


import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** "我的" → 个人信息: the profile, its changes (sex, birthday, pictures, phone, WeChat id, ID card) and logout. */
public class AccountProfileTest extends AppTestBase {

    /**
     * Kept by myInfo so the logout test can check that the main screen is finishing too.
     */
    private MainActivity main;

    @After
    public void forgetPickedPictures() {
        // Resets the static list that pick fills, so no test's picked file is still there when a
        // later test opens the picker.
        ImgSelActivity.pickedPaths = new ArrayList<>();
    }

    /** The supervisor's own profile, opened from the "我的" tab, once it shows. */
    private MyInfoActivity myInfo() throws Exception {
        // Logs in as the account whose server record has userid 1, and the tests read that record
        // back through user(1).
        main = login("13800000002", "123456");
        // open taps the row R.id.rl_wd_info on tab index 2 and returns the MyInfoActivity it
        // started.
        final MyInfoActivity info = open(main, 2, R.id.rl_wd_info, MyInfoActivity.class);
        // The name appears only once the profile reply has been drawn, so every test starts acting
        // on a loaded screen.
        until(info, "王督导");
        return info;
    }

    private void until(final Activity activity, final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Polled by waitFor until it turns true.
                return shows(activity, text);
            }
        });
    }

    private JsonObject user(int id) {
        // Returns the first record in the server's users collection whose userid equals id.
        return server.data().first("users", "userid", id);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps the view, lets the picker stand-in return the file and hands its result back. */
    private void pick(MyInfoActivity info, int viewId, File file) {
        // A new mutable list holding only this file's path, which the picker hands back as its
        // result.
        ImgSelActivity.pickedPaths = new ArrayList<>(Collections.singletonList(file.getPath()));
        info.findViewById(viewId).performClick();
        // The click must have started an activity for a result. Its intent is used both to launch
        // the picker and to route the result back.
        ShadowActivity.IntentForResult started = shadowOf(info).getNextStartedActivityForResult();
        ImgSelActivity picker = launch(ImgSelActivity.class, started.intent);
        // Delivers the picker's result code and data to the profile's onActivityResult, as the
        // system would on return.
        shadowOf(info).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private File picture(String name) throws Exception {
        File f = new File(AppContext.mContext.getFilesDir(), name);
        // Every picture gets the same bytes, copied from the server data's user_4.png, so
        // downloads can be compared with the local file.
        Files.write(f.toPath(), server.data().image("user_4.png"));
        return f;
    }

    @Test
    public void myInfoShowsTheProfileOfTheLoggedInUser() throws Exception {
        MyInfoActivity info = myInfo();
        // Period counts whole years, so the expected age rises only on or after the birthday in
        // the current year.
        int age = Period.between(LocalDate.of(1990, 5, 20), LocalDate.now()).getYears();
        assertTrue(shows(info, "女"));
        assertTrue(shows(info, String.valueOf(age)));
        assertTrue(shows(info, "13800000002"));
        assertTrue(shows(info, "wangdd_01"));
        assertTrue(shows(info, "110101199005200021"));
        assertEquals(View.VISIBLE, info.findViewById(R.id.btn_personalExitLogin).getVisibility());
    }

    @Test
    public void sexChangeIsStored() throws Exception {
        MyInfoActivity info = myInfo();
        info.findViewById(R.id.rl_personalChooseSex).performClick();
        // Item 0 of the sex dialog is the male choice. The wait expects sex 0 stored, and the
        // screen then shows 男.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits until both the stored record holds 0 and the success toast has been shown.
                return user(1).get("sex").getAsInt() == 0 && "修改成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertTrue(shows(info, "男"));
    }

    @Test
    public void birthdayChangeIsStoredAndShowsTheNewAge() throws Exception {
        MyInfoActivity info = myInfo();
        info.findViewById(R.id.rl_personalAge).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 2 is March, matching LocalDate month 3 in the wait
        // below.
        picker.updateDate(2000, 2, 8);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(info, String.valueOf(Period.between(LocalDate.of(2000, 3, 8), LocalDate.now()).getYears()));
        assertEquals("2000-03-08", user(1).get("birthday").getAsString());
    }

    @Test
    public void avatarIsUploadedStoredAndServedUnderUpload() throws Exception {
        MyInfoActivity info = myInfo();
        File face = picture("face.png");
        pick(info, R.id.rl_personalHeader, face);
        // The first upload is numbered 1, and its small copy carries _s. The profile stores the
        // full address of that small copy under the img preference.
        final String url = "http://203.0.113.10:8080/Upload/upload_1_s.png";
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return url.equals(SPUtils.get(AppContext.mContext, "img", ""));
            }
        });
        // The record keeps both names: littleimg holds the _s small file and faceimg the full one.
        assertEquals("upload_1_s.png", user(1).get("littleimg").getAsString());
        assertEquals("upload_1.png", user(1).get("faceimg").getAsString());
        // Fetches the small copy from the server's local port without any proxy. Its bytes must
        // equal the picked file's, so the small copy is served unchanged.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/Upload/upload_1_s.png")
                .openConnection(Proxy.NO_PROXY);
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[4096];
            // read returns -1 at end of stream, which ends the loop.
            for (int n; (n = in.read(buf)) > 0; ) {
                got.write(buf, 0, n);
            }
        }
        assertArrayEquals(Files.readAllBytes(face.toPath()), got.toByteArray());
    }

    @Test
    public void idCardPicturesAreUploadedOneSideAtATime() throws Exception {
        MyInfoActivity info = myInfo();
        pick(info, R.id.img_identificationFace, picture("front.jpg"));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return user(1).has("sfzzmz");
            }
        });
        // The front is the first upload, so it is named upload_1 with the picked file's .jpg
        // extension, and the back side is still unset.
        assertEquals("upload_1.jpg", user(1).get("sfzzmz").getAsString());
        assertFalse(user(1).has("sfzfmz"));
        pick(info, R.id.img_identificationBack, picture("back.jpg"));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return user(1).has("sfzfmz");
            }
        });
        // The second upload becomes upload_2 and leaves the front side's name as it was.
        assertEquals("upload_2.jpg", user(1).get("sfzfmz").getAsString());
        assertEquals("upload_1.jpg", user(1).get("sfzzmz").getAsString());
    }

    @Test
    public void anotherUsersProfileIsViewOnly() throws Exception {
        login("13800000002", "123456");
        // A userId extra makes the screen show that user's profile instead of the logged-in one.
        MyInfoActivity info = launch(MyInfoActivity.class, new Intent().putExtra("userId", "5"));
        until(info, "孙督导");
        assertTrue(shows(info, "13800000005"));
        assertEquals(View.GONE, info.findViewById(R.id.btn_personalExitLogin).getVisibility());
        // Capturing the latest dialog before the three taps lets the check show that none of them
        // opened a dialog. The null check shows that none of them started an activity.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        info.findViewById(R.id.rl_personalChooseSex).performClick();
        info.findViewById(R.id.rl_personalHeader).performClick();
        info.findViewById(R.id.rl_bindWeiXinXin).performClick();
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(info).getNextStartedActivity());
    }

    @Test
    public void logoutClearsThePrefsAndReturnsToLogin() throws Exception {
        MyInfoActivity info = myInfo();
        info.findViewById(R.id.btn_personalExitLogin).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main-thread work posted by the confirm button so that logout has navigated
        // before follow looks.
        shadowOf(Looper.getMainLooper()).idle();
        follow(info, LoginActivity.class);
        // userid and pwd_plain read back as their defaults, so they were removed. isFirstUsed
        // reads true against a false default, so logout writes it.
        assertEquals(-1, SPUtils.get(AppContext.mContext, "userid", -1));
        assertEquals("", SPUtils.get(AppContext.mContext, "pwd_plain", ""));
        assertEquals(true, SPUtils.get(AppContext.mContext, "isFirstUsed", false));
        assertTrue(main.isFinishing());
    }

    @Test
    public void phoneChangeIsStoredShownAndUsedByTheNextLogin() throws Exception {
        final MyInfoActivity info = myInfo();
        info.findViewById(R.id.rl_personalPhoneNum).performClick();
        final ChangePhoneNumberActivity change = follow(info, ChangePhoneNumberActivity.class);
        type(change, R.id.et_changephonenum_phone, "13900000001");
        change.findViewById(R.id.bt_forget_yzm).performClick();
        // smsCode returns the code the server issued for this number when the code button was
        // tapped.
        type(change, R.id.et_changephonenum_yzm, smsCode("13900000001"));
        type(change, R.id.et_changephonenum_psd, "123456");
        change.findViewById(R.id.bt_forgetpwd_sure).performClick();
        // The profile finishes once the change succeeds, and it must already show the new number
        // by then.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return info.isFinishing();
            }
        });
        assertEquals("13900000001", user(1).get("telphone").getAsString());
        assertTrue(shows(info, "13900000001"));
        // The change screen then opens login, which finishes by itself and opens the main screen.
        // Tab 2 must name the new number as the account.
        final LoginActivity login = follow(change, LoginActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return login.isFinishing();
            }
        });
        assertTrue(shows(tab(follow(login, MainActivity.class), 2), "当前登录人：王督导  账号：13900000001"));
    }

    @Test
    public void phoneChangeChecksItsFieldsTheCodeAndThePassword() throws Exception {
        MyInfoActivity info = myInfo();
        info.findViewById(R.id.rl_personalPhoneNum).performClick();
        final ChangePhoneNumberActivity change = follow(info, ChangePhoneNumberActivity.class);
        // The checks come in order: empty phone, then a malformed phone, then on confirm an empty
        // code and a wrong code.
        change.findViewById(R.id.bt_forget_yzm).performClick();
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        // Ten digits, one short of a mobile number.
        type(change, R.id.et_changephonenum_phone, "1390000000");
        change.findViewById(R.id.bt_forget_yzm).performClick();
        assertEquals("手机号码格式不对", ShadowToast.getTextOfLatestToast());
        change.findViewById(R.id.bt_forgetpwd_sure).performClick();
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_changephonenum_yzm, "000000");
        change.findViewById(R.id.bt_forgetpwd_sure).performClick();
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());

        // A code is tied to the number it was sent to, so confirming with another number in the
        // field counts as a wrong code.
        type(change, R.id.et_changephonenum_phone, "13800000003");
        change.findViewById(R.id.bt_forget_yzm).performClick();
        type(change, R.id.et_changephonenum_yzm, smsCode("13800000003"));
        type(change, R.id.et_changephonenum_phone, "13900000009");
        change.findViewById(R.id.bt_forgetpwd_sure).performClick();
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());
        // With the number and code matching again, the password is checked next: first empty, then
        // wrong, then correct.
        type(change, R.id.et_changephonenum_phone, "13800000003");
        change.findViewById(R.id.bt_forgetpwd_sure).performClick();
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_changephonenum_psd, "654321");
        change.findViewById(R.id.bt_forgetpwd_sure).performClick();
        // This answer arrives asynchronously, so the toast is polled instead of being read at
        // once.
        toast("密码错误");
        type(change, R.id.et_changephonenum_psd, "123456");
        change.findViewById(R.id.bt_forgetpwd_sure).performClick();
        // That number already belongs to another account, so the change is refused even with the
        // right code and password, and the stored number stays.
        toast("该手机号已被使用");
        assertEquals("13800000002", user(1).get("telphone").getAsString());
    }

    private void toast(final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    @Test
    public void weChatIdChangeIsStoredAndShownOnMyInfo() throws Exception {
        MyInfoActivity info = myInfo();
        info.findViewById(R.id.rl_bindWeiXinXin).performClick();
        final ChangeWxNumberActivity change = follow(info, ChangeWxNumberActivity.class);
        // Confirm is the title bar's right button, and with the field empty it only shows a toast.
        change.findViewById(R.id.rl_title_right).performClick();
        assertEquals("新微信号不能为空", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_wx, "wang_new");
        change.findViewById(R.id.rl_title_right).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return change.isFinishing();
            }
        });
        assertEquals("wang_new", user(1).get("wxno").getAsString());
        assertTrue(shows(info, "wang_new"));
    }

    @Test
    public void idCardNumberChangeIsStoredAndShownOnMyInfo() throws Exception {
        MyInfoActivity info = myInfo();
        info.findViewById(R.id.rl_idCard).performClick();
        final ChangeIdCardActivity change = follow(info, ChangeIdCardActivity.class);
        change.findViewById(R.id.rl_title_right).performClick();
        assertEquals("新身份证号不能为空", ShadowToast.getTextOfLatestToast());
        // The ID card screen's input also has the id et_wx.
        type(change, R.id.et_wx, "110101198001010011");
        change.findViewById(R.id.rl_title_right).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return change.isFinishing();
            }
        });
        assertEquals("110101198001010011", user(1).get("idcard").getAsString());
        assertTrue(shows(info, "110101198001010011"));
    }
}
