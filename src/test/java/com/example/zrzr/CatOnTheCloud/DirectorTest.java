/*
 * Robolectric tests that log in as the director, open a home row and its menu, and reach the
 * supervisors' list (EmployeeZJListActivity). Each test then taps a row or the look-all button and
 * checks the extras of the started intent and what the next screen loads from the test server's
 * tables. The helpers are used in a fixed order: menu logs in and opens a menu, supervisors clicks
 * a menu row and checks the list's two seeded rows, and tapSupervisor taps one row and returns the
 * intent it started. Screens that open on the current month are first allowed to settle, then
 * switched to November 2026, where the seeded records are. Some tests add rows to or change the
 * server's tables before the screen reads them.
 */
package com.example.zrzr.CatOnTheCloud;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.example.zrzr.CatOnTheCloud.activity.dudao.CheckOneOfStoreActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.CheckTargetPlanActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.ObjectionHandleActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.RealPlanActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.TravelplanActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.WorkRecordActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.YejiStateDetailActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.BossEmployeeListActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.yejistate.YeJiPHConditionSelectionActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.yejistate.YeJiPaiHangActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.yejistate.YeJiStateActivity;
import com.example.zrzr.CatOnTheCloud.activity.message.FriendDetialActivity;
import com.example.zrzr.CatOnTheCloud.activity.message.ModifyBeiZhuActivity;
import com.example.zrzr.CatOnTheCloud.activity.zongjian.AddTodayWorkZJActivity;
import com.example.zrzr.CatOnTheCloud.activity.zongjian.CheckWorkZJActivity;
import com.example.zrzr.CatOnTheCloud.activity.zongjian.EmployeeZJListActivity;
import com.example.zrzr.CatOnTheCloud.activity.zongjian.LookAllQuJingYejiActivity;
import com.example.zrzr.CatOnTheCloud.activity.zongjian.TargetPlanActivity;
import com.example.zrzr.CatOnTheCloud.activity.zongjian.TodayWorkActivity;
import com.example.zrzr.CatOnTheCloud.activity.zongjian.WorkTravelActivity;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.CheckTargetPlanAdapterAnother;
import com.example.zrzr.CatOnTheCloud.ui.statistics.activity.StoreProduceStatisticsActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.pelveto.pulllayout.PullLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The director's screens: the supervisors' list and where each entry leads, the own day logs, friends' remarks. */
public class DirectorTest extends StoreTestBase {

    /**
     * Month tab ids in calendar order, January at index 0. A 1-based month value used as an index
     * therefore selects the following month's tab: March (3) gives index 3, which is rl_monthfour
     * (April), and December (12) gives 12 % 12 = 0, which is January.
     */
    private static final int[] MONTH_TABS = {R.id.rl_monthone, R.id.rl_monthtwo, R.id.rl_monththree, R.id.rl_monthfour,
            R.id.rl_monthfive, R.id.rl_monthsix, R.id.rl_monthseven, R.id.rl_montheight, R.id.rl_monthnight,
            R.id.rl_monthten, R.id.rl_montheleven, R.id.rl_monthtwelve};

    @Before
    public void noStoresPicked() {
        // listEntities is static, so it lives as long as the test JVM and not as long as one
        // activity. Clearing it before every test keeps stores chosen on a CheckTargetPlanActivity
        // in one test out of the next test.
        CheckTargetPlanAdapterAnother.listEntities.clear();
    }

    /** The director's home row and the menu it opens. */
    private <M extends Activity> M menu(int homeRow, Class<M> menuCls) throws Exception {
        // Each call logs in again as DIRECTOR, opens homeRow from home page 0, and expects menuCls
        // to be started from it.
        return open(login(DIRECTOR, PWD), 0, homeRow, menuCls);
    }

    /** A menu row that opens the supervisors' list with that tag, the list loaded with its two rows. */
    private EmployeeZJListActivity supervisors(Activity menu, int menuRow, String tag) throws Exception {
        // Pending main-thread work is run first, so the click reaches a menu whose views are
        // already in place.
        idle();
        menu.findViewById(menuRow).performClick();
        EmployeeZJListActivity list = follow(menu, EmployeeZJListActivity.class);
        // The "tag" extra is the only thing that tells apart the menu rows that share this list.
        // The tests expect "13" for travel plans, "14" for work records, "15" for visits, "16" for
        // target plans and "18" for objections.
        assertEquals(tag, list.getIntent().getStringExtra("tag"));
        // The director's seed data has two supervisors. 王督导 is at position 0 and 孙督导 is at
        // position 1, with phone 13800000005. Later tests rely on these positions, for example
        // ddid "5" comes from row 1.
        RecyclerView rv = rows(list, R.id.recycleview_employeelist, 2);
        assertTrue(shows(row(rv, 0), "王督导"));
        assertTrue(shows(row(rv, 1), "孙督导") && shows(row(rv, 1), "13800000005"));
        return list;
    }

    /** Taps supervisor row pos and returns the intent it starts. */
    private static Intent tapSupervisor(EmployeeZJListActivity list, int pos, Class<?> cls) {
        row((RecyclerView) list.findViewById(R.id.recycleview_employeelist), pos).performClick();
        // started checks that the next started activity is of type cls and hands back its intent.
        // The activity itself is not created, so the caller launches it when it needs the screen.
        return started(list, cls);
    }

    /** Lets the requests in flight (a screen's first month) answer before the next one is sent. */
    private void settle() throws Exception {
        // OkGo sends its requests through this OkHttp client, so an empty dispatcher means that
        // every request sent so far has been answered.
        okhttp3.Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        // Without this wait, the reply for the month the screen opened on could arrive after
        // November's reply and overwrite the list being checked.
        waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        idle();
    }

    private void pickNovember(Activity a) throws Exception {
        settle();
        // The title's right view opens the date picker. pickDate then chooses 2026-11-01, the
        // month in which the seeded plans, visits, records and logs are dated.
        a.findViewById(R.id.rl_title_right).performClick();
        pickDate(2026, 11, 1);
    }

    private void toast(String text) throws Exception {
        // Polls instead of reading the toast once, because these toasts appear only after a server
        // reply.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void travelPlansOfTheTappedSupervisor() throws Exception {
        // Travel plans are reached through the work-travel menu row rl_xcjh. The supervisors' list
        // gets tag "13".
        EmployeeZJListActivity list = supervisors(menu(R.id.rl_gzxc, WorkTravelActivity.class), R.id.rl_xcjh, "13");
        Intent next = tapSupervisor(list, 1, TravelplanActivity.class);
        // Row 1 is 孙督导, so the plan screen receives her id "5" as the string extra ddid.
        assertEquals("5", next.getStringExtra("ddid"));
        TravelplanActivity plans = launch(TravelplanActivity.class, next);
        pickNovember(plans);
        waitFor(() -> shows(plans, "夏花美容院新品推广"));
        // 王督导 also has a November plan. This assertion shows that the screen asks only for the
        // tapped supervisor's plans.
        assertFalse("the other supervisor's plan", shows(plans, "检查春风美容店服务流程"));
    }

    @Test
    public void visitsAndWorkRecordsOfTheTappedSupervisor() throws Exception {
        WorkTravelActivity menu = menu(R.id.rl_gzxc, WorkTravelActivity.class);
        // The same menu activity is used twice. Each menu row opens a fresh supervisors' list:
        // visits use tag "15" and row 1, and work records use tag "14" and row 0 (王督导).
        RealPlanActivity visits = launch(RealPlanActivity.class,
                tapSupervisor(supervisors(menu, R.id.rl_sjxc, "15"), 1, RealPlanActivity.class));
        pickNovember(visits);
        waitFor(() -> shows(visits, "2026-11-12 09:00进店"));
        assertTrue(shows(visits, "北京市朝阳区建国路88号"));
        // The address in 东城区 belongs to the other supervisor's visit, so it must not appear.
        assertFalse(shows(visits, "北京市东城区东长安街8号"));

        WorkRecordActivity records = launch(WorkRecordActivity.class,
                tapSupervisor(supervisors(menu, R.id.rl_gzjl, "14"), 0, WorkRecordActivity.class));
        pickNovember(records);
        waitFor(() -> shows(records, "到店检查卫生和排班"));
        assertFalse(shows(records, "到店布置新品陈列"));
    }

    @Test
    public void targetCheckOfTheTappedSupervisorsStores() throws Exception {
        EmployeeZJListActivity list = supervisors(menu(R.id.rl_mbjh, TargetPlanActivity.class), R.id.rl_zdjh, "16");
        Intent next = tapSupervisor(list, 1, CheckTargetPlanActivity.class);
        // The target check screen passes on the list's tag "16" and the tapped supervisor's name
        // in ddName.
        assertEquals("16", next.getStringExtra("tag"));
        assertEquals("孙督导", next.getStringExtra("ddName"));
        CheckTargetPlanActivity check = launch(CheckTargetPlanActivity.class, next);
        // 孙督导 is seeded with a single store, 夏花美容院.
        RecyclerView stores = rows(check, R.id.recycleview_store, 1);
        assertTrue(shows(row(stores, 0), "夏花美容院"));
        // The store is chosen through ll_choose before bt_sure is tapped. CheckOneOfStoreActivity
        // is then expected to receive the supervisor's id "5", not a store id.
        check.findViewById(R.id.ll_choose).performClick();
        check.findViewById(R.id.bt_sure).performClick();
        assertEquals("5", started(check, CheckOneOfStoreActivity.class).getStringExtra("ddid"));
    }

    @Test
    public void objectionsOfTheTappedSupervisor() throws Exception {
        EmployeeZJListActivity list = supervisors(menu(R.id.rl_jrgz, TodayWorkActivity.class), R.id.rl_zj_ckcl, "18");
        // Objections use tag "18" from the today-work menu. Here only the ddid passed on for row 1
        // is checked.
        assertEquals("5", tapSupervisor(list, 1, ObjectionHandleActivity.class).getStringExtra("ddid"));
    }

    @Test
    public void storeStatisticsOfOneSupervisorsStoreOrOfAll() throws Exception {
        MainActivity main = login(DIRECTOR, PWD);
        // Store statistics open the supervisors' list directly from the home row, with no menu in
        // between. The list gets the director's user id 2 as an int extra instead of a tag.
        EmployeeZJListActivity list = open(main, 0, R.id.rl_storeStatistics, EmployeeZJListActivity.class);
        assertEquals(2, list.getIntent().getIntExtra("userid", 0));
        rows(list, R.id.recycleview_employeelist, 2);
        assertTrue(shows(list, "查看所有统计数据"));
        list.findViewById(R.id.btn_lookAll).performClick();
        // The look-all button passes the same user id 2 on to the statistics of every store.
        assertEquals(2, started(list, StoreProduceStatisticsActivity.class).getIntExtra("userid", 0));

        Intent next = tapSupervisor(list, 0, CheckTargetPlanActivity.class);
        // From this list a row leads to CheckTargetPlanActivity with tag "7". Row 0 is 王督导, who is
        // seeded with two stores.
        assertEquals("7", next.getStringExtra("tag"));
        CheckTargetPlanActivity check = launch(CheckTargetPlanActivity.class, next);
        RecyclerView stores = rows(check, R.id.recycleview_store, 2);
        // The order of the two stores in the list is not fixed. The row holding store id 1 is
        // chosen instead: if row 0 has id 1 it is used, otherwise row 1 is used.
        int spring = storeIdAt(stores, 0) == 1 ? 0 : 1;
        row(stores, spring).findViewById(R.id.ll_md_click).performClick();
        check.findViewById(R.id.bt_sure).performClick();
        Intent staff = started(check, BossEmployeeListActivity.class);
        // The staff list is expected to receive store 1 as MD_ID and 6 as userid.
        assertEquals(1, staff.getIntExtra("MD_ID", 0));
        assertEquals(6, staff.getIntExtra("userid", 0));
    }

    @Test
    public void monthlyTargetsOfTheDirectorsSupervisorsByMonth() throws Exception {
        // The order is dated today, so it falls in the month the target screen opens on. Because
        // its kind is "package", the 1200 shows in the total (tv_yj_je) and the package line
        // (tv_tc_je), while the product line (tv_cp_je) stays at 0.
        server.data().add("performance_orders", new JsonParser().parse("{\"id\": 1400, \"storeid\": 3, \"mlsid\": 0, \"date\": \""
                + LocalDate.now() + "\", \"kind\": \"package\", \"name\": \"全身SPA套餐\", \"count\": 1, \"price\": 1200}").getAsJsonObject());
        YeJiStateActivity state = menu(R.id.ll_sy_yjdt_parent, YeJiStateActivity.class);
        state.findViewById(R.id.ll_yejiDetail).performClick();
        YejiStateDetailActivity detail = follow(state, YejiStateDetailActivity.class);
        idle();
        detail.findViewById(R.id.bt_yjchakan).performClick();
        EmployeeZJListActivity list = follow(detail, EmployeeZJListActivity.class);
        // The performance-state path reaches the same supervisors' list with tag "17". Its
        // look-all button then leads to the region's targets for every supervisor.
        assertEquals("17", list.getIntent().getStringExtra("tag"));
        rows(list, R.id.recycleview_employeelist, 2);
        list.findViewById(R.id.btn_lookAll).performClick();
        LookAllQuJingYejiActivity targets = follow(list, LookAllQuJingYejiActivity.class);
        // No targets are seeded, so every target reads 0.00. The expected strings include the
        // exact spacing the screen uses: three spaces for the total line and four for the other
        // two.
        waitFor(() -> text(targets, R.id.tv_yj_je).equals("目标：0.00元   实际：1200.00元"));
        assertEquals("目标：0.00元    实际：1200.00元", text(targets, R.id.tv_tc_je));
        assertEquals("目标：0.00元    实际：0.00元", text(targets, R.id.tv_cp_je));

        // MONTH_TABS[getMonthValue() % 12] is the tab of next month, or of January when the
        // current month is December. The order dated today is not in that month, so the actual
        // total there drops to 0.00.
        targets.findViewById(MONTH_TABS[LocalDate.now().getMonthValue() % 12]).performClick();
        waitFor(() -> text(targets, R.id.tv_yj_je).equals("目标：0.00元   实际：0.00元"));
    }

    @Test
    public void rankingOfOneSupervisorOrOfAll() throws Exception {
        YeJiStateActivity state = menu(R.id.ll_sy_yjdt_parent, YeJiStateActivity.class);
        state.findViewById(R.id.ll_yejiPh).performClick();
        YeJiPHConditionSelectionActivity condition = follow(state, YeJiPHConditionSelectionActivity.class);
        idle();
        condition.findViewById(R.id.tv_goQueryAll).performClick();
        EmployeeZJListActivity list = follow(condition, EmployeeZJListActivity.class);
        // The ranking path tags the list with the text "业绩排行" instead of a number.
        assertEquals("业绩排行", list.getIntent().getStringExtra("tag"));
        rows(list, R.id.recycleview_employeelist, 2);

        Intent one = tapSupervisor(list, 1, YeJiPaiHangActivity.class);
        // For one supervisor the ranking gets that supervisor's id "5" as a string, BOOLEAN_KEY
        // false, and TYPE_KEY 1 in the bundle.
        assertEquals("5", one.getStringExtra("userid"));
        assertFalse(one.getBooleanExtra("BOOLEAN_KEY", true));
        assertEquals(1, one.getBundleExtra("BUNDLE_KEY").getInt("TYPE_KEY"));
        list.findViewById(R.id.btn_lookAll).performClick();
        Intent all = started(list, YeJiPaiHangActivity.class);
        // For everyone, the ids of both rows are joined with a comma, "1,5", and BOOLEAN_KEY is
        // true.
        assertEquals("1,5", all.getStringExtra("userid"));
        assertTrue(all.getBooleanExtra("BOOLEAN_KEY", false));
        Bundle dates = all.getBundleExtra("BUNDLE_KEY");
        // The period of the all-supervisors ranking starts on the first day of the current month,
        // for example 2026-11-01 when the test runs on 2026-11-12.
        assertEquals(LocalDate.now().withDayOfMonth(1).toString(), dates.getString("START_TIME"));
    }

    @Test
    public void refreshStartsAgainAtPageOneAndAnEmptiedListOpensNothing() throws Exception {
        // Twenty extra supervisors (ids 1400 to 1419) are placed under the director (zongjianid
        // 2), which makes 22 in all. That is more than one page, and the first page is expected to
        // hold 20 rows.
        for (int id = 1400; id < 1420; id++) {
            server.data().add("users", new JsonParser().parse("{\"userid\": " + id + ", \"usertype\": 2, \"uname\": \"督导" + id
                    + "\", \"telphone\": \"1390000" + id + "\", \"littleimg\": \"\", \"zongjianid\": 2}").getAsJsonObject());
        }
        EmployeeZJListActivity list = open(login(DIRECTOR, PWD), 0, R.id.rl_storeStatistics, EmployeeZJListActivity.class);
        rows(list, R.id.recycleview_employeelist, 20);
        PullLayout pull = (PullLayout) list.findViewById(R.id.pullLayout_employeelist);
        pull.pullUp();
        // Advancing the main looper by a second lets the pull's delayed work and the reply's
        // handling run before the rows are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Pulling up loads the second page, which holds the remaining 2 rows, and appends them,
        // giving 22.
        rows(list, R.id.recycleview_employeelist, 22);
        pull.pullDown();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Pulling down requests page one again and replaces the list instead of adding to it, so
        // the count returns to 20 and 王督导 is first again.
        RecyclerView rv = rows(list, R.id.recycleview_employeelist, 20);
        assertTrue(shows(row(rv, 0), "王督导"));

        JsonObject none = new JsonObject();
        none.addProperty("zongjianid", 0);
        // Every user under zongjianid 2 is moved to 0, so the next page-one reply has no rows.
        server.data().update("users", "zongjianid", 2, none);
        pull.pullDown();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        rows(list, R.id.recycleview_employeelist, 0);
        list.findViewById(R.id.btn_lookAll).performClick();
        // With an empty list the look-all button starts no activity.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void writesTodaysLogWithTheLocationAndListsIt() throws Exception {
        TodayWorkActivity menu = menu(R.id.rl_jrgz, TodayWorkActivity.class);
        menu.findViewById(R.id.rl_zj_jrrz).performClick();
        AddTodayWorkZJActivity add = follow(menu, AddTodayWorkZJActivity.class);
        idle();
        ((EditText) add.findViewById(R.id.et_inputworkcontent)).setText("巡查两位督导的门店");
        add.findViewById(R.id.bt_commit_work).performClick();
        // A successful submit finishes the form, and the 提交成功 toast is shown with it.
        waitFor(add::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> notes = server.data().find("director_notes", "zbcontent", "巡查两位督导的门店");
        // The log is stored under the director's id 2, together with the location the app read
        // (latitude 39.9087, compared to within 1e-6).
        assertEquals(2, notes.get(0).get("userid").getAsInt());
        assertEquals(39.9087, notes.get(0).get("lat").getAsDouble(), 1e-6);

        // After finishing, the form starts the log history, which lists the new entry with its
        // content, its address and its time.
        CheckWorkZJActivity logs = follow(add, CheckWorkZJActivity.class);
        RecyclerView rv = rows(logs, R.id.recycleview_checkworkzj, 1);
        assertTrue(shows(row(rv, 0), "巡查两位督导的门店"));
        assertTrue(shows(row(rv, 0), "北京市东城区东长安街1号"));
        // The screen shows the stored time to the minute. The first 16 characters of a value such
        // as "2026-11-12 17:40:05" are "2026-11-12 17:40".
        assertTrue(shows(row(rv, 0), notes.get(0).get("tjtime").getAsString().substring(0, 16)));
    }

    @Test
    public void emptyLogIsRefusedAndTheHistoryFollowsThePickedMonth() throws Exception {
        TodayWorkActivity menu = menu(R.id.rl_jrgz, TodayWorkActivity.class);
        menu.findViewById(R.id.rl_zj_jrrz).performClick();
        AddTodayWorkZJActivity add = follow(menu, AddTodayWorkZJActivity.class);
        idle();
        add.findViewById(R.id.bt_commit_work).performClick();
        // An empty content field is refused on the spot with this toast. No request is sent and
        // the form stays open.
        assertEquals("日志不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // The director's seeded logs number 3. The unchanged count shows that nothing was written.
        assertEquals(3, server.data().find("director_notes", "userid", 2).size());

        // bt_check_work opens the history without submitting anything.
        add.findViewById(R.id.bt_check_work).performClick();
        CheckWorkZJActivity logs = follow(add, CheckWorkZJActivity.class);
        pickNovember(logs);
        RecyclerView rv = rows(logs, R.id.recycleview_checkworkzj, 2);
        assertTrue(shows(row(rv, 0), "与孙督导复盘夏花美容院新品推广") && shows(row(rv, 0), "2026-11-12 17:40"));
        assertTrue(shows(row(rv, 1), "走访王督导的两家门店，核对本月目标"));
        // The seed's October log, 督导月度例会, must not appear once November is picked.
        assertFalse("October's log", shows(logs, "督导月度例会"));
    }

    /** FriendDetialActivity for that phone, as a caller with the "phonenum" extra starts it. */
    private FriendDetialActivity friend(String phone) throws Exception {
        // The login is needed before the launch. The screen is then started directly with only the
        // "phonenum" extra.
        login(DIRECTOR, PWD);
        return launch(FriendDetialActivity.class, new Intent().putExtra("phonenum", phone));
    }

    @Test
    public void friendFoundByPhoneGetsARemark() throws Exception {
        FriendDetialActivity detail = friend("13800000005");
        // The friend is looked up by phone, so the name appears only after the reply.
        waitFor(() -> shows(detail, "孙督导"));
        assertTrue(shows(detail, "13800000005"));
        detail.findViewById(R.id.rl_friendDetailModifyBeiZhu).performClick();
        ModifyBeiZhuActivity modify = follow(detail, ModifyBeiZhuActivity.class);
        ((EditText) modify.findViewById(R.id.et_addBeiZhuName)).setText("孙姐");
        modify.findViewById(R.id.btn_modifyBeiZhu).performClick();
        // The toast is waited for because the remark is saved through a request.
        toast("添加备注成功");
        Intent home = started(modify, MainActivity.class);
        // After saving, the screen returns home with FLAG_ACTIVITY_CLEAR_TOP set, so the screens
        // above MainActivity are closed.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        JsonObject remark = server.data().first("director_remarks", "telphone", "13800000005");
        // The remark is stored under the friend's phone, in the field "reamk", with the director's
        // id 2 as curuserid.
        assertEquals("孙姐", remark.get("reamk").getAsString());
        assertEquals(2, remark.get("curuserid").getAsInt());
    }

    @Test
    public void remarkNeedsAFoundFriendAndANameAndANewOneReplacesTheOld() throws Exception {
        FriendDetialActivity unknown = friend("13899999999");
        unknown.findViewById(R.id.rl_friendDetailModifyBeiZhu).performClick();
        // For a phone with no user, the remark row refuses to open the editor and shows this toast
        // instead.
        assertEquals("读取好友信息失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(unknown).getNextStartedActivity());

        // The director is still logged in from friend(), so the second detail screen is launched
        // without logging in again.
        FriendDetialActivity detail = launch(FriendDetialActivity.class, new Intent().putExtra("phonenum", "13800000002"));
        waitFor(() -> shows(detail, "王督导"));
        detail.findViewById(R.id.rl_friendDetailModifyBeiZhu).performClick();
        ModifyBeiZhuActivity modify = follow(detail, ModifyBeiZhuActivity.class);
        EditText name = (EditText) modify.findViewById(R.id.et_addBeiZhuName);
        name.setText("  ");
        modify.findViewById(R.id.btn_modifyBeiZhu).performClick();
        // A name made only of spaces counts as empty. It is refused before any request, which
        // leaves the remark table empty.
        assertEquals("备注名不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(server.data().table("director_remarks").isEmpty());

        name.setText("王姐");
        modify.findViewById(R.id.btn_modifyBeiZhu).performClick();
        toast("添加备注成功");
        detail.findViewById(R.id.rl_friendDetailModifyBeiZhu).performClick();
        ModifyBeiZhuActivity again = follow(detail, ModifyBeiZhuActivity.class);
        ((EditText) again.findViewById(R.id.et_addBeiZhuName)).setText("王丽");
        again.findViewById(R.id.btn_modifyBeiZhu).performClick();
        // A second remark for the same friend overwrites the stored name instead of adding a row,
        // so the table still holds one entry.
        waitFor(() -> "王丽".equals(server.data().table("director_remarks").get(0).get("reamk").getAsString()));
        assertEquals(1, server.data().table("director_remarks").size());
    }
}
