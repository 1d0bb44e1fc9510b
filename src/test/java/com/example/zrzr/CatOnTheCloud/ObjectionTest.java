/*
 * Drives a supervisor's 异议处理 screen and the screens it opens, checking both what they display and
 * what they write to server.data(). openObjections logs in and walks from 今日工作 to the host, whose
 * three tab headers switch a ViewPager of fragments. tab() clicks a header and waits for that
 * fragment to show a text, and tapRow() clicks a matching row and follows the screen it starts.
 * Handling screens submit through a confirm dialog; finished() then waits for the screen to close
 * and checks its toast, and deliver() hands the result back so the host's tabs reload. A stored
 * case reads state 1 after an opinion and 2 after a summary.
 */
package com.example.zrzr.CatOnTheCloud;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.activity.dudao.BossCommentActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.ObjectionHandleActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.ObjectionHandleOrderActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.ObjectionHandleStoreActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.OriginOrderDetailActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.StoreCommentToHandleActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.TodayWorkActivity;
import com.google.gson.JsonObject;
import com.pelveto.pulllayout.PullLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * 今日工作 → 异议处理: the three tabs, bad reviews, store complaints, the orders behind them, boss
 * evaluations. A tall screen lets every row of a tab be laid out.
 */
@Config(qualifiers = "h1200dp")
public class ObjectionTest extends AppTestBase {

    @Test
    public void tabsListTheSupervisorsCasesByStateAndAHandledOneMovesOn() throws Exception {
        ObjectionHandleActivity host = openObjections();
        View pending = tab(host, 0, "陈美疗师");
        assertTrue(shows(pending, "门店：春风美容店 老板：周老板"));
        assertTrue(shows(pending, "服务项目：面部深层清洁、肩颈舒缓"));
        assertTrue(shows(pending, "用户差评"));
        assertTrue(shows(pending, "赵女士"));
        assertTrue(shows(pending, "店铺投诉"));
        // A case from another supervisor's store must not appear in this supervisor's pending tab.
        assertFalse("another supervisor's store", shows(pending, "孙女士"));
        assertTrue(shows(tab(host, 1, "钱美疗师"), "钱女士"));
        assertFalse(shows(tab(host, 2, "郑美疗师"), "陈美疗师"));

        host.findViewById(R.id.rl_yjcl_dcl).performClick();
        // A bad-review row opens the order handling screen, where an opinion is typed and
        // committed through the confirm dialog.
        ObjectionHandleOrderActivity order = tapRow(host, 0, "陈美疗师", ObjectionHandleOrderActivity.class);
        type(order, R.id.et_inputzj, "已联系顾客道歉");
        order.findViewById(R.id.bt_commit).performClick();
        confirm();
        finished(order, "处理意见添加成功");
        // An opinion on a bad review returns RESULT_OK, unlike an opinion on the store screen in
        // caseInProgressTakesOpinionsAndIsClosedWithASummary.
        assertEquals(Activity.RESULT_OK, shadowOf(order).getResultCode());
        // The opinion moves the case to state 1 and stores one note with its text and the
        // supervisor's ddid of 1.
        assertEquals(1, objection("XH201803010001").get("state").getAsInt());
        JsonObject note = server.data().find("objectionnotes", "xhorderno", "XH201803010001").get(0);
        assertEquals("已联系顾客道歉", note.get("neirong").getAsString());
        assertEquals(1, note.get("ddid").getAsInt());

        // Once the result is delivered, the case is expected in tab 1 and is awaited to leave tab
        // 0.
        deliver(host, order);
        tab(host, 1, "陈美疗师");
        waitFor(gone(host, 0, "陈美疗师"));
    }

    @Test
    public void badReviewShowsItsRatingsAndChecksTheOpinion() throws Exception {
        ObjectionHandleActivity host = openObjections();
        tab(host, 0, "陈美疗师");
        ObjectionHandleOrderActivity order = tapRow(host, 0, "陈美疗师", ObjectionHandleOrderActivity.class);
        waitFor(showing(order, "差评"));
        assertEquals("中评", text(order, R.id.tv_zyjn));
        // The overall rating field is expected to read 中评.
        assertEquals("0 + 1 is 中评", "中评", text(order, R.id.tv_zhpf));
        assertEquals("2018-03-01 11:30", text(order, R.id.tv_date));
        assertEquals("13800000006", text(order, R.id.tv_yjfkstorephone_boss));
        assertEquals("13800000004", text(order, R.id.tv_yjfkstorephone_mls));
        assertEquals("美容师迟到半小时，服务敷衍", text(order, R.id.tv_pjcontent));
        // The opinion list stays hidden while the case has no opinions.
        assertEquals(View.GONE, order.findViewById(R.id.list).getVisibility());

        // The latest dialog is kept so the test can prove an empty commit opens no new one.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        order.findViewById(R.id.bt_commit).performClick();
        assertEquals("请填写处理意见", ShadowToast.getTextOfLatestToast());
        assertSame("no confirm dialog", before, ShadowAlertDialog.getLatestAlertDialog());
        type(order, R.id.et_inputzj, "稍后处理");
        idle();
        order.findViewById(R.id.bt_commit).performClick();
        // Cancelling the confirm dialog stores no note and leaves the screen open.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue("cancelled: nothing stored", server.data().find("objectionnotes", "xhorderno", "XH201803010001").isEmpty());
        assertFalse(order.isFinishing());

        // Marks the case finished directly in the server store, so the next commit is refused with
        // 该意见已处理完成 and the button is left usable.
        server.data().first("objections", "orderno", "XH201803010001").addProperty("state", 2);
        order.findViewById(R.id.bt_commit).performClick();
        confirm();
        waitFor(toast("该意见已处理完成"));
        assertTrue("enabled again after a refusal", order.findViewById(R.id.bt_commit).isEnabled());
        assertFalse(order.isFinishing());
    }

    @Test
    public void finishedBadReviewIsReadOnlyWithItsOpinions() throws Exception {
        ObjectionHandleActivity host = openObjections();
        tab(host, 2, "郑美疗师");
        ObjectionHandleOrderActivity order = tapRow(host, 2, "郑美疗师", ObjectionHandleOrderActivity.class);
        // A finished case lists its earlier opinions with the supervisor's name, and both the
        // input and the buttons are hidden.
        waitFor(showing(order, "顾客复诊后表示满意，结案"));
        assertTrue(shows(order, "已提醒美疗师注意手法力度"));
        assertTrue(shows(order, "王督导"));
        assertEquals(View.GONE, order.findViewById(R.id.et_inputzj).getVisibility());
        assertEquals(View.GONE, order.findViewById(R.id.button_parent).getVisibility());
        // A final copy lets the anonymous Callable read the screen.
        final ObjectionHandleOrderActivity shown = order;
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "中评".equals(text(shown, R.id.tv_zhpf));
            }
        });

        ((PullLayout) order.findViewById(R.id.refresh)).pullUp();
        // The pull-up above asks for a second page of opinions; it is empty, so 暂无数据 appears and
        // the two rows stay.
        waitFor(toast("暂无数据"));
        assertEquals("page 2 is empty: the rows stay", 2, ((RecyclerView) order.findViewById(R.id.list)).getAdapter().getItemCount());
    }

    @Test
    public void caseInProgressTakesOpinionsAndIsClosedWithASummary() throws Exception {
        ObjectionHandleActivity host = openObjections();
        tab(host, 1, "钱美疗师");
        // A case in progress opens the store handling screen, which already lists an opinion.
        ObjectionHandleStoreActivity store = tapRow(host, 1, "钱美疗师", ObjectionHandleStoreActivity.class);
        waitFor(showing(store, "已向顾客致歉，约定重做补水护理"));
        assertEquals("秋月美容会所", text(store, R.id.tv_yjcl_store));

        // Each button refuses an empty field with its own toast; idle between the clicks lets the
        // first click's posted work run.
        store.findViewById(R.id.bt_yjcl_tijiao).performClick();
        assertEquals("请填写处理意见", ShadowToast.getTextOfLatestToast());
        idle();
        store.findViewById(R.id.bt_yjcl_complete).performClick();
        assertEquals("请填写处理总结", ShadowToast.getTextOfLatestToast());
        idle();
        // Text in the summary field is accepted by the opinion button and stored as an opinion,
        // which reappears when the case is reopened.
        type(store, R.id.et_inputzongjie, "重做后顾客满意");
        store.findViewById(R.id.bt_yjcl_tijiao).performClick();
        confirm();
        finished(store, "处理意见添加成功");
        assertEquals("an opinion alone reports no result", Activity.RESULT_CANCELED, shadowOf(store).getResultCode());
        // The case stays at state 1, so its row is still in tab 1 below.
        assertEquals(1, objection("XH201803050002").get("state").getAsInt());

        store = tapRow(host, 1, "钱美疗师", ObjectionHandleStoreActivity.class);
        waitFor(showing(store, "重做后顾客满意"));
        type(store, R.id.et_inputzongjie, "已结案");
        // The complete button closes the case: state 2, and after delivery it leaves tab 1 and
        // shows in tab 2.
        store.findViewById(R.id.bt_yjcl_complete).performClick();
        confirm();
        finished(store, "处理总结添加成功");
        assertEquals(2, objection("XH201803050002").get("state").getAsInt());
        deliver(host, store);
        waitFor(gone(host, 1, "钱美疗师"));
        tab(host, 2, "钱美疗师");
    }

    @Test
    public void storeComplaintIsHandledByItsTab() throws Exception {
        ObjectionHandleActivity host = openObjections();
        // Store complaints share the tabs with bad reviews; 赵女士's row opens the complaint screen.
        tab(host, 0, "赵女士");
        StoreCommentToHandleActivity pending = tapRow(host, 0, "赵女士", StoreCommentToHandleActivity.class);
        waitFor(showing(pending, "前台态度冷淡，等候时间过长"));
        assertEquals("2018-03-10 16:20", text(pending, R.id.tv_date));
        assertEquals("周老板", text(pending, R.id.tv_boss));
        assertEquals("13900000005", text(pending, R.id.tv_yjfkstorephone_mls));
        // A pending complaint has no opinion list and no complete button, only submit.
        assertEquals(View.GONE, pending.findViewById(R.id.list_parent).getVisibility());
        assertEquals(View.GONE, pending.findViewById(R.id.complete).getVisibility());
        pending.findViewById(R.id.submit).performClick();
        assertEquals("请填写处理意见", ShadowToast.getTextOfLatestToast());
        idle();
        type(pending, R.id.input, "店长已约谈前台");
        pending.findViewById(R.id.submit).performClick();
        confirm();
        finished(pending, "处理意见添加成功");
        // Complaints are looked up by an id such as "4" instead of an order number.
        assertEquals(1, objection("4").get("state").getAsInt());
        deliver(host, pending);
        tab(host, 1, "赵女士");

        // 钱女士's complaint is already in progress, so its complete button is shown.
        StoreCommentToHandleActivity handling = tapRow(host, 1, "钱女士", StoreCommentToHandleActivity.class);
        waitFor(showing(handling, "已安排门店大扫除"));
        assertEquals(View.VISIBLE, handling.findViewById(R.id.complete).getVisibility());
        handling.findViewById(R.id.complete).performClick();
        assertEquals("请填写处理总结", ShadowToast.getTextOfLatestToast());
        idle();
        type(handling, R.id.input, "复查卫生合格");
        handling.findViewById(R.id.complete).performClick();
        confirm();
        finished(handling, "处理总结添加成功");
        assertEquals(2, objection("5").get("state").getAsInt());
        deliver(host, handling);

        // In tab 2 the closed complaint shows its summary, with input and buttons hidden.
        tab(host, 2, "钱女士");
        StoreCommentToHandleActivity done = tapRow(host, 2, "钱女士", StoreCommentToHandleActivity.class);
        waitFor(showing(done, "复查卫生合格"));
        assertEquals(View.GONE, done.findViewById(R.id.input_parent).getVisibility());
        assertEquals(View.GONE, done.findViewById(R.id.buttons).getVisibility());
    }

    @Test
    public void originalOrderOfAServiceReviewAndOfACardReview() throws Exception {
        ObjectionHandleActivity host = openObjections();
        tab(host, 0, "陈美疗师");
        ObjectionHandleOrderActivity review = tapRow(host, 0, "陈美疗师", ObjectionHandleOrderActivity.class);
        // The title bar's right button opens the order behind the review.
        review.findViewById(R.id.rl_title_right).performClick();
        OriginOrderDetailActivity service = follow(review, OriginOrderDetailActivity.class);
        waitFor(showing(service, "总计金额：438.00元"));
        assertEquals("XH201803010001", text(service, R.id.order_no));
        assertEquals("林女士", text(service, R.id.name));
        assertEquals("2018-03-01 10:00", text(service, R.id.date));
        assertEquals("到店服务", text(service, R.id.service_type));
        assertTrue(shows(service, "肩颈舒缓"));
        assertTrue(shows(service, "2次"));
        // A service order hides the extra block; the notification test expects it shown.
        assertEquals(View.GONE, service.findViewById(R.id.extra).getVisibility());

        tab(host, 2, "郑美疗师");
        // The done tab's review leads to an order listing 背部经络 at 150, checked through its total
        // and items.
        ObjectionHandleOrderActivity cardReview = tapRow(host, 2, "郑美疗师", ObjectionHandleOrderActivity.class);
        cardReview.findViewById(R.id.rl_title_right).performClick();
        OriginOrderDetailActivity card = follow(cardReview, OriginOrderDetailActivity.class);
        waitFor(showing(card, "总计金额：380.00元"));
        assertEquals("宋女士", text(card, R.id.name));
        assertEquals("2018-03-08 09:30", text(card, R.id.date));
        assertTrue(shows(card, "背部经络"));
        assertTrue(shows(card, "价格：150元"));
    }

    @Test
    public void notificationsOpenAReviewedOrderAComplaintAndABossEvaluation() throws Exception {
        login("13800000002", "123456");
        // With fromNotice, the order screen shows the extra block with the review: 好评, the
        // therapist and the service type.
        Intent notice = new Intent().putExtra("orderno", "XH201803120004").putExtra("fromNotice", true);
        OriginOrderDetailActivity order = launch(OriginOrderDetailActivity.class, notice);
        waitFor(showing(order, "非常满意，下次还来"));
        assertEquals(View.VISIBLE, order.findViewById(R.id.extra).getVisibility());
        assertEquals("好评", text(order, R.id.multi));
        assertEquals("陈美疗师", text(order, R.id.mls));
        assertEquals("上门服务", text(order, R.id.service_type));

        // Opened by clickId 6 with position 3, the complaint is read-only: no input and no opinion
        // list.
        StoreCommentToHandleActivity complaint = launch(StoreCommentToHandleActivity.class,
                new Intent().putExtra("clickId", "6").putExtra("position", 3));
        waitFor(showing(complaint, "停车不方便"));
        assertEquals("夏花美容院", text(complaint, R.id.tv_store));
        assertEquals(View.GONE, complaint.findViewById(R.id.input_parent).getVisibility());
        assertEquals(View.GONE, complaint.findViewById(R.id.list_parent).getVisibility());

        // clickId 1 opens a boss evaluation showing the boss, the store and the supervisor with
        // their phones.
        BossCommentActivity boss = launch(BossCommentActivity.class, new Intent().putExtra("clickId", "1"));
        waitFor(showing(boss, "王督导每周到店指导，方案很实用"));
        assertEquals("周老板", text(boss, R.id.boss_name));
        assertEquals("13800000006", text(boss, R.id.boss_phone));
        assertEquals("春风美容店", text(boss, R.id.store));
        assertEquals("王督导", text(boss, R.id.dd_name));
        assertEquals("13800000002", text(boss, R.id.dd_phone));

        // An unknown clickId gives the 该评价不存在 toast.
        launch(BossCommentActivity.class, new Intent().putExtra("clickId", "99"));
        waitFor(toast("该评价不存在"));
    }

    @Test
    public void directorSeesASupervisorsCasesReadOnly() throws Exception {
        // Logged in as the director, the host is launched for ddid 5, so only that supervisor's
        // cases show.
        login("13800000003", "123456");
        ObjectionHandleActivity host = launch(ObjectionHandleActivity.class, new Intent().putExtra("ddid", "5"));
        View pending = tab(host, 0, "孙女士");
        assertFalse(shows(pending, "赵女士"));
        StoreCommentToHandleActivity complaint = tapRow(host, 0, "孙女士", StoreCommentToHandleActivity.class);
        // The tapped row's screen receives position 2 and hides its buttons.
        assertEquals(2, complaint.getIntent().getIntExtra("position", -1));
        assertEquals(View.GONE, complaint.findViewById(R.id.buttons).getVisibility());

        // For ddid 1, opening a bad review uses a plain start rather than one for a result, and
        // passes flag true.
        host = launch(ObjectionHandleActivity.class, new Intent().putExtra("ddid", "1"));
        tab(host, 0, "陈美疗师");
        row(host, 0, "陈美疗师").performClick();
        assertEquals("not for a result", -1, shadowOf(host).getNextStartedActivityForResult().requestCode);
        ObjectionHandleOrderActivity order = follow(host, ObjectionHandleOrderActivity.class);
        assertTrue(order.getIntent().getBooleanExtra("flag", false));
    }

    // ---- helpers ----

    /** Runs what the last click posted (ButterKnife re-enables clicks, for all tests, by a post). */
    @After
    public void idleAfterTest() {
        idle();
    }

    private ObjectionHandleActivity openObjections() throws Exception {
        MainActivity main = login("13800000002", "123456");
        TodayWorkActivity today = open(main, 0, R.id.rl_jrgz, TodayWorkActivity.class);
        today.findViewById(R.id.rl_jrgz_yjcl).performClick();
        return follow(today, ObjectionHandleActivity.class);
    }

    /**
     * tab() and row() read the returned fragment's view, so getItem must give back the fragment
     * the pager shows.
     */
    private static Fragment fragment(ObjectionHandleActivity host, int index) {
        ViewPager pager = (ViewPager) host.findViewById(R.id.scroll_yjcl);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    /** Selects a tab and waits until it shows the text; returns its view. */
    private View tab(ObjectionHandleActivity host, int index, final String text) throws Exception {
        // Headers for tabs 0 to 2 in the order the tests use them: pending, in progress and done.
        int[] tabs = {R.id.rl_yjcl_dcl, R.id.rl_yjcl_clz, R.id.rl_yjcl_ywc};
        host.findViewById(tabs[index]).performClick();
        final Fragment f = fragment(host, index);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The view is null until the pager creates the fragment, so it is checked first.
                return f.getView() != null && shows(f.getView(), text);
            }
        });
        return f.getView();
    }

    private Callable<Boolean> gone(final ObjectionHandleActivity host, final int index, final String text) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A waitFor condition that turns true once the tab no longer shows text, after a
                // delivered result has reloaded it.
                return !shows(fragment(host, index).getView(), text);
            }
        };
    }

    private View row(ObjectionHandleActivity host, int index, String text) {
        // Only laid-out children are searched, which is why the class asks for a tall screen.
        RecyclerView list = (RecyclerView) fragment(host, index).getView().findViewById(R.id.recycleview_objectionhandledcl);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        // fail throws, so the return is never reached; it only satisfies the compiler.
        fail("no row " + text);
        return null;
    }

    /** Taps the row of a tab that shows the text and starts the screen it opens. */
    private <T extends Activity> T tapRow(ObjectionHandleActivity host, int index, String text, Class<T> cls) {
        // Runs posted work first, such as re-enabling clicks after the previous click, so this
        // click is not dropped.
        idle();
        row(host, index, text).performClick();
        return follow(host, cls);
    }

    /** Hands the finished screen's result back to the tab that started it, as the system does. */
    private void deliver(ObjectionHandleActivity host, Activity child) {
        // Passes the child's intent, its result code and no data to the host's result handling.
        shadowOf(host).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), null);
    }

    /**
     * Waits for the screen to finish before reading the toast, which it shows on success.
     */
    private void finished(final Activity a, String toast) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return a.isFinishing();
            }
        });
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private JsonObject objection(String orderno) {
        // Exactly one objection per number is expected; more or fewer fails the test.
        List<JsonObject> rows = server.data().find("objections", "orderno", orderno);
        assertEquals(1, rows.size());
        return rows.get(0);
    }

    private static void confirm() {
        // Presses the positive button of the newest dialog, which each commit opens.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Runs every task queued on the main looper.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A waitFor condition that turns true once the screen shows text.
     */
    private static Callable<Boolean> showing(final Activity a, final String text) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(a, text);
            }
        };
    }

    /**
     * A waitFor condition that turns true once the latest toast equals text.
     */
    private static Callable<Boolean> toast(final String text) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        };
    }
}
