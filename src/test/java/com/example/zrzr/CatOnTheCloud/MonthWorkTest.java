/*
 * Exercises the boss's month-complete and month-not-complete screens of store 1 and the order and
 * plan screens beneath them. store1 reaches a screen from a home row through the store picker, and
 * may() sets the May 2024 range with the screen's two date pickers. completeInMay and
 * noCompleteInMay then wait for a known May total as proof that the range took effect. The static
 * list helpers unwrap PullToRefreshListView and index rows past header views, pickEmployee drives
 * the employee list a screen opens, and pullUp calls the library's private listener directly.
 * Several tests change server.data() before or during a flow to create overdue, missing, deleted
 * or re-added records.
 */
package com.example.zrzr.CatOnTheCloud;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.BossEmployeeListActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.StoreChooseActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.monthcomplete.BossCompleteOrderListActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.monthcomplete.BossMonthCompleteActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.monthnocomplete.BossMonthNoCompleteActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.monthnocomplete.BossNoCompletePlanListActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.monthnocomplete.NoCompleteCashPlanActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.monthnocomplete.NoCompleteCostPlanActivity;
import com.example.zrzr.CatOnTheCloud.fragment.dudao.addnew.monthcomplete.CompleteCashOrderActivity;
import com.example.zrzr.CatOnTheCloud.fragment.dudao.addnew.monthcomplete.CompleteCostOrderActivity;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The month's completed and unfinished work of a store or one employee, with their orders and plans. */
public class MonthWorkTest extends StoreTestBase {

    /** Home row → store picker → 春风美容店 (store 1) → the screen of the row. */
    private <T extends Activity> T store1(int homeRow, Class<T> cls) throws Exception {
        // Both month screens start from the store picker; homeRow decides which one follows the
        // chosen store.
        StoreChooseActivity choose = open(login2(), 0, homeRow, StoreChooseActivity.class);
        RecyclerView rv = (RecyclerView) choose.findViewById(R.id.rv_storelist);
        // The picker is expected to list two stores; waiting for that count keeps row() from
        // reading a list that is still empty.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // The two stores may come in either order, so the row showing 春风美容店 is taken, otherwise
        // row 1.
        row(rv, shows(row(rv, 0), "春风美容店") ? 0 : 1).performClick();
        return follow(choose, cls);
    }

    /** Picks May 2024 with the screen's start and end pickers; waits for the text at id. */
    private void may(Activity a, int startId, int endId, int id, String text) throws Exception {
        // Waits for the screen's first load so the date picks change a loaded screen rather than
        // racing its start.
        waitFor(() -> !text(a, id).isEmpty());
        a.findViewById(startId).performClick();
        pickDate(2024, 5, 1);
        // Lets the reload from the first pick run before the end picker is opened.
        idle();
        a.findViewById(endId).performClick();
        pickDate(2024, 5, 31);
        // text is the value expected once the whole range applies; waiting on it rather than on
        // the dialog covers the reload.
        waitFor(() -> text.equals(text(a, id)));
    }

    private BossMonthCompleteActivity completeInMay() throws Exception {
        BossMonthCompleteActivity a = store1(R.id.rl_mdwc, BossMonthCompleteActivity.class);
        // 3199.00 is the store's May cash actual, the same value
        // storeCompletedVsTargetFollowsTheDatesPicked reaches by the same picks.
        may(a, R.id.tv_currentMonthCompleteTimeBoss, R.id.tv_currentMonthCompleteFinishTimeBoss, R.id.tv_bossCompleteCashSj, "实际：3199.00元");
        return a;
    }

    private BossMonthNoCompleteActivity noCompleteInMay() throws Exception {
        BossMonthNoCompleteActivity a = store1(R.id.rl_mdwwc, BossMonthNoCompleteActivity.class);
        // 2400.00 is the store's May consumption balance, the first pair checked in
        // storeRemainingVsTarget.
        may(a, R.id.tv_currentMonthNoCompleteTimeBoss, R.id.tv_currentMonthNoCompleteFinishTimeBoss, R.id.tv_bossNoCompleteCostYe, "余额：2400.00元");
        return a;
    }

    /**
     * The pull-to-refresh wrapper holds the real ListView, which the helpers below need for
     * adapter and header counts.
     */
    static ListView list(Activity a, int id) {
        return ((PullToRefreshListView) a.findViewById(id)).getRefreshableView();
    }

    static int count(ListView lv) {
        // Counts data rows only: an adapter of 4 with one header and one footer gives 2. Without
        // an adapter it returns -1, so a wait for 0 rows cannot pass before the list has loaded.
        return lv.getAdapter() == null ? -1 : lv.getAdapter().getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount();
    }

    /** Waits until the list shows n rows and returns it. */
    ListView lvRows(Activity a, int id, int n) throws Exception {
        // The null check covers lists on pager pages whose views have not been created yet.
        waitFor(() -> a.findViewById(id) != null && count(list(a, id)) == n);
        return list(a, id);
    }

    static View item(ListView lv, int i) {
        // Builds a fresh view for data row i through the adapter, shifted past the headers, so row
        // 0 of a list with one header is adapter position 1; the row need not be laid out.
        return lv.getAdapter().getView(lv.getHeaderViewsCount() + i, null, lv);
    }

    static void tap(ListView lv, int i) {
        // Clicks as the list itself would, with the same header-shifted position and an id of 0.
        lv.performItemClick(item(lv, i), lv.getHeaderViewsCount() + i, 0);
    }

    /**
     * Selecting the tab switches the pager page; the tests then wait for that page's list to fill.
     */
    static void tab(Activity a, int tabsId, int i) {
        ((TabLayout) a.findViewById(tabsId)).getTabAt(i).select();
    }

    /** Picks the employee of that name (or all when null) in the employee list the screen opened. */
    void pickEmployee(Activity from, String name) throws Exception {
        // The caller's click must already have started the employee list, which is expected to
        // hold two employees.
        BossEmployeeListActivity emp = follow(from, BossEmployeeListActivity.class);
        ListView lv = lvRows(emp, R.id.lv_bossEmployeeList, 2);
        // null means everyone: the select-all box is ticked instead of a single row.
        if (name == null) {
            emp.findViewById(R.id.cb_selectAllEmployee).performClick();
        } else {
            // Ticks the checkbox of the row showing name, and takes row 1 whenever row 0 does not
            // show it.
            item(lv, shows(item(lv, 0), name) ? 0 : 1).findViewById(R.id.cb_bossEmployeeListItemCheck).performClick();
        }
        // Runs the queued work from the tick before Ok, so the choice is in place when it is
        // confirmed.
        idle();
        emp.findViewById(R.id.btn_bossEmployeeListOk).performClick();
        // Confirming must close the list, which hands the choice back to the month screen.
        assertTrue(emp.isFinishing());
    }

    /** Pulls the list up (next page) through its listener. */
    @SuppressWarnings("unchecked")
    static void pullUp(Activity a, int id) throws Exception {
        // The listener is private to PullToRefreshBase, so reflection reads it from the view and
        // onPullUpToRefresh is called directly in place of a gesture; the cast is unchecked, hence
        // the suppression.
        Field f = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
        f.setAccessible(true);
        PullToRefreshListView ptr = (PullToRefreshListView) a.findViewById(id);
        ((PullToRefreshBase.OnRefreshListener2<ListView>) f.get(ptr)).onPullUpToRefresh(ptr);
    }

    @Test
    public void storeCompletedVsTargetFollowsTheDatesPicked() throws Exception {
        BossMonthCompleteActivity a = store1(R.id.rl_mdwc, BossMonthCompleteActivity.class);
        // Before any date is picked the cash target reads 0.00; awaiting it marks the end of the
        // first load.
        waitFor(() -> "目标：0.00元".equals(text(a, R.id.tv_bossCompleteCashMb)));
        a.findViewById(R.id.tv_currentMonthCompleteTimeBoss).performClick();
        // Picking only the start date 2024-05-01 already brings May figures: cash actual 3499.00
        // against a target of 7000.00.
        pickDate(2024, 5, 1);
        waitFor(() -> "实际：3499.00元".equals(text(a, R.id.tv_bossCompleteCashSj)));
        assertEquals("目标：7000.00元", text(a, R.id.tv_bossCompleteCashMb));
        idle();
        // The end date is set through the calendar icon beside the date text, which opens the same
        // picker.
        a.findViewById(R.id.img_currentMonthCompleteFinishTimeBoss).performClick();
        pickDate(2024, 5, 31);
        // Ending the range on 2024-05-31 lowers cash actual from 3499.00 to 3199.00, so the end
        // date bounds the sum.
        waitFor(() -> "实际：3199.00元".equals(text(a, R.id.tv_bossCompleteCashSj)));
        assertEquals("2024-05-31", text(a, R.id.tv_currentMonthCompleteFinishTimeBoss));
        // Pairs of actual and target in the order of ids: consumption, cash, Tc, Kx, Cp, Tuoke. Kx
        // has an actual of 1000.00 against a 0.00 target.
        String[][] expected = {{"600.00", "3000.00"}, {"3199.00", "3500.00"}, {"1480.00", "2000.00"}, {"1000.00", "0.00"}, {"520.00", "1000.00"}, {"199.00", "500.00"}};
        int[][] ids = {{R.id.tv_bossCompleteCostSj, R.id.tv_bossCompleteCostMb}, {R.id.tv_bossCompleteCashSj, R.id.tv_bossCompleteCashMb},
                {R.id.tv_bossCompleteTcSj, R.id.tv_bossCompleteTcMb}, {R.id.tv_bossCompleteKxSj, R.id.tv_bossCompleteKxMb},
                {R.id.tv_bossCompleteCpSj, R.id.tv_bossCompleteCpMb}, {R.id.tv_bossCompleteTuokeSj, R.id.tv_bossCompleteTuokeMb}};
        // Each row of ids is checked against the same row of expected, with the 实际 or 目标 label and
        // 元 added.
        for (int i = 0; i < ids.length; i++) {
            assertEquals("实际：" + expected[i][0] + "元", text(a, ids[i][0]));
            assertEquals("目标：" + expected[i][1] + "元", text(a, ids[i][1]));
        }
    }

    @Test
    public void completedOfOneEmployeePickedInTheEmployeeList() throws Exception {
        BossMonthCompleteActivity a = completeInMay();
        a.findViewById(R.id.rl_bossCompleteEmployeeListChoose).performClick();
        // Picks 陈美疗师 in the list the employee row opens; the figures below are hers alone, such as
        // cash actual 1159.00 of the store's 3199.00.
        pickEmployee(a, "陈美疗师");
        waitFor(() -> "实际：300.00元".equals(text(a, R.id.tv_bossCompleteCostSj)));
        assertEquals("陈美疗师", text(a, R.id.tv_bossCompleteEmployeeListEmployee));
        assertEquals("目标：1500.00元", text(a, R.id.tv_bossCompleteCostMb));
        assertEquals("实际：1159.00元", text(a, R.id.tv_bossCompleteCashSj));
        assertEquals("目标：2500.00元", text(a, R.id.tv_bossCompleteCashMb));
        assertEquals("实际：600.00元", text(a, R.id.tv_bossCompleteTcSj));
        assertEquals("实际：360.00元", text(a, R.id.tv_bossCompleteCpSj));
        assertEquals("目标：300.00元", text(a, R.id.tv_bossCompleteTuokeMb));
    }

    /**
     * Lets earlier date or employee picks settle before the order list is opened.
     */
    private BossCompleteOrderListActivity orders(BossMonthCompleteActivity a) {
        idle();
        a.findViewById(R.id.tv_currentMonthCompleteLookOrderBoss).performClick();
        return follow(a, BossCompleteOrderListActivity.class);
    }

    @Test
    public void completedConsumptionOrderOpensFromTheOrderList() throws Exception {
        BossCompleteOrderListActivity orders = orders(completeInMay());
        // Two consumption orders in May; row 0 is 林小姐's 补水护理 on 2024-05-08.
        ListView lv = lvRows(orders, R.id.lv_completeOrderListCost, 2);
        assertTrue(shows(item(lv, 0), "客户姓名：林小姐") && shows(item(lv, 0), "美疗师：陈美疗师")
                && shows(item(lv, 0), "服务内容：补水护理") && shows(item(lv, 0), "服务时间：2024-05-08 10:00"));
        assertTrue(shows(item(lv, 1), "服务内容：肩颈理疗,足浴"));
        tap(lv, 0);
        CompleteCostOrderActivity order = follow(orders, CompleteCostOrderActivity.class);
        // Waiting on the total makes sure the detail has loaded before its number, customer and
        // date are checked.
        waitFor(() -> shows(order, "总计金额：300元"));
        assertTrue(shows(order, "XH240508001") && shows(order, "林小姐") && shows(order, "13900001101")
                && shows(order, "面部护理") && shows(order, "2024-05-08 10:00"));
        // The order holds one item, 2 sessions at 150, matching the 300 total.
        View item = row(rows(order, R.id.rv_completeCostOrder, 1), 0);
        assertTrue(shows(item, "补水护理") && shows(item, "2次") && shows(item, "价格：150元"));
    }

    @Test
    public void completedCashOrderOpensFromTheCashTab() throws Exception {
        BossCompleteOrderListActivity orders = orders(completeInMay());
        lvRows(orders, R.id.lv_completeOrderListCost, 2);
        // Tab 1 is the cash list; its six May orders are awaited only after the consumption list
        // has loaded.
        tab(orders, R.id.tl_completeOrderListTab, 1);
        ListView lv = lvRows(orders, R.id.lv_completeOrderListCash, 6);
        assertTrue(shows(item(lv, 0), "客户姓名：林小姐") && shows(item(lv, 0), "销售日志：补水护理套餐,,"));
        assertTrue(shows(item(lv, 5), "客户姓名：刘女士") && shows(item(lv, 5), "销售日志：无") && shows(item(lv, 5), "服务时间：2024-05-25"));
        tap(lv, 0);
        CompleteCashOrderActivity order = follow(orders, CompleteCashOrderActivity.class);
        waitFor(() -> shows(order, "总计金额：600.0元"));
        assertTrue(shows(order, "XJ240506001") && shows(order, "林小姐") && shows(order, "13900001101") && shows(order, "2024-05-06"));
        View tc = item((ListView) order.findViewById(R.id.lv_completeCashOrderTc), 0);
        // A single Tc item of quantity 2 at 300.0 makes the 600.0 total, and this order's Kx and
        // Cp lists are hidden.
        assertTrue(shows(tc, "补水护理套餐") && shows(tc, "数量：2") && shows(tc, "价格：300.0元"));
        assertEquals(View.GONE, order.findViewById(R.id.lv_completeCashOrderKx).getVisibility());
        assertEquals(View.GONE, order.findViewById(R.id.lv_completeCashOrderCp).getVisibility());
    }

    @Test
    public void storeRemainingVsTarget() throws Exception {
        // Gives plan 2 a Kx target of 1500.0 before the screen opens, so the Kx row has a target
        // to compare.
        JsonObject card = new JsonObject();
        card.addProperty("kxprices", 1500.0);
        server.data().update("plans", "ids", 2, card);
        BossMonthNoCompleteActivity a = noCompleteInMay();
        // Each balance is the target minus the store's May actual on the completed screen, for
        // example Kx 1500.00 − 1000.00 = 500.00, Tuoke 500.00 − 199.00 = 301.00 and cash 5000.00 −
        // 3199.00 = 1801.00.
        String[][] expected = {{"2400.00", "3000.00"}, {"1801.00", "5000.00"}, {"520.00", "2000.00"}, {"500.00", "1500.00"}, {"480.00", "1000.00"}, {"301.00", "500.00"}};
        int[][] ids = {{R.id.tv_bossNoCompleteCostYe, R.id.tv_bossNoCompleteCostMb}, {R.id.tv_bossNoCompleteCashYue, R.id.tv_bossNoCompleteCashMb},
                {R.id.tv_bossNoCompleteTcYue, R.id.tv_bossNoCompleteTcMb}, {R.id.tv_bossNoCompleteKxYue, R.id.tv_bossNoCompleteKxMb},
                {R.id.tv_bossNoCompleteCpYue, R.id.tv_bossNoCompleteCpMb}, {R.id.tv_bossNoCompletepintuanYuE, R.id.tv_bossNoCompletepintuanMb}};
        for (int i = 0; i < ids.length; i++) {
            assertEquals("余额：" + expected[i][0] + "元", text(a, ids[i][0]));
            assertEquals("目标：" + expected[i][1] + "元", text(a, ids[i][1]));
        }
    }

    private BossNoCompletePlanListActivity plans(BossMonthNoCompleteActivity a) {
        idle();
        a.findViewById(R.id.tv_currentMonthNoCompleteLookOrderBoss).performClick();
        return follow(a, BossNoCompletePlanListActivity.class);
    }

    @Test
    public void unfinishedConsumptionPlanOpensWithItsItems() throws Exception {
        BossNoCompletePlanListActivity plans = plans(noCompleteInMay());
        // Two unfinished consumption plans in May; row 0 is 刘女士's 美白护理 on 2024-05-21.
        ListView lv = lvRows(plans, R.id.lv_noCompletePlanListCost, 2);
        assertTrue(shows(item(lv, 0), "客户姓名：刘女士") && shows(item(lv, 0), "美疗师：陈美疗师")
                && shows(item(lv, 0), "服务内容：美白护理") && shows(item(lv, 0), "服务时间：2024-05-21 15:00"));
        tap(lv, 0);
        NoCompleteCostPlanActivity plan = follow(plans, NoCompleteCostPlanActivity.class);
        assertTrue(shows(plan, "XH240521001") && shows(plan, "刘女士") && shows(plan, "13900001103") && shows(plan, "面部护理"));
        // The overdue mark shows because the plan's time of 2024-05-21 has passed.
        assertEquals(View.VISIBLE, plan.findViewById(R.id.img_noCompleteCostPlanOverdue).getVisibility());
        waitFor(() -> shows(plan, "总计金额：600.0元"));
        // Three 美白护理 sessions at 200.0 each give the 600.0 total.
        View item = row(rows(plan, R.id.rv_noCompleteCostPlan, 1), 0);
        assertTrue(shows(item, "美白护理") && shows(item, "3次") && shows(item, "价格：200.0元"));

        // a refresh that fails leaves no row to tap
        server.stop();
        // With the server stopped this refresh fails, and the list is then expected to hold zero
        // rows.
        ArchivesTest.pullDown((PullToRefreshListView) plans.findViewById(R.id.lv_noCompletePlanListCost));
        lvRows(plans, R.id.lv_noCompletePlanListCost, 0);
    }

    @Test
    public void unfinishedCashPlanOpensFromTheCashTab() throws Exception {
        BossNoCompletePlanListActivity plans = plans(noCompleteInMay());
        lvRows(plans, R.id.lv_noCompletePlanListCost, 2);
        tab(plans, R.id.tl_noCompletePlanListTab, 1);
        ListView lv = lvRows(plans, R.id.lv_noCompletePlanListCash, 2);
        // Row 0 joins its items' names in 服务内容 and carries the 已逾期 mark.
        assertTrue(shows(item(lv, 0), "客户姓名：黄女士") && shows(item(lv, 0), "服务内容：补水护理套餐,玻尿酸精华") && shows(item(lv, 0), "已逾期"));
        tap(lv, 0);
        NoCompleteCashPlanActivity plan = follow(plans, NoCompleteCashPlanActivity.class);
        assertTrue(shows(plan, "JH240526001") && shows(plan, "黄女士") && shows(plan, "13900001102") && shows(plan, "2024-05-26 16:00"));
        assertEquals(View.VISIBLE, plan.findViewById(R.id.img_noCompleteCashPlanOverdue).getVisibility());
        waitFor(() -> shows(plan, "总计金额：540.0元"));
        ListView items = (ListView) plan.findViewById(R.id.lv_noCompleteCashFragmentPlanTc);
        // The second item, 玻尿酸精华, shows X2 at a price of 120.0.
        assertTrue(shows(item(items, 1), "玻尿酸精华") && shows(item(items, 1), "X2") && shows(item(items, 1), "价格：120.0元"));
    }

    @Test
    public void remainingOfOneEmployeeAndBackToAllNarrowsAndWidensThePlans() throws Exception {
        BossMonthNoCompleteActivity a = noCompleteInMay();
        a.findViewById(R.id.rl_bossEmployeeListChoose).performClick();
        // With only 郑美疗师 picked, the balances shrink to hers, such as cash 460.00 of the store's
        // 1801.00.
        pickEmployee(a, "郑美疗师");
        waitFor(() -> "余额：460.00元".equals(text(a, R.id.tv_bossNoCompleteCashYue)));
        assertEquals("郑美疗师", text(a, R.id.tv_bossEmployeeList));
        assertEquals("余额：1200.00元", text(a, R.id.tv_bossNoCompleteCostYe));
        assertEquals("余额：120.00元", text(a, R.id.tv_bossNoCompleteTcYue));
        assertEquals("余额：200.00元", text(a, R.id.tv_bossNoCompletepintuanYuE));
        // The plan list opened from the narrowed screen holds one row, hers.
        ListView lv = lvRows(plans(a), R.id.lv_noCompletePlanListCost, 1);
        assertTrue(shows(item(lv, 0), "美疗师：郑美疗师"));

        // Settles the earlier clicks before the employee picker is opened a second time.
        idle();
        a.findViewById(R.id.rl_bossEmployeeListChoose).performClick();
        // null picks everyone: the label returns to 全部员工, the cost balance to the store's 2400.00
        // and the plan list to two rows.
        pickEmployee(a, null);
        waitFor(() -> "余额：2400.00元".equals(text(a, R.id.tv_bossNoCompleteCostYe)));
        assertEquals("全部员工", text(a, R.id.tv_bossEmployeeList));
        lvRows(plans(a), R.id.lv_noCompletePlanListCost, 2);
    }

    @Test
    public void employeeOrdersAndTheListsDatesPagesAndEmptyRanges() throws Exception {
        BossMonthCompleteActivity a = completeInMay();
        a.findViewById(R.id.rl_bossCompleteEmployeeListChoose).performClick();
        pickEmployee(a, "郑美疗师");
        // 郑美疗师's May cash actual is 2040.00; her order list then has one consumption order and
        // three cash orders.
        waitFor(() -> "实际：2040.00元".equals(text(a, R.id.tv_bossCompleteCashSj)));
        BossCompleteOrderListActivity orders = orders(a);
        ListView lv = lvRows(orders, R.id.lv_completeOrderListCost, 1);
        assertTrue(shows(item(lv, 0), "美疗师：郑美疗师"));
        tab(orders, R.id.tl_completeOrderListTab, 1);
        lvRows(orders, R.id.lv_completeOrderListCash, 3);

        // A pull-up asks for the next page; there is none, so the toast says so and the three rows
        // are kept.
        pullUp(orders, R.id.lv_completeOrderListCash);
        waitFor(() -> "没有更多订单了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, count(list(orders, R.id.lv_completeOrderListCash)));

        // Moving the start to 2024-05-20 leaves two of the three cash orders.
        orders.findViewById(R.id.tv_completeOrderListCashStartTime).performClick();
        pickDate(2024, 5, 20);
        waitFor(() -> count(list(orders, R.id.lv_completeOrderListCash)) == 2);
        idle();
        // A start of 2024-05-26, set through the icon, leaves no orders, and the empty result is
        // announced by 暂无订单.
        orders.findViewById(R.id.img_completeOrderListCashStartTime).performClick();
        pickDate(2024, 5, 26);
        waitFor(() -> "暂无订单".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, count(list(orders, R.id.lv_completeOrderListCash)));
    }

    @Test
    public void cashPlansLoadOncePerVisitFromPageOneAndOnlyOnceTheirViewExists() throws Exception {
        BossNoCompletePlanListActivity plans = plans(noCompleteInMay());
        lvRows(plans, R.id.lv_noCompletePlanListCost, 2);
        tab(plans, R.id.tl_noCompletePlanListTab, 1);
        lvRows(plans, R.id.lv_noCompletePlanListCash, 2);
        // Pulling up once moves the cash list past page one, so the reloads below prove they start
        // again from page one.
        pullUp(plans, R.id.lv_noCompletePlanListCash);
        waitFor(() -> "没有更多订单了".equals(ShadowToast.getTextOfLatestToast()));
        // Keeps the deleted plan so it can be added back after the first visit.
        JsonObject gone = server.data().first("monthwork_cashplans", "xhorderno", "JH240530001");
        server.data().delete("monthwork_cashplans", "xhorderno", "JH240530001");
        // Each return to the cash tab reloads the list: the first visit shows the one plan left
        // after the delete, and the second shows two after the re-add, so the count follows the
        // data and rows never pile up.
        for (int n = 1; n <= 2; n++) {
            tab(plans, R.id.tl_noCompletePlanListTab, 0);
            idle();
            tab(plans, R.id.tl_noCompletePlanListTab, 1);
            lvRows(plans, R.id.lv_noCompletePlanListCash, n);
            if (n == 1) {
                server.data().add("monthwork_cashplans", gone);
            }
        }

        // The cash page made current before the pager's first layout is visible before its view exists.
        Intent intent = new Intent(plans.getIntent());
        // A second screen on the same intent is only created, so the cash page can be made current
        // before the pager's first layout.
        ActivityController<BossNoCompletePlanListActivity> c = Robolectric.buildActivity(BossNoCompletePlanListActivity.class, intent).create();
        try {
            ((ViewPager) c.get().findViewById(R.id.vp_noCompletePlanList)).setCurrentItem(1);
            c.start().resume().visible();
            // The cash list must still load its two rows, though its page was made current before
            // its view existed.
            lvRows(c.get(), R.id.lv_noCompletePlanListCash, 2);
        } finally {
            // Tears the extra screen down even when the wait fails, so it does not outlive the
            // test.
            c.pause().stop().destroy();
        }
    }

    @Test
    public void aPlanIsOverdueOnlyOnceItsDayHasPassed() throws Exception {
        // LocalDate prints as yyyy-MM-dd, so with 10:00 added, tomorrow reads like the stored
        // times.
        String tomorrow = LocalDate.now().plusDays(1) + " 10:00";
        JsonObject later = new JsonObject();
        later.addProperty("yytime", tomorrow);
        // One consumption plan and one cash plan are moved to tomorrow; the other plans keep their
        // past times.
        server.data().update("monthwork_costorders", "xhorderno", "XH240528001", later);
        server.data().update("monthwork_cashplans", "xhorderno", "JH240530001", later);
        BossMonthNoCompleteActivity a = store1(R.id.rl_mdwwc, BossMonthNoCompleteActivity.class);
        a.findViewById(R.id.tv_currentMonthNoCompleteTimeBoss).performClick();
        pickDate(2024, 5, 1);
        idle();
        a.findViewById(R.id.tv_currentMonthNoCompleteFinishTimeBoss).performClick();
        // The end date is two days ahead so tomorrow's plans fall inside the range.
        LocalDate end = LocalDate.now().plusDays(2);
        pickDate(end.getYear(), end.getMonthValue(), end.getDayOfMonth());
        idle();
        BossNoCompletePlanListActivity plans = plans(a);
        ListView lv = lvRows(plans, R.id.lv_noCompletePlanListCost, 2);
        // Row 1 is the plan moved to tomorrow, as its time on the detail screen shows, and it
        // carries no overdue mark.
        tap(lv, 1);
        NoCompleteCostPlanActivity plan = follow(plans, NoCompleteCostPlanActivity.class);
        assertTrue(shows(plan, tomorrow));
        assertEquals(View.GONE, plan.findViewById(R.id.img_noCompleteCostPlanOverdue).getVisibility());

        tab(plans, R.id.tl_noCompletePlanListTab, 1);
        ListView cash = lvRows(plans, R.id.lv_noCompletePlanListCash, 2);
        // In the cash list only the row still in the past is marked 已逾期.
        assertTrue(shows(item(cash, 0), "已逾期"));
        assertFalse(shows(item(cash, 1), "已逾期"));
        tap(cash, 1);
        // The intent opening the future cash plan carries IS_OVERDUE 0; the default of -1 tells a
        // missing extra apart.
        assertEquals(0, started(plans, NoCompleteCashPlanActivity.class).getIntExtra("IS_OVERDUE", -1));
    }

    @Test
    public void ordersThatCannotBeFoundShowTheirMessages() throws Exception {
        // An order number with no record makes the consumption detail show its failure toast.
        Intent cost = new Intent().putExtra("COST_ORDER", "XH000000000");
        launch(CompleteCostOrderActivity.class, cost);
        waitFor(() -> "获取消耗订单失败".equals(ShadowToast.getTextOfLatestToast()));
        // An existing cash order, asked for with customer id 1102, shows 暂无数据 instead.
        Intent cash = new Intent().putExtra("CASH_ORDER", "XJ240506001").putExtra("KH_ID", "1102");
        launch(CompleteCashOrderActivity.class, cash);
        waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
    }
}
