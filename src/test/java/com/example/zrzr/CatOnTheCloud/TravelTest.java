/*
 * Robolectric tests that drive a supervisor's travel-plan, visit, work-record and daily-report
 * screens, and check both the text shown and the rows the fake server holds through server.data().
 * Each test logs in as 13800000002, opens a home row and then a submenu row, and moves between
 * screens with follow, launch and receiveResult. The helpers below change the screen's state in
 * these ways: pick answers the date dialog that is showing, tap clicks the view that owns a text,
 * and pickStore plays the store-list round trip. After a click, idle runs the work already posted
 * to the main looper, and waitFor polls until a server reply shows up on screen or in a toast.
 */
package com.example.zrzr.CatOnTheCloud;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.activity.dudao.AddTravelActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.ChangeTravelplanActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.RealPlanActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.StoreDetailActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.StoreListActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.TodayMorningPaperActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.TodaySumActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.TodayWorkActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.TravelplanActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.WorkRecordActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.WorkTravelActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Travel plans, store visits, work records and the daily reports of a supervisor. */
public class TravelTest extends AppTestBase {

    /** Home row 工作行程, then a row of that menu. */
    private <T extends Activity> T workTravel(int row, Class<T> cls) throws Exception {
        // The tests below expect rows written by this account to carry userid 1. Index 0 is the
        // home tab that holds the rows this method opens.
        WorkTravelActivity menu = open(login("13800000002", "123456"), 0, R.id.rl_gzxc, WorkTravelActivity.class);
        // The row click starts the submenu's screen, and follow returns that started activity as
        // cls.
        menu.findViewById(row).performClick();
        return follow(menu, cls);
    }

    /** Home row 今日工作, then a row of that menu. */
    private <T extends Activity> T todayWork(int row, Class<T> cls) throws Exception {
        TodayWorkActivity menu = open(login("13800000002", "123456"), 0, R.id.rl_jrgz, TodayWorkActivity.class);
        menu.findViewById(row).performClick();
        return follow(menu, cls);
    }

    /** Sets the date picker that is showing and confirms it. */
    private static void pick(int year, int month, int day) {
        // The caller must have just clicked a view that opens a date dialog. Otherwise the latest
        // dialog is some other dialog or null, and the cast or the call fails.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, so pick(2026, 11, 1) sets month index 10, which
        // is November.
        dialog.updateDate(year, month - 1, day);
        // The positive button fires the dialog's OnDateSetListener, so the screen receives the
        // date just as if a user confirmed it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * LocalDate months start at 1, which is what the int overload expects, so they pass through
     * unchanged.
     */
    private static void pick(LocalDate d) {
        pick(d.getYear(), d.getMonthValue(), d.getDayOfMonth());
    }

    /** Taps the title's date icon of a screen (or a fragment's view) and picks November 2026. */
    private void pickNovember(View root) throws Exception {
        // Lets the requests the screen has already sent finish before the month changes. A reply
        // that arrives later then can't be mixed into the November list.
        awaitRequests();
        root.findViewById(R.id.rl_title_right).performClick();
        // Only the year and month matter to these month screens. The seeded plans, visits and
        // records the tests look for fall in 2026-11.
        pick(2026, 11, 1);
    }

    private static void idle() {
        // idle runs everything queued on the main looper without moving the clock, so posts
        // delayed by some time stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth first, checking the view itself before its children, and returns the first
     * TextView whose text equals the given string exactly. It returns null if no TextView matches.
     * contentEquals compares a styled CharSequence by its characters.
     */
    private static TextView textView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row that shows the text, as a finger on it does (the nearest view that listens). */
    private void tap(final Activity a, final String text) throws Exception {
        // Waits until the text is on screen, so the search on the next line finds a view even when
        // the list fills from a server reply.
        waitFor(() -> shows(a, text));
        View v = textView(a.getWindow().getDecorView(), text);
        // The text usually sits inside a row layout that owns the click listener, so the loop
        // climbs parents until one listens, the way a touch would reach it.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    /**
     * setText replaces the field's text, and passing "" empties it so the tests can check the
     * content validation.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Picks a store in the StoreListActivity that {@code from} started for a result, and returns it. */
    private void pickStore(Activity from, String name) throws Exception {
        // Takes the intent from's screen just started for a result and removes it from the
        // shadow's queue. A second call would return the next such start, if any.
        ShadowActivity.IntentForResult req = shadowOf(from).getNextStartedActivityForResult();
        // Launches the list with the same intent, so the list sees the extras from's screen put in
        // it.
        StoreListActivity list = launch(StoreListActivity.class, req.intent);
        tap(list, name);
        assertTrue(list.isFinishing());
        // Hands the list's result code and intent to from's onActivityResult, as the system would
        // when the list finishes. Robolectric does not do this by itself.
        shadowOf(from).receiveResult(req.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        idle();
    }

    private void toast(final String text) throws Exception {
        // Polls because the toast appears only after the server replies, which does not happen
        // within one idle.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private List<JsonObject> plansOf(int userid) {
        // Returns the rows of the fake server's travel_plans table whose userid equals the given
        // value.
        return server.data().find("travel_plans", "userid", userid);
    }

    @Test
    public void ownPlansOfAMonthAndPastOnesStayClosed() throws Exception {
        TravelplanActivity plans = workTravel(R.id.rl_xcjh, TravelplanActivity.class);
        pickNovember(plans.getWindow().getDecorView());
        // Waiting for the header as well makes sure the month picked above has reached the screen,
        // not only the plan list.
        waitFor(() -> shows(plans, "检查春风美容店服务流程") && shows(plans, "2026年11月"));
        assertTrue(shows(plans, "秋月美容会所员工培训"));
        assertTrue(shows(plans, "2026-11-03") && shows(plans, "2026-11-04"));
        assertFalse("another supervisor's plan", shows(plans, "夏花美容院新品推广"));
        // The own-plan list shows the add button, while the store-scoped list in the next test
        // hides it.
        assertTrue(shows(plans, "添加行程"));

        // The assertions expect this plan to count as past: it shows a toast and starts no screen.
        tap(plans, "检查春风美容店服务流程");
        assertEquals("过去的计划不可编辑", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(plans).getNextStartedActivity());
    }

    @Test
    public void storeDetailShowsThatStoresPlansAndWorkRecords() throws Exception {
        MainActivity main = login("13800000002", "123456");
        StoreListActivity stores = open(main, 0, R.id.ll_sy_mdgl_parent, StoreListActivity.class);
        tap(stores, "春风美容店");
        StoreDetailActivity detail = follow(stores, StoreDetailActivity.class);

        // A plan list opened from a store's detail shows only that store's plans, across
        // supervisors, and hides the add button.
        detail.findViewById(R.id.rl_storedetail_gzxc).performClick();
        TravelplanActivity plans = follow(detail, TravelplanActivity.class);
        pickNovember(plans.getWindow().getDecorView());
        waitFor(() -> shows(plans, "检查春风美容店服务流程"));
        assertTrue(shows(plans, "春风美容店月底盘点"));
        assertFalse("another store's plan", shows(plans, "秋月美容会所员工培训"));
        assertEquals(View.GONE, plans.findViewById(R.id.bt_addtravelplan).getVisibility());

        // The work records opened from the same detail screen are scoped to the store in the same
        // way.
        detail.findViewById(R.id.rl_storedetail_gzjl).performClick();
        WorkRecordActivity records = follow(detail, WorkRecordActivity.class);
        pickNovember(records.getWindow().getDecorView());
        waitFor(() -> shows(records, "到店检查卫生和排班"));
        assertFalse("another store's record", shows(records, "给新员工讲解护理流程"));
    }

    @Test
    public void addsAPlanThatShowsInTheList() throws Exception {
        TravelplanActivity plans = workTravel(R.id.rl_xcjh, TravelplanActivity.class);
        plans.findViewById(R.id.bt_addtravelplan).performClick();
        AddTravelActivity add = follow(plans, AddTravelActivity.class);
        // The start is picked 40 days ahead and the end 38 days ahead, so the end comes before the
        // start. The row asserted below shows the screen swaps them and stores the day 38 ahead as
        // starttime.
        LocalDate later = LocalDate.now().plusDays(40);
        LocalDate earlier = LocalDate.now().plusDays(38);
        add.findViewById(R.id.rl_choosestartdate).performClick();
        pick(later);
        add.findViewById(R.id.rl_chooseenddate).performClick();
        pick(earlier);
        add.findViewById(R.id.rl_choosemd).performClick();
        // The assertion on mdid below expects 秋月美容会所 to be store 2.
        pickStore(add, "秋月美容会所");
        assertTrue(shows(add, "秋月美容会所"));
        type(add, R.id.et_inputworkcontent, "秋月美容会所季度回访");
        add.findViewById(R.id.bt_suretravelplan).performClick();
        toast("添加行程成功");
        assertTrue(add.isFinishing());

        JsonObject plan = server.data().first("travel_plans", "workcontent", "秋月美容会所季度回访");
        // LocalDate prints yyyy-MM-dd, and the server stores the date with a midnight time suffix
        // added.
        assertEquals("the earlier date is the start", earlier + "T00:00:00", plan.get("starttime").getAsString());
        assertEquals(later + "T00:00:00", plan.get("endtime").getAsString());
        assertEquals(2, plan.get("mdid").getAsInt());
        assertEquals(1, plan.get("userid").getAsInt());
        assertEquals("秋月美容会所", plan.get("storename").getAsString());

        // Returns the add screen's result to the list, which then reloads and shows the new plan.
        shadowOf(plans).receiveResult(shadowOf(plans).getNextStartedActivityForResult().intent,
                shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        waitFor(() -> shows(plans, "秋月美容会所季度回访"));
    }

    @Test
    public void addChecksDatesThenStoreThenContentBeforeSending() throws Exception {
        TravelplanActivity plans = workTravel(R.id.rl_xcjh, TravelplanActivity.class);
        plans.findViewById(R.id.bt_addtravelplan).performClick();
        AddTravelActivity add = follow(plans, AddTravelActivity.class);
        View submit = add.findViewById(R.id.bt_suretravelplan);
        // Content is typed first, so the first two toasts can only come from the missing dates and
        // the missing store.
        type(add, R.id.et_inputworkcontent, "回访");

        add.findViewById(R.id.rl_choosestartdate).performClick();
        // Only the start date is set here. One date is not enough, and the message asks for both.
        pick(LocalDate.now());
        submit.performClick();
        idle();
        assertEquals("请选择开始和结束时间", ShadowToast.getTextOfLatestToast());

        add.findViewById(R.id.rl_chooseenddate).performClick();
        pick(LocalDate.now());
        submit.performClick();
        idle();
        assertEquals("请选择门店", ShadowToast.getTextOfLatestToast());

        add.findViewById(R.id.rl_choosemd).performClick();
        pickStore(add, "春风美容店");
        // The store is set now, so emptying the content leaves it as the one thing missing.
        type(add, R.id.et_inputworkcontent, "");
        submit.performClick();
        idle();
        assertEquals("请输入工作内容", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // Per this assertion, userid 1 holds 3 rows before the test. An unchanged count means no
        // add request reached the server.
        assertEquals("nothing sent", 3, plansOf(1).size());
    }

    /** A plan of today in the server, then the user's plan list opened on it. */
    private TravelplanActivity planOfToday() throws Exception {
        // Seeds a plan dated today, so the list treats it as editable rather than past. xcd 30 is
        // the key the callers later use to find this row.
        JsonObject plan = new JsonObject();
        plan.addProperty("xcd", 30);
        plan.addProperty("userid", 1);
        plan.addProperty("mdid", 1);
        plan.addProperty("storename", "春风美容店");
        plan.addProperty("starttime", LocalDate.now() + "T00:00:00");
        plan.addProperty("endtime", LocalDate.now() + "T00:00:00");
        plan.addProperty("workcontent", "今天到春风美容店");
        server.data().add("travel_plans", plan);
        TravelplanActivity plans = workTravel(R.id.rl_xcjh, TravelplanActivity.class);
        // The tap starts ChangeTravelplanActivity from the list, and each caller then follows it.
        tap(plans, "今天到春风美容店");
        return plans;
    }

    @Test
    public void editsAPlanFromTodayOn() throws Exception {
        TravelplanActivity plans = planOfToday();
        ChangeTravelplanActivity change = follow(plans, ChangeTravelplanActivity.class);
        // The change screen opens filled with the plan's date, store and content.
        assertTrue(shows(change, LocalDate.now().toString()) && shows(change, "春风美容店"));
        assertEquals("今天到春风美容店", ((EditText) change.findViewById(R.id.et_inputworkcontent)).getText().toString());
        type(change, R.id.et_inputworkcontent, "今天到春风美容店盘点");
        change.findViewById(R.id.bt_changetravelplan).performClick();
        toast("修改行程成功");
        assertTrue(change.isFinishing());

        // The lookup by xcd 30 finds the same row, which shows the edit changed the row in place.
        JsonObject plan = server.data().first("travel_plans", "xcd", 30);
        assertEquals("今天到春风美容店盘点", plan.get("workcontent").getAsString());
        // Only the content was edited, so the store name and mdid must survive the update.
        assertEquals("the store name is kept", "春风美容店", plan.get("storename").getAsString());
        assertEquals(1, plan.get("mdid").getAsInt());
        // Returning the result makes the list reload and show the new content.
        shadowOf(plans).receiveResult(shadowOf(plans).getNextStartedActivityForResult().intent,
                shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        waitFor(() -> shows(plans, "今天到春风美容店盘点"));
    }

    @Test
    public void deletesAPlanAfterConfirmingAndShowsTheServersRefusal() throws Exception {
        TravelplanActivity plans = planOfToday();
        ChangeTravelplanActivity change = follow(plans, ChangeTravelplanActivity.class);
        // On the change screen the title's right icon deletes the plan, after a confirm dialog.
        change.findViewById(R.id.rl_title_right).performClick();
        idle();
        android.app.AlertDialog confirm = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The expected message ends with a space, as the screen's text does.
        assertTrue(shows(confirm.getWindow().getDecorView(), "确定要删除该行程计划？ "));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        toast("删除成功");
        assertTrue(change.isFinishing());
        assertNull(server.data().first("travel_plans", "xcd", 30));

        // The same plan once more: it is gone, so the server refuses an edit and the screen stays.
        ChangeTravelplanActivity again = launch(ChangeTravelplanActivity.class, change.getIntent());
        again.findViewById(R.id.bt_changetravelplan).performClick();
        toast("行程不存在");
        assertFalse(again.isFinishing());
    }

    @Test
    public void visitsOfAMonth() throws Exception {
        // rl_sjxc opens the store visits of the logged-in supervisor.
        RealPlanActivity visits = workTravel(R.id.rl_sjxc, RealPlanActivity.class);
        pickNovember(visits.getWindow().getDecorView());
        // Each visit shows its time in with 进店 and its time out with 离店.
        waitFor(() -> shows(visits, "2026-11-03 09:05进店"));
        assertTrue(shows(visits, "2026年11月"));
        assertTrue(shows(visits, "2026-11-03 17:30离店"));
        assertTrue(shows(visits, "北京市东城区东长安街8号"));
        // A visit without an address shows the 获取位置信息失败 placeholder instead.
        assertTrue("no address", shows(visits, "获取位置信息失败"));
        assertFalse("another supervisor's visit", shows(visits, "北京市朝阳区建国路88号"));
    }

    @Test
    public void ownWorkRecordsOfAMonthWithTheirEntries() throws Exception {
        WorkRecordActivity records = workTravel(R.id.rl_gzjl, WorkRecordActivity.class);
        pickNovember(records.getWindow().getDecorView());
        // Records are grouped by date. Each group shows the store and each entry's time and
        // content.
        waitFor(() -> shows(records, "2026-11-03") && shows(records, "2026-11-10"));
        assertTrue(shows(records, "秋月美容会所"));
        assertTrue(shows(records, "09:05") && shows(records, "到店检查卫生和排班"));
        assertTrue(shows(records, "17:30") && shows(records, "卫生合格，下周安排服务培训"));
        assertFalse("another supervisor's record", shows(records, "到店布置新品陈列"));
    }

    /**
     * Returns the view of the fragment that the adapter gives for index. Fragment.getView returns
     * null if that fragment has no view yet.
     */
    private static View page(TodayMorningPaperActivity a, int index) {
        ViewPager pager = (ViewPager) a.findViewById(R.id.viewpager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    @Test
    public void sendsAMorningReportWithTheLocationAndThePickedStore() throws Exception {
        TodayMorningPaperActivity paper = todayWork(R.id.rl_jrgz_zb, TodayMorningPaperActivity.class);
        // The screen fills in the address of the device location. That address and the latitude
        // later reach the stored report as tjaddress and lat.
        waitFor(() -> shows(paper, "北京市东城区东长安街1号"));
        paper.findViewById(R.id.rl_zb_choosemd).performClick();
        // Unlike pickStore, no result is handed back here, yet the paper shows the store right
        // after the tap.
        StoreListActivity list = follow(paper, StoreListActivity.class);
        tap(list, "秋月美容会所");
        assertTrue(list.isFinishing());
        assertTrue(shows(paper, "秋月美容会所"));
        type(paper, R.id.et_inputpaper, "今天在秋月美容会所做服务检查");
        paper.findViewById(R.id.rl_submit).performClick();
        // The result toast comes 600 ms after the reply.
        waitFor(() -> {
            // Each poll moves the clock 100 ms, so the toast that is delayed by 600 ms runs within
            // a few polls. A plain idle would never reach it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return "提交成功".equals(ShadowToast.getTextOfLatestToast());
        });
        assertTrue(paper.isFinishing());

        JsonObject report = server.data().first("travel_reports", "zbcontent", "今天在秋月美容会所做服务检查");
        // Per these tests, tjtype 0 is a morning report, 1 a day summary and 2 the summary sent
        // with bt_lidianzongjie.
        assertEquals(0, report.get("tjtype").getAsInt());
        assertEquals(2, report.get("mdid").getAsInt());
        assertEquals("秋月美容会所", report.get("storename").getAsString());
        assertEquals("北京市东城区东长安街1号", report.get("tjaddress").getAsString());
        assertEquals(39.9087, report.get("lat").getAsDouble(), 1e-9);
    }

    @Test
    public void morningReportNeedsContentThenAStore() throws Exception {
        TodayMorningPaperActivity paper = todayWork(R.id.rl_jrgz_zb, TodayMorningPaperActivity.class);
        // The morning report checks the content before the store, which is the reverse of the
        // summary screen.
        paper.findViewById(R.id.rl_submit).performClick();
        idle();
        assertEquals("请输入早报内容", ShadowToast.getTextOfLatestToast());
        type(paper, R.id.et_inputpaper, "早报");
        paper.findViewById(R.id.rl_submit).performClick();
        idle();
        assertEquals("请选择门店", ShadowToast.getTextOfLatestToast());
        // Per this assertion, travel_reports holds 4 rows before the test, so the count shows
        // nothing was sent.
        assertEquals("nothing sent", 4, server.data().table("travel_reports").size());
    }

    @Test
    public void morningReportsOfAMonth() throws Exception {
        TodayMorningPaperActivity paper = todayWork(R.id.rl_jrgz_zb, TodayMorningPaperActivity.class);
        // rl_jrgz_ck shows the records page, index 1 of the pager. The date icon there lives in
        // that fragment's view, so the view is passed to pickNovember.
        paper.findViewById(R.id.rl_jrgz_ck).performClick();
        idle();
        View records = page(paper, 1);
        pickNovember(records);
        waitFor(() -> shows(records, "到店检查卫生和排班"));
        assertTrue(shows(records, "2026-11-03 09:05:00") && shows(records, "北京市东城区东长安街8号"));
        assertTrue(shows(records, "给新员工讲解护理流程") && shows(records, "秋月美容会所"));
        // The records page lists morning reports only, so the seeded summary with this content
        // stays off it.
        assertFalse("a day summary is no morning report", shows(records, "卫生合格，下周安排服务培训"));
        assertFalse("another supervisor's report", shows(records, "到店布置新品陈列"));
    }

    @Test
    public void sendsTheDaySummaryForThePickedStore() throws Exception {
        TodaySumActivity sum = todayWork(R.id.rl_jrgz_zj, TodaySumActivity.class);
        waitFor(() -> shows(sum, "北京市东城区东长安街1号"));
        sum.findViewById(R.id.rl_choosemd).performClick();
        // The summary screen takes its store through a started-for-result list, so pickStore plays
        // the round trip.
        pickStore(sum, "秋月美容会所");
        type(sum, R.id.et_inputworkpaper, "秋月美容会所今日业绩达标");
        sum.findViewById(R.id.bt_tijiaorizhi).performClick();
        toast("提交成功");
        assertTrue(sum.isFinishing());

        JsonObject report = server.data().first("travel_reports", "zbcontent", "秋月美容会所今日业绩达标");
        assertEquals(1, report.get("tjtype").getAsInt());
        assertEquals(2, report.get("mdid").getAsInt());
        assertEquals("the picked store", "秋月美容会所", report.get("storename").getAsString());
        assertEquals("北京市东城区东长安街1号", report.get("tjaddress").getAsString());
    }

    @Test
    public void summaryChecksStoreThenContentAndSendsTheOpeningSummaryAsType2() throws Exception {
        TodaySumActivity sum = todayWork(R.id.rl_jrgz_zj, TodaySumActivity.class);
        // Content is present and the store is not, so the toast shows that bt_lidianzongjie checks
        // the store.
        type(sum, R.id.et_inputworkpaper, "立店总结");
        sum.findViewById(R.id.bt_lidianzongjie).performClick();
        idle();
        assertEquals("请选择门店", ShadowToast.getTextOfLatestToast());
        sum.findViewById(R.id.rl_choosemd).performClick();
        pickStore(sum, "春风美容店");
        // Now the store is set and the content is emptied, so bt_tijiaorizhi reports the missing
        // content.
        type(sum, R.id.et_inputworkpaper, "");
        sum.findViewById(R.id.bt_tijiaorizhi).performClick();
        idle();
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        assertEquals("nothing sent", 4, server.data().table("travel_reports").size());

        type(sum, R.id.et_inputworkpaper, "春风美容店开业总结");
        sum.findViewById(R.id.bt_lidianzongjie).performClick();
        toast("提交成功");
        JsonObject report = server.data().first("travel_reports", "zbcontent", "春风美容店开业总结");
        // The same screen sends this button's report as tjtype 2, where bt_tijiaorizhi sends 1.
        assertEquals(2, report.get("tjtype").getAsInt());
        assertEquals("春风美容店", report.get("storename").getAsString());
    }
}
