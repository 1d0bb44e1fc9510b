/*
 * Drives the account tab's secondary screens (tab index 2) and Login's forgotten-password flow end
 * to end under Robolectric, against the test server's data reached through server.data(). Each
 * test logs in or launches Login, types into fields by id, clicks, and then checks three things:
 * the toasts, the rows the server stored, and the SPUtils preferences. The password tests share
 * one pattern. They change the stored password, check that the cached "pwd_plain" preference was
 * emptied, then prove the old password is refused and the new one accepted. Validation messages
 * are asserted right after the click; replies that depend on the server go through toast(),
 * finished() or waitFor().
 */
package com.example.zrzr.CatOnTheCloud;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.activity.ForgetPwdActivity;
import com.example.zrzr.CatOnTheCloud.activity.LoginActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.AboutUsActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.ChangePwdActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.ClassMWDetailActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.MyCodeActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.MyConllectionActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.YJFKActivity;
import com.example.zrzr.CatOnTheCloud.base.AppContext;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.Callable;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The other rows of the "我的" tab (password, QR code, collection, feedback, about, cache) and Login's 忘记密码. */
public class AccountTabTest extends AppTestBase {

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Waits until the latest toast equals text. This is used for messages that arrive only after a
     * server reply, where an immediate assert would still see an older toast.
     */
    private void toast(final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /**
     * Waits rather than asserting, because these screens close only after the server has answered.
     */
    private void finished(final Activity a) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return a.isFinishing();
            }
        });
    }

    /**
     * Reads the stored password of the first users row with this userid; the assertions expect it
     * stored exactly as typed.
     */
    private String password(int userid) {
        return server.data().first("users", "userid", userid).get("password").getAsString();
    }

    /** Types the password into a fresh Login screen and waits for the refusal. */
    private void loginRefused(String phone, String pwd) throws Exception {
        // Uses a fresh Login instance so fields filled by an earlier screen or preference do not
        // affect the attempt. The refusal is text on the screen, checked with shows(), and the
        // screen must stay open.
        final LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.et_login_phone, phone);
        type(login, R.id.et_login_pwd, pwd);
        login.findViewById(R.id.bt_login).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(login, "密码错误");
            }
        });
        assertFalse(login.isFinishing());
    }

    @Test
    public void changePwdSetsTheNewPasswordAfterTheSmsCode() throws Exception {
        // The account 13800000002 is userid 1, as password(1) below relies on.
        MainActivity main = login("13800000002", "123456");
        ChangePwdActivity change = open(main, 2, R.id.rl_wd_changepwd, ChangePwdActivity.class);
        assertEquals("13800000002", text(change, R.id.et_phonenumber));
        change.findViewById(R.id.verify).performClick();
        type(change, R.id.et_yzm, smsCode("13800000002"));
        // The countdown label appears once a code has been requested successfully; the failing
        // request in the next test leaves the button enabled instead.
        assertEquals("60秒后重试", text(change, R.id.verify));
        type(change, R.id.et_newpwd, "654321");
        type(change, R.id.et_newpwdagain, "654321");
        change.findViewById(R.id.bt_submit).performClick();
        // A successful change finishes the main screen, starts a fresh Login with an empty
        // password field and clears the cached plain password, so the old credentials cannot be
        // reused.
        finished(main);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("654321", password(1));
        assertEquals("", SPUtils.get(AppContext.mContext, "pwd_plain", ""));
        LoginActivity next = follow(change, LoginActivity.class);
        assertEquals("", text(next, R.id.et_login_pwd));
        loginRefused("13800000002", "123456");
        login("13800000002", "654321");
    }

    @Test
    public void changePwdRefusesBadPhonesCodesAndPasswords() throws Exception {
        MainActivity main = login("13800000002", "123456");
        ChangePwdActivity change = open(main, 2, R.id.rl_wd_changepwd, ChangePwdActivity.class);
        // Checks run in this order: empty phone, then phone format (11 digits, so "1380000000"
        // fails). Submit repeats the format check before looking at the code, and "12345678901"
        // passes the format but has no code yet.
        type(change, R.id.et_phonenumber, "");
        change.findViewById(R.id.verify).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_phonenumber, "1380000000");
        change.findViewById(R.id.verify).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        change.findViewById(R.id.bt_submit).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_phonenumber, "12345678901");
        change.findViewById(R.id.bt_submit).performClick();
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());
        // The server refuses a code for this number; the button staying enabled shows no countdown
        // was started.
        change.findViewById(R.id.verify).performClick();
        toast("获取验证码失败");
        assertTrue(change.findViewById(R.id.verify).isEnabled());

        // 13912345678 is a valid number with no account, so it gets a code and passes every local
        // check, and the failure comes from the server.
        type(change, R.id.et_phonenumber, "13912345678");
        change.findViewById(R.id.verify).performClick();
        type(change, R.id.et_yzm, smsCode("13912345678"));
        change.findViewById(R.id.bt_submit).performClick();
        assertEquals("新密码不能为空", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_newpwd, "654321");
        type(change, R.id.et_newpwdagain, "654322");
        change.findViewById(R.id.bt_submit).performClick();
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_newpwdagain, "654321");
        change.findViewById(R.id.bt_submit).performClick();
        toast("用户不存在");
        assertFalse(change.isFinishing());
    }

    @Test
    public void forgetPwdFromLoginResetsThePasswordAndDropsTheCachedOne() throws Exception {
        // Cached by an earlier login; the password has since been changed elsewhere.
        JsonObject changed = new JsonObject();
        // The server now holds 111111 while the preferences still cache 123456 for this phone.
        // Launching Login therefore tries the cached pair without any typing, and the refusal is
        // awaited.
        changed.addProperty("password", "111111");
        server.data().update("users", "userid", 1, changed);
        SPUtils.put(AppContext.mContext, "phonenum", "13800000002");
        SPUtils.put(AppContext.mContext, "pwd_plain", "123456");
        final LoginActivity login = launch(LoginActivity.class, null);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(login, "密码错误");
            }
        });
        login.findViewById(R.id.ll_login_forgetpwd).performClick();
        ForgetPwdActivity forget = follow(login, ForgetPwdActivity.class);
        type(forget, R.id.et_forgetpwd_phone, "13800000002");
        forget.findViewById(R.id.bt_forget_yzm).performClick();
        type(forget, R.id.et_forgetpwd_yzm, smsCode("13800000002"));
        type(forget, R.id.et_forgetpwd_pwdone, "654321");
        type(forget, R.id.et_forgetpwd_pwdtwo, "654321");
        forget.findViewById(R.id.bt_forgetpwd_sure).performClick();
        finished(forget);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("654321", password(1));
        assertEquals("", SPUtils.get(AppContext.mContext, "pwd_plain", ""));
        loginRefused("13800000002", "123456");
        login("13800000002", "654321");
    }

    @Test
    public void forgetPwdRefusesShortPhonesMismatchedPasswordsAndWrongCodes() throws Exception {
        LoginActivity login = launch(LoginActivity.class, null);
        login.findViewById(R.id.ll_login_forgetpwd).performClick();
        ForgetPwdActivity forget = follow(login, ForgetPwdActivity.class);
        // Here the phone format is checked first. The password mismatch is reported before the
        // empty code, as the pwdtwo case shows, and the code is checked last.
        type(forget, R.id.et_forgetpwd_phone, "1380000000");
        forget.findViewById(R.id.bt_forget_yzm).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        forget.findViewById(R.id.bt_forgetpwd_sure).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.et_forgetpwd_phone, "13800000002");
        type(forget, R.id.et_forgetpwd_pwdone, "654321");
        type(forget, R.id.et_forgetpwd_pwdtwo, "654322");
        forget.findViewById(R.id.bt_forgetpwd_sure).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.et_forgetpwd_pwdtwo, "654321");
        forget.findViewById(R.id.bt_forgetpwd_sure).performClick();
        assertEquals("验证码输入错误", ShadowToast.getTextOfLatestToast());
        forget.findViewById(R.id.bt_forget_yzm).performClick();
        String code = smsCode("13800000002");
        // Picks a six-digit code guaranteed to differ from the real one: "000001" if the real code
        // is "000000", otherwise "000000".
        type(forget, R.id.et_forgetpwd_yzm, code.equals("000000") ? "000001" : "000000");
        forget.findViewById(R.id.bt_forgetpwd_sure).performClick();
        assertEquals("验证码输入错误", ShadowToast.getTextOfLatestToast());
        // Neither wrong attempt reached the server's update, so userid 1 keeps its seeded
        // password.
        assertEquals("123456", password(1));

        type(forget, R.id.et_forgetpwd_phone, "13900000077");
        forget.findViewById(R.id.bt_forget_yzm).performClick();
        type(forget, R.id.et_forgetpwd_yzm, smsCode("13900000077"));
        forget.findViewById(R.id.bt_forgetpwd_sure).performClick();
        toast("用户不存在");
        // After a server refusal the confirm button stays clickable so the user can retry.
        assertTrue(forget.findViewById(R.id.bt_forgetpwd_sure).isClickable());
    }

    @Test
    public void myCodeShowsTheDownloadLinkAsAQrCodeAndSharesIt() throws Exception {
        MainActivity main = login("13800000002", "123456");
        MyCodeActivity code = open(main, 2, R.id.rl_wd_ewm, MyCodeActivity.class);
        // Decodes the shown bitmap with ZXing. Its ARGB pixels are copied row by row (stride =
        // width) into an RGBLuminanceSource, binarized with HybridBinarizer and read as a QR code.
        Bitmap qr = ((BitmapDrawable) ((ImageView) code.findViewById(R.id.iv_mycode)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals("http://a.app.qq.com/o/simple.jsp?pkgname=com.example.cloudcat.cloudcat", decoded);
        // Each share row must dismiss the popup it was tapped in; a new popup is opened for every
        // row.
        for (int row : new int[]{R.id.ll_shareqq, R.id.ll_sharewx}) {
            code.findViewById(R.id.bt_submit).performClick();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            popup.getContentView().findViewById(row).performClick();
            assertFalse(popup.isShowing());
        }
        code.findViewById(R.id.bt_submit).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        int top = content.findViewById(R.id.pop_layout).getTop();
        // ACTION_UP events at x = 10, 5 px below and 5 px above the top of pop_layout. Only a
        // release outside the panel dismisses the popup.
        content.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, top + 5, 0));
        assertTrue("a tap on the panel keeps it open", popup.isShowing());
        content.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, top - 5, 0));
        assertFalse("a tap above the panel closes it", popup.isShowing());
    }

    @Test
    public void myConllectionListsTheUsersArticlesAndOpensOne() throws Exception {
        MainActivity main = login("13800000002", "123456");
        final MyConllectionActivity list = open(main, 2, R.id.rl_wd_sc, MyConllectionActivity.class);
        final RecyclerView rows = (RecyclerView) list.findViewById(R.id.recycleview_myconllection);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(list, "美容师的接待礼仪");
            }
        });
        // The other title exists in the data but belongs to another user, so its absence shows the
        // list is filtered by user.
        assertFalse("only this user's collection", shows(list, "春季补水护理要点"));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ClassMWDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The tapped row passes its article id (3 in the seeded data) as "mwid".
        assertEquals(3, detail.getIntExtra("mwid", -1));
    }

    @Test
    public void feedbackIsStoredAndAnEmptyOneRefused() throws Exception {
        MainActivity main = login("13800000002", "123456");
        YJFKActivity yjfk = open(main, 2, R.id.rl_wd_yjfk, YJFKActivity.class);
        // An empty submission is refused locally, and the button stays enabled rather than being
        // disabled for a pending request.
        yjfk.findViewById(R.id.bt_submit).performClick();
        assertEquals("请输入意见反馈内容", ShadowToast.getTextOfLatestToast());
        assertTrue(yjfk.findViewById(R.id.bt_submit).isEnabled());
        type(yjfk, R.id.edit, "希望增加门店排行");
        yjfk.findViewById(R.id.bt_submit).performClick();
        finished(yjfk);
        assertEquals("提交意见反馈成功", ShadowToast.getTextOfLatestToast());
        JsonObject row = server.data().first("account_feedback", "userid", 1);
        assertEquals("希望增加门店排行", row.get("fkcontent").getAsString());
    }

    @Test
    public void agentTabOpensAboutUsAndHidesFeedback() throws Exception {
        // 13800000008 is the agent account; its tab hides the feedback row, while About Us is
        // still reachable.
        MainActivity main = login("13800000008", "123456");
        assertEquals(View.GONE, tab(main, 2).findViewById(R.id.rl_wd_yjfk).getVisibility());
        AboutUsActivity about = open(main, 2, R.id.rl_wd_aboutus, AboutUsActivity.class);
        assertTrue(shows(about, "关于我们"));
        assertTrue(shows(about, "云连锁"));
        assertTrue(shows(about, "版本号：1.0"));
    }

    @Test
    public void clearCacheEmptiesTheCacheAfterItsConfirm() throws Exception {
        MainActivity main = login("13800000002", "123456");
        // A file placed in the app's cache directory serves as the thing the clear-cache action
        // must delete.
        final File cached = new File(main.getCacheDir(), "old.tmp");
        assertTrue(cached.createNewFile());
        tab(main, 2).findViewById(R.id.rl_wd_qchc).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Cancelling the confirm dialog must leave the cache untouched.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cached.exists());
        tab(main, 2).findViewById(R.id.rl_wd_qchc).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Each check advances the paused main looper's clock by 500 ms so that delayed main-thread
        // work can run, until the file is gone and the loading dialog is dismissed.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                return !cached.exists() && !loading.isShowing();
            }
        });
    }
}
