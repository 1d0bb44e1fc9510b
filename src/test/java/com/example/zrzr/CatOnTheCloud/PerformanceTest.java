/*
 * Checks the performance screens against the orders held in the test base's server data, reading
 * money labels by view id and following each click into the next activity. The expected figures
 * are consistent with each other. A store's month total is the sum of its four partial actuals. A
 * supervisor's range adds up that supervisor's stores, and a director's adds every store. Date
 * pickers drive each query, so a test picks dates and then waits for one label to settle before
 * reading its neighbours, with idle() run between picker openings.
 */
package com.example.zrzr.CatOnTheCloud;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.example.zrzr.CatOnTheCloud.activity.dudao.MyInfoActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.CheckTargetPlanActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.ProductActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.SetMealActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.StoreDetailActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.StoreListActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.ThisMonthYejiActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.YejiStateDetailActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.BossEmployeeListActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.yejistate.YeJiStateActivity;
import com.example.zrzr.CatOnTheCloud.activity.zongjian.EmployeeZJListActivity;
import com.example.zrzr.CatOnTheCloud.activity.zongjian.lookmlsyj.LookAllMlsYjActivity;
import com.example.zrzr.CatOnTheCloud.activity.zongjian.lookmlsyj.LookMlsYjActivity;
import com.example.zrzr.CatOnTheCloud.activity.zongjian.lookmlsyj.MlsListActivity;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.CheckTargetPlanAdapterAnother;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Performance: a store's month, own performance over dates, a supervisor's stores together, the agent's rows. */
public class PerformanceTest extends StoreTestBase {

    @Test
    public void storeMonthShowsTargetsAndActualsOfThePickedMonthWithTheirBreakdowns() throws Exception {
        // Before a date is picked the store shows 0.0, so none of the seeded orders fall in the
        // initial period.
        StoreDetailActivity card = tapStore(open(login(SUPERVISOR, PWD), 0, R.id.ll_sy_mdgl_parent, StoreListActivity.class), 0);
        card.findViewById(R.id.rl_storedetail_yjdt).performClick();
        ThisMonthYejiActivity yeji = follow(card, ThisMonthYejiActivity.class);
        waitFor(() -> "实际：0.0元".equals(text(yeji, R.id.tv_bossyj)));
        assertEquals("周老板", text(yeji, R.id.tv_bossusername));

        yeji.findViewById(R.id.rl_title_right).performClick();
        pickDate(2024, 5, 1);
        // 3199.0 = 1480 + 520 + 199 + 1000, the four actuals read below; the target 3500.0
        // likewise sums 2000 + 1000 + 500 + 0.
        waitFor(() -> "实际：3199.0元".equals(text(yeji, R.id.tv_bossyj)));
        assertEquals("目标：3500.0元", text(yeji, R.id.tv_bossYejimb));
        assertEquals("实际：1480.0元", text(yeji, R.id.tv_bosstc));
        assertEquals("目标：2000.0元", text(yeji, R.id.tv_bossTcMb));
        assertEquals("实际：520.0元", text(yeji, R.id.tv_bosscp));
        assertEquals("目标：1000.0元", text(yeji, R.id.tv_bossCpMb));
        assertEquals("实际：199.0元", text(yeji, R.id.tv_bossPtReal));
        assertEquals("目标：500.0元", text(yeji, R.id.tv_bossPtMb));
        assertEquals("实际：1000.0元", text(yeji, R.id.tv_bosskx));
        assertEquals("目标：0.00元", text(yeji, R.id.tv_bossKxMb));

        yeji.findViewById(R.id.rl_yj_tc).performClick();
        SetMealActivity meals = follow(yeji, SetMealActivity.class);
        RecyclerView rv = rows(meals, R.id.recycleview_setmeal, 3);
        // Two package rows plus a total row: 600.00 for X 2 is 300.00 each, and the total 1480.00
        // equals the month's package actual above.
        assertTrue(shows(row(rv, 0), "补水护理套餐") && shows(row(rv, 0), "X 2") && shows(row(rv, 0), "600.00元"));
        assertTrue(shows(row(rv, 1), "肩颈理疗套餐"));
        assertTrue(shows(row(rv, 2), "总计金额：1480.00元"));

        yeji.findViewById(R.id.rl_yj_cp).performClick();
        ProductActivity products = follow(yeji, ProductActivity.class);
        RecyclerView types = rows(products, R.id.recycleview_product, 1);
        RecyclerView items = (RecyclerView) row(types, 0).findViewById(R.id.recycleview_product_content);
        assertTrue(shows(row(types, 0), "护肤品"));
        // One product category with its own nested list; 360.00 for X 3 is 120.00 each, and the
        // total 520.00 equals the product actual.
        assertTrue(shows(row(items, 0), "产品名称:玻尿酸精华") && shows(row(items, 0), "X 3") && shows(row(items, 0), "360.00元"));
        assertTrue(shows(row(items, 1), "产品名称:洁面乳"));
        assertEquals("总计金额：520.00元", text(products, R.id.tv_cptc_totalmoney));

        yeji.findViewById(R.id.rl_yj_pt).performClick();
        // This row starts another activity instead of showing a list, passing store id 1 and visit
        // type 1 as extras.
        Intent group = started(yeji, BossEmployeeListActivity.class);
        assertEquals(1, group.getIntExtra("MD_ID", -1));
        assertEquals(1, group.getIntExtra("VISIT_TYPE_KEY", -1));
        yeji.findViewById(R.id.bt_bosszhxq).performClick();
        // The owner button passes the owner's user id 6 as a string extra.
        assertEquals("6", started(yeji, MyInfoActivity.class).getStringExtra("userId"));

        idle();
        yeji.findViewById(R.id.rl_title_right).performClick();
        pickDate(2024, 6, 1);
        // Picking the following month drops the total to 300.0 with no product sales.
        waitFor(() -> "实际：300.0元".equals(text(yeji, R.id.tv_bossyj)));
        assertEquals("实际：0.0元", text(yeji, R.id.tv_bosscp));
    }

    @Test
    public void supervisorPerformanceFollowsTheChosenDatesAndOpensTheStoresOfThatRange() throws Exception {
        YejiStateDetailActivity detail = openDetail(SUPERVISOR);
        waitFor(() -> "实际:0.00元".equals(text(detail, R.id.tv_yj_sj)));

        detail.findViewById(R.id.ll_starttime).performClick();
        pickDate(2024, 5, 1);
        // With only the start moved, 4099.00 is 300.00 above the month-bounded total read next,
        // the same 300.0 the store showed for the following month.
        waitFor(() -> "实际:4099.00元".equals(text(detail, R.id.tv_yj_sj)));
        assertEquals("2024-05-01", text(detail, R.id.tv_starttime));
        idle();
        detail.findViewById(R.id.ll_endtime).performClick();
        pickDate(2024, 5, 31);
        // 3799.00 = 1780 + 820 + 199 + 1000, and the target 5600.00 = 3000 + 1800 + 800; packages
        // 1780 are the first store's 1480 plus the other store's 300.
        waitFor(() -> "实际:3799.00元".equals(text(detail, R.id.tv_yj_sj)));
        assertEquals("目标:5600.00元", text(detail, R.id.tv_yj_jh));
        assertEquals("实际:1780.00元", text(detail, R.id.tv_tc_sj));
        assertEquals("目标:3000.00元", text(detail, R.id.tv_tc_jh));
        assertEquals("实际:820.00元", text(detail, R.id.tv_cp_sj));
        assertEquals("目标:1800.00元", text(detail, R.id.tv_cp_jh));
        assertEquals("实际:199.00元", text(detail, R.id.tv_tk_sj));
        assertEquals("目标:800.00元", text(detail, R.id.tv_tk_jh));
        assertEquals("实际:1000.00元", text(detail, R.id.tv_kx_sj));

        idle();
        detail.findViewById(R.id.bt_yjchakan).performClick();
        StoreListActivity list = follow(detail, StoreListActivity.class);
        RecyclerView rv = rows(list, R.id.recycleview_storelist, 2);
        row(rv, 0).findViewById(R.id.ll_md_click).performClick();
        ThisMonthYejiActivity yeji = follow(list, ThisMonthYejiActivity.class);
        // The store list carries the picked end date, and the first store's month screen shows the
        // same 3199.0 as in the first test.
        assertEquals("2024-05-31", yeji.getIntent().getStringExtra("end"));
        waitFor(() -> "实际：3199.0元".equals(text(yeji, R.id.tv_bossyj)));

        // a start after the end: the two are swapped
        idle();
        // A start later than the end is swapped with it, so the range becomes the following month:
        // the total is 300.00, while the target 9100.00 is 3500.00 above the one-month 5600.00.
        detail.findViewById(R.id.ll_starttime).performClick();
        pickDate(2024, 6, 30);
        waitFor(() -> "实际:300.00元".equals(text(detail, R.id.tv_yj_sj)));
        assertEquals("目标:9100.00元", text(detail, R.id.tv_yj_jh));
    }

    @Test
    public void directorPerformanceCoversAllStoresAndOneSupervisorsStoresShowTogether() throws Exception {
        // listEntities is static on the adapter and so outlives a single test in the same JVM;
        // clearing it first keeps earlier selections from leaking in.
        CheckTargetPlanAdapterAnother.listEntities.clear();
        YejiStateDetailActivity detail = openDetail(DIRECTOR);
        waitFor(() -> "实际:0.00元".equals(text(detail, R.id.tv_yj_sj)));
        detail.findViewById(R.id.ll_starttime).performClick();
        pickDate(2024, 5, 1);
        waitFor(() -> "2024-05-01".equals(text(detail, R.id.tv_starttime)));
        idle();
        detail.findViewById(R.id.ll_endtime).performClick();
        pickDate(2024, 5, 31);
        // 4999.00 is the supervisor's 3799.00 plus 1200.00 from the one store outside that
        // supervisor's list, the amount the ranking test shows for that store.
        waitFor(() -> "实际:4999.00元".equals(text(detail, R.id.tv_yj_sj)));
        assertEquals("目标:8300.00元", text(detail, R.id.tv_yj_jh));
        assertEquals("实际:2980.00元", text(detail, R.id.tv_tc_sj));
        assertEquals("目标:2300.00元", text(detail, R.id.tv_cp_jh));
        assertEquals("目标:0.0元", text(detail, R.id.tv_kx_jh));

        idle();
        detail.findViewById(R.id.bt_yjchakan).performClick();
        EmployeeZJListActivity people = follow(detail, EmployeeZJListActivity.class);
        assertEquals("17", people.getIntent().getStringExtra("tag"));
        RecyclerView zj = rows(people, R.id.recycleview_employeelist, 2);
        // Opening the first supervisor leads to a store picker; ll_choose then bt_sure opens a
        // combined month screen for all of that supervisor's stores, whose 3799.0 and 5600.0 match
        // the supervisor's own range figures.
        row(zj, 0).performClick();
        CheckTargetPlanActivity pick = follow(people, CheckTargetPlanActivity.class);
        rows(pick, R.id.recycleview_store, 2);
        pick.findViewById(R.id.ll_choose).performClick();
        pick.findViewById(R.id.bt_sure).performClick();
        ThisMonthYejiActivity all = follow(pick, ThisMonthYejiActivity.class);
        assertTrue(shows(all, "王督导的全部门店"));
        waitFor(() -> "实际：3799.0元".equals(text(all, R.id.tv_bossyj)));
        assertEquals("目标：5600.0元", text(all, R.id.tv_bossYejimb));
        assertEquals("实际：1000.0元", text(all, R.id.tv_bosskx));
    }

    @Test
    public void agentRowsShowAStoresMonthAndItsBeauticiansPerformance() throws Exception {
        MainActivity main = login(AGENT, PWD);
        StoreListActivity stores = open(main, 0, R.id.ll_sy_yjdt_parent, StoreListActivity.class);
        // The agent's store list starts at the first of the current month.
        assertEquals(LocalDate.now().withDayOfMonth(1).toString(), stores.getIntent().getStringExtra("start"));
        RecyclerView rv = rows(stores, R.id.recycleview_storelist, 2);
        // The two rows may come back in either order, so spring is the index of the row whose
        // store id is 1, reused for both lists below.
        int spring = storeIdAt(rv, 0) == 1 ? 0 : 1;
        row(rv, spring).findViewById(R.id.ll_md_click).performClick();
        ThisMonthYejiActivity yeji = follow(stores, ThisMonthYejiActivity.class);
        // bossId 6 is the same owner id the store's owner button passed in the first test.
        assertEquals("6", yeji.getIntent().getStringExtra("bossId"));
        waitFor(() -> "实际：0.0元".equals(text(yeji, R.id.tv_bossyj)));
        assertTrue(shows(yeji, "春风美容店"));

        StoreListActivity list = open(main, 0, R.id.rl_zj, StoreListActivity.class);
        RecyclerView lrv = rows(list, R.id.recycleview_storelist, 2);
        row(lrv, spring).findViewById(R.id.ll_md_click).performClick();
        MlsListActivity mls = follow(list, MlsListActivity.class);
        RecyclerView people = rows(mls, R.id.rv_mlsList, 2);
        assertTrue(shows(row(people, 0), "陈美疗师") && shows(row(people, 0), "总服务次数：2次"));
        // A card sale dated today is written straight into the server's dailyorders table so it
        // counts in today's figures; mlsid 9 is the second beautician row, as the MLS_ID extra
        // confirms.
        JsonObject card = new JsonParser().parse("{'orderno':'XJ2001','kind':'xj','plan':0,'mlsid':9,'khid':1000,"
                + "'time':'12:00','state':0,'items':[{'cat':'kx','tcmc':'年卡','price':1888,'sl':1}]}").getAsJsonObject();
        card.addProperty("date", LocalDate.now().toString());
        server.data().add("dailyorders", card);
        row(people, 1).performClick();
        LookMlsYjActivity one = follow(mls, LookMlsYjActivity.class);
        assertEquals(9, one.getIntent().getIntExtra("MLS_ID", -1));
        // The 1888 card sale shows both as today's card figure and as today's cash figure.
        waitFor(() -> "1888.00".equals(text(one, R.id.tv_wordRecordKxToday)));
        assertEquals("1888.00", text(one, R.id.tv_workReportCashToday));

        mls.findViewById(R.id.btn_lookAllMlsYj).performClick();
        LookAllMlsYjActivity store = follow(mls, LookAllMlsYjActivity.class);
        waitFor(() -> "实际:0.00元".equals(text(store, R.id.tv_yj_sj)));
        store.findViewById(R.id.ll_starttime).performClick();
        pickDate(2024, 5, 1);
        waitFor(() -> "2024-05-01".equals(text(store, R.id.tv_starttime)));
        idle();
        store.findViewById(R.id.ll_endtime).performClick();
        pickDate(2024, 5, 31);
        // Over the month the store's own totals match its month screen: 3199.00 overall and
        // 1480.00 in packages.
        waitFor(() -> "实际:3199.00元".equals(text(store, R.id.tv_yj_sj)));
        assertEquals("目标:3500.00元", text(store, R.id.tv_yj_jh));
        assertEquals("实际:1480.00元", text(store, R.id.tv_tc_sj));
        assertEquals("目标:500.00元", text(store, R.id.tv_tk_jh));

        // back from the store totals, the store list still opens beauticians
        store.findViewById(R.id.ll_back).performClick();
        // After backing out of both screens, tapping the same store row again must still start the
        // beautician list.
        mls.findViewById(R.id.ll_back).performClick();
        idle();
        row(lrv, spring).findViewById(R.id.ll_md_click).performClick();
        started(list, MlsListActivity.class);
    }

    /** Home 业绩动态 → 业绩详情. */
    private YejiStateDetailActivity openDetail(String phone) throws Exception {
        YeJiStateActivity menu = open(login(phone, PWD), 0, R.id.ll_sy_yjdt_parent, YeJiStateActivity.class);
        menu.findViewById(R.id.ll_yejiDetail).performClick();
        return follow(menu, YejiStateDetailActivity.class);
    }
}
