/*
 * Robolectric tests of the target-plan (目标计划) screens: making a store's monthly plan from the
 * package, product, card and expansion menus, checking targets for one store or all stores, and
 * the agent's store statistics. Tests seed rows in the server's plans table with the plan builder
 * and drive screens by finding list rows from their shown text. They then read saved plans back by
 * store id and month prefix. A @Before step clears the adapter's static store pick so that a pick
 * cannot carry over between tests. Package and product menus start from a Parcel copy of their
 * intent, so their extras must survive parcelling.
 */
package com.example.zrzr.CatOnTheCloud;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.activity.dudao.CPMenuActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.CheckOneOfStoreActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.CheckTargetPlanActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.KXMenuActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.MakeTargetPlanActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.StoreListActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.TCMenuActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.TKActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.TargetPlanActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.BossEmployeeListActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.StoreChooseActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.targetplan.BossTargetPlanCustomerListActivity;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.CheckTargetPlanAdapterAnother;
import com.example.zrzr.CatOnTheCloud.ui.statistics.activity.StoreProduceStatisticsActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.YearMonth;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 目标计划: make a store's monthly plan, view targets by store or for all stores, the agent's store statistics. */
public class TargetPlanTest extends AppTestBase {

    /**
     * The current month as yyyy-MM, matched as a prefix of saved plans' shijian dates.
     */
    private static final String THIS_MONTH = YearMonth.now().toString();

    @Before
    public void noStoreChosenYet() {
        // the pick is a static list that lives as long as the app's process
        CheckTargetPlanAdapterAnother.listEntities.clear();
    }

    @Test
    public void homeRowOpensTheThreePlanEntries() throws Exception {
        TargetPlanActivity plan = targetPlan();
        // Each entry passes its own mode: tag "5" for making a plan, tag "16" for checking plans,
        // and MD_TAG 4 for the store chooser.
        plan.findViewById(R.id.rl_zdjh).performClick();
        assertEquals("5", follow(plan, StoreListActivity.class).getIntent().getStringExtra("tag"));
        plan.findViewById(R.id.rl_ckjh).performClick();
        assertEquals("16", follow(plan, CheckTargetPlanActivity.class).getIntent().getStringExtra("tag"));
        plan.findViewById(R.id.rl_ckjhMls).performClick();
        assertEquals(4, follow(plan, StoreChooseActivity.class).getIntent().getIntExtra("MD_TAG", -1));
    }

    @Test
    public void makePlanChoosesPackagesAndProductsSavesItAndTheNextLoadShowsIt() throws Exception {
        StoreListActivity stores = planStores();
        MakeTargetPlanActivity make = makePlan(stores, "春风美容店", "0元");

        make.findViewById(R.id.rl_jh_tc).performClick();
        // The menu starts from a parcelled copy of its intent, as the system would deliver it.
        final TCMenuActivity tc = followCopied(make, TCMenuActivity.class);
        waitShows(tc, "美白焕肤套餐");
        // Two taps on one package and one on the other give 2080.00, and confirming carries that
        // total back to the plan screen.
        tap(row(tc, "补水护理套餐"), R.id.bt_add);
        tap(row(tc, "补水护理套餐"), R.id.bt_add);
        tap(row(tc, "美白焕肤套餐"), R.id.bt_add);
        assertTrue(shows(tc, "总计金额: 2080.00元"));
        tc.findViewById(R.id.bt_tcmenu_sure).performClick();
        assertTrue(tc.isFinishing());
        assertEquals("2080.00元", text(make, R.id.tv_jhtc));

        make.findViewById(R.id.rl_jh_cp).performClick();
        CPMenuActivity cp = followCopied(make, CPMenuActivity.class);
        waitShows(cp, "产品名称：修护面霜");
        // Two of one product make 301.00, and the plan's overall figure is 2080.00 + 301.00 =
        // 2381.00.
        tap(row(cp, "产品名称：修护面霜"), R.id.bt_add);
        tap(row(cp, "产品名称：修护面霜"), R.id.bt_add);
        assertTrue(shows(cp, "301.00元"));
        cp.findViewById(R.id.bt_cpmenu_sure).performClick();
        assertEquals("301.00元", text(make, R.id.tv_jhcp));
        assertEquals("2381.00元", text(make, R.id.tv_jhyj));

        make.findViewById(R.id.bt_savetargetplan).performClick();
        waitToast("创建成功");
        assertTrue(make.isFinishing());
        JsonObject saved = plan(1, THIS_MONTH);
        assertNotNull(saved);
        assertEquals(2080.0, saved.get("tcprices").getAsDouble(), 0);
        assertEquals(301.0, saved.get("cpprices").getAsDouble(), 0);
        assertEquals(1, saved.get("ddid").getAsInt());
        // The saved lists pair each package or product id with its count, package 1 first.
        assertEquals("[{\"tcid\":1,\"sl\":2},{\"tcid\":2,\"sl\":1}]", saved.get("mdtc").toString());
        assertEquals("[{\"cpid\":2,\"sl\":2}]", saved.get("mdcp").toString());

        // Reopening the same store must load the saved plan, so its total shows 2381.00 instead of
        // 0元.
        makePlan(stores, "春风美容店", "2381.00元");
    }

    @Test
    public void savingAgainReplacesTheMonthsPlanAndPastMonthsStayReadOnly() throws Exception {
        // Seeds this month's plan for store 1 as row 900: a package target of 600 with one of
        // package 1.
        server.data().add("plans", plan(900, 1, THIS_MONTH, 600, 0, 0, 0, "[{\"tcid\":1,\"sl\":1}]"));
        StoreListActivity stores = planStores();
        MakeTargetPlanActivity make = makePlan(stores, "春风美容店", "600.00元");
        make.findViewById(R.id.rl_jh_tc).performClick();
        TCMenuActivity tc = followCopied(make, TCMenuActivity.class);
        waitShows(tc, "补水护理套餐");
        // The seeded count of 1 is shown, and one more tap makes 2.
        assertEquals("1", text(row(tc, "补水护理套餐"), R.id.tv_number));
        tap(row(tc, "补水护理套餐"), R.id.bt_add);
        tc.findViewById(R.id.bt_tcmenu_sure).performClick();
        make.findViewById(R.id.bt_savetargetplan).performClick();
        waitToast("创建成功");
        // Saving replaces the month's plan rather than adding one: a single row remains, row 900
        // is gone, and the package count is 2.
        assertEquals(1, plansOf(1, THIS_MONTH));
        assertNull(server.data().first("plans", "ids", 900));
        assertEquals("[{\"tcid\":1,\"sl\":2}]", plan(1, THIS_MONTH).get("mdtc").toString());

        // March 2024 has a plan the server no longer lets anyone change
        make = makePlan(stores, "春风美容店", "1200.00元");
        // The reopened total of 1200.00 is the seeded 600 doubled. March 2024 then loads the plan
        // stored as row 1.
        pickMonth(make, 2024, 3);
        waitFor(shown(make, "2800.00元"));
        assertEquals("300.00元", text(make, R.id.tv_jhtk));
        assertEquals("500.00元", text(make, R.id.tv_jhkx));
        make.findViewById(R.id.rl_jh_tc).performClick();
        tc = followCopied(make, TCMenuActivity.class);
        waitShows(tc, "补水护理套餐");
        // Past-month packages show as "X count" with no add button.
        assertEquals("X 2", text(row(tc, "补水护理套餐"), R.id.tv_number));
        assertEquals(View.GONE, row(tc, "补水护理套餐").findViewById(R.id.bt_add).getVisibility());
        make.findViewById(R.id.bt_savetargetplan).performClick();
        // Saving a past month's plan fails and leaves row 1 in place.
        waitToast("修改失败");
        assertNotNull(server.data().first("plans", "ids", 1));

        // a past month without a plan cannot get one
        pickMonth(make, 2024, 4);
        // April 2024 has no plan, so the total resets to 0元 and saving is refused, leaving no row
        // for 2024-04.
        waitToast("暂无目标计划");
        assertEquals("0元", text(make, R.id.tv_jhyj));
        make.findViewById(R.id.bt_savetargetplan).performClick();
        waitToast("不能为过去的月份制定计划");
        assertEquals(0, plansOf(1, "2024-04"));
    }

    @Test
    public void cardAndExpansionRowsOpenTheirMenus() throws Exception {
        MakeTargetPlanActivity make = makePlan(planStores(), "秋月美容会所", "0元");
        make.findViewById(R.id.rl_jh_kx).performClick();
        // Card and expansion menus open with a plain follow, without the Parcel copy.
        KXMenuActivity kx = follow(make, KXMenuActivity.class);
        waitShows(kx, "会员卡3");
        assertTrue(shows(kx, "300元"));
        make.findViewById(R.id.rl_jh_tk).performClick();
        TKActivity tk = follow(make, TKActivity.class);
        waitShows(tk, "拓客套餐4");
        assertTrue(shows(tk, "1000元"));
    }

    @Test
    public void checkPlanShowsOneStoresTargetsByMonth() throws Exception {
        // Store 2 this month: package 398, expansion 20, card 50 and product 136. The total of
        // 604.00 is their sum.
        server.data().add("plans", plan(901, 2, THIS_MONTH, 398, 20, 50, 136, "[]"));
        CheckTargetPlanActivity check = checkPlan();
        tap(row(check, "秋月美容会所"), R.id.ll_md_click);
        check.findViewById(R.id.bt_sure).performClick();
        CheckOneOfStoreActivity one = follow(check, CheckOneOfStoreActivity.class);
        waitFor(shown(one, "604.00元"));
        // A single store shows banner_single; the all-stores view uses banner_multi.
        assertEquals(View.VISIBLE, one.findViewById(R.id.banner_single).getVisibility());
        assertTrue(shows(one, "秋月美容会所"));
        assertEquals("398.00元", text(one, R.id.tv_tc_je));
        assertEquals("136.00元", text(one, R.id.tv_cp_je));
        assertEquals("50.00元", text(one, R.id.tv_kx_je));
        assertEquals("20.00元", text(one, R.id.tv_tk_je));

        int month = YearMonth.now().getMonthValue();
        // MONTH_TABS[month - 2] is last month's tab, since index 0 is January. In January index 1
        // (February) is used instead; either way the month has no seeded plan.
        one.findViewById(MONTH_TABS[month == 1 ? 1 : month - 2]).performClick();
        waitToast("暂无目标计划");
        // The empty month shows 0.0元, formatted unlike the 0元 of the make-plan screen.
        assertEquals("0.0元", text(one, R.id.tv_yj_je));
    }

    @Test
    public void checkPlanOfAllStoresShowsTheSupervisorsTotalsAndNeedsAPick() throws Exception {
        // Stores 1 and 2 are the supervisor's, and store 3's 7000 must not enter the totals.
        // Packages give 1000 + 500 = 1500, products 200 + 300 = 500, and expansions 100 + 50 =
        // 150.
        server.data().add("plans", plan(902, 1, THIS_MONTH, 1000, 100, 0, 200, "[]"));
        server.data().add("plans", plan(903, 2, THIS_MONTH, 500, 50, 0, 300, "[]"));
        server.data().add("plans", plan(904, 3, THIS_MONTH, 7000, 0, 0, 0, "[]"));
        CheckTargetPlanActivity check = checkPlan();
        // Confirming with nothing picked raises a toast and starts nothing.
        check.findViewById(R.id.bt_sure).performClick();
        assertEquals("请选择门店", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(check).getNextStartedActivity());
        tap(row(check, "春风美容店"), R.id.ll_md_click);
        // Idles between the taps so the first pick is applied before the second tap on the same
        // row.
        idle();
        tap(row(check, "春风美容店"), R.id.ll_md_click);
        check.findViewById(R.id.bt_sure).performClick();
        assertNull("tapping the picked store again drops it", shadowOf(check).getNextStartedActivity());

        // ll_choose picks all stores, which opens the multi-store view.
        check.findViewById(R.id.ll_choose).performClick();
        check.findViewById(R.id.bt_sure).performClick();
        CheckOneOfStoreActivity all = follow(check, CheckOneOfStoreActivity.class);
        assertEquals(View.VISIBLE, all.findViewById(R.id.banner_multi).getVisibility());
        waitFor(shown(all, "目标：1500.00元    实际：0.00元"));
        // The overall figure adds every target of both stores: 1000 + 100 + 200 + 500 + 50 + 300 =
        // 2150.
        assertEquals("目标：2150.00元   实际：0.00元", text(all, R.id.tv_yj_je));
        assertEquals("目标：500.00元    实际：0.00元", text(all, R.id.tv_cp_je));
        assertEquals("目标：150.00元    实际：0.00元", text(all, R.id.tv_tk_je));
    }

    @Test
    public void agentStoreStatisticsOpensOneStoresStaffOrAllStoresStatistics() throws Exception {
        MainActivity main = login("13800000008", "123456");
        CheckTargetPlanActivity check = open(main, 0, R.id.rl_storeStatistics, CheckTargetPlanActivity.class);
        // The agent's statistics entry reuses the check-plan picker with tag "7".
        assertEquals("7", check.getIntent().getStringExtra("tag"));
        waitShows(check, "秋月美容会所");
        tap(row(check, "春风美容店"), R.id.ll_md_click);
        check.findViewById(R.id.bt_sure).performClick();
        BossEmployeeListActivity staff = follow(check, BossEmployeeListActivity.class);
        // Picking one store opens its staff with store id 1, the store's boss user id 6 and visit
        // type 2.
        assertEquals(1, staff.getIntent().getIntExtra("MD_ID", 0));
        assertEquals(6, staff.getIntent().getIntExtra("userid", 0));
        assertEquals(2, staff.getIntent().getIntExtra("VISIT_TYPE_KEY", 0));
        waitShows(staff, "郑美疗师");

        idle();
        // Picking all stores in this mode opens the statistics screen with the agent's user id 3;
        // the intent is only read, not started.
        check.findViewById(R.id.ll_choose).performClick();
        check.findViewById(R.id.bt_sure).performClick();
        Intent next = shadowOf(check).getNextStartedActivity();
        assertEquals(StoreProduceStatisticsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("userid", 0));
    }

    @Test
    public void storeChoiceOpensTheStoresStaffForTheirTargets() throws Exception {
        TargetPlanActivity plan = targetPlan();
        plan.findViewById(R.id.rl_ckjhMls).performClick();
        StoreChooseActivity choose = follow(plan, StoreChooseActivity.class);
        waitShows(choose, "秋月美容会所");
        // The chooser opened with MD_TAG 4 opens the tapped store's staff list for their targets.
        row(choose, "春风美容店").performClick();
        BossTargetPlanCustomerListActivity staff = follow(choose, BossTargetPlanCustomerListActivity.class);
        assertEquals(1, staff.getIntent().getIntExtra("MD_ID", 0));
        waitShows(staff, "陈美疗师");
        assertTrue(shows(staff, "郑美疗师"));
    }

    /**
     * Tab ids for January to December; index 0 is January.
     */
    private static final int[] MONTH_TABS = {R.id.rl_monthone, R.id.rl_monthtwo, R.id.rl_monththree,
            R.id.rl_monthfour, R.id.rl_monthfive, R.id.rl_monthsix, R.id.rl_monthseven, R.id.rl_montheight,
            R.id.rl_monthnight, R.id.rl_monthten, R.id.rl_montheleven, R.id.rl_monthtwelve};

    private TargetPlanActivity targetPlan() throws Exception {
        return open(login("13800000002", "123456"), 0, R.id.rl_mbjh, TargetPlanActivity.class);
    }

    /** 目标计划 → 制定计划: the supervisor's stores. */
    private StoreListActivity planStores() throws Exception {
        TargetPlanActivity plan = targetPlan();
        plan.findViewById(R.id.rl_zdjh).performClick();
        StoreListActivity stores = follow(plan, StoreListActivity.class);
        waitShows(stores, "秋月美容会所");
        return stores;
    }

    /** Taps the store and waits until the plan screen shows the month's total. */
    private MakeTargetPlanActivity makePlan(StoreListActivity stores, String store, String total) throws Exception {
        idle();
        tap(row(stores, store), R.id.ll_md_click);
        MakeTargetPlanActivity make = follow(stores, MakeTargetPlanActivity.class);
        assertEquals(store, text(make, R.id.tv_mdname));
        waitFor(shown(make, total));
        return make;
    }

    /** 目标计划 → 查看计划: the store picker. */
    private CheckTargetPlanActivity checkPlan() throws Exception {
        TargetPlanActivity plan = targetPlan();
        plan.findViewById(R.id.rl_ckjh).performClick();
        CheckTargetPlanActivity check = follow(plan, CheckTargetPlanActivity.class);
        waitShows(check, "秋月美容会所");
        return check;
    }

    /** Starts the screen {@code from} opened with a copy of its intent made through a Parcel, as the system does. */
    private <T extends Activity> T followCopied(Activity from, Class<T> expected) {
        // Fails unless the screen started the expected class; the copy below is then launched in
        // place of the original intent.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        Parcel p = Parcel.obtain();
        next.writeToParcel(p, 0);
        // Reading has to begin where writing began, so the position is reset before
        // createFromParcel.
        p.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(p);
        p.recycle();
        // Gives the extras the test class's loader, so app classes in the bundle can be
        // unparcelled.
        copy.setExtrasClassLoader(expected.getClassLoader());
        return launch(expected, copy);
    }

    private void pickMonth(Activity a, int year, int month) {
        a.findViewById(R.id.rl_choosetargetplandate).performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Day 1 of the month, with the picker's 0-based month.
        d.updateDate(year, month - 1, 1);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private JsonObject plan(int mdid, String month) {
        // Returns the store's first plan whose shijian starts with the month prefix, or null. For
        // example, "2024-03" matches "2024-03-01".
        for (JsonObject p : server.data().find("plans", "mdid", mdid)) {
            if (p.get("shijian").getAsString().startsWith(month)) {
                return p;
            }
        }
        return null;
    }

    private int plansOf(int mdid, String month) {
        // Counts the store's plans in that month, so a save can be shown to replace a row rather
        // than add one.
        int n = 0;
        for (JsonObject p : server.data().find("plans", "mdid", mdid)) {
            n += p.get("shijian").getAsString().startsWith(month) ? 1 : 0;
        }
        return n;
    }

    private static JsonObject plan(int ids, int mdid, String month, double tc, double tk, double kx, double cp, String mdtc) {
        // Builds a plan row dated the month's first day with ddid fixed at 1, the package list
        // given as raw JSON and the other lists empty. The four amounts are in the order package,
        // expansion, card, product.
        return new JsonParser().parse("{\"ids\":" + ids + ",\"mdid\":" + mdid + ",\"ddid\":1,\"shijian\":\"" + month
                + "-01\",\"tcprices\":" + tc + ",\"tkprices\":" + tk + ",\"kxprices\":" + kx + ",\"cpprices\":" + cp
                + ",\"mdtc\":" + mdtc + ",\"mdkx\":[],\"mdcp\":[],\"mdtk\":[]}").getAsJsonObject();
    }

    /** The list row (a RecyclerView's child) that shows this text. */
    private static View row(Activity a, String text) {
        // Finds the first TextView whose text equals the string exactly, searching depth first,
        // and fails if none does.
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull("no row shows " + text, v);
        // Climbs parents until one sits directly under a RecyclerView; that view is the row.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static View find(View v, String text) {
        // contentEquals compares the CharSequence text directly, so styled text needs no toString.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void tap(View row, int id) {
        row.findViewById(id).performClick();
        // Idles after each tap so the adapter's update lands before the next lookup by text.
        idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void waitShows(Activity a, String text) throws Exception {
        waitFor(shown(a, text));
    }

    private static Callable<Boolean> shown(final Activity a, final String text) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Wraps shows as a condition that waitFor can poll.
                return shows(a, text);
            }
        };
    }

    private void waitToast(final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Compares only the latest toast's text.
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }
}
