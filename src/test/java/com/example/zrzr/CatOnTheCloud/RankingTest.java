/*
 * Exercises the ranking query screen. It defaults to the month so far, two pickers set a range,
 * and an item list writes the chosen items back. Two buttons then open a ranking either by those
 * items or by all sales. Each ranking row shows a position, a store, its owner and an amount, and
 * the expected amounts tie back to the performance figures. For a director, the total button first
 * passes through a supervisor list, where either every store or one supervisor's stores can be
 * ranked.
 */
package com.example.zrzr.CatOnTheCloud;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.zrzr.CatOnTheCloud.activity.dudao.YejiStateDetailActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.yejistate.YeJiPHConditionSelectionActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.yejistate.YeJiPaiHangActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.yejistate.YeJiProSXListActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.yejistate.YeJiStateActivity;
import com.example.zrzr.CatOnTheCloud.activity.zongjian.EmployeeZJListActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 业绩动态 → 业绩排行: stores ranked by the sales of the picked items, or by all their sales, over a date range. */
@Config(qualifiers = "h1200dp")
public class RankingTest extends GroupBuyTestBase {

    @Test
    public void supervisorRanksHisStoresByAPickedProductsSales() throws Exception {
        YeJiPHConditionSelectionActivity query = conditions(SUPERVISOR);
        LocalDate today = LocalDate.now();
        // The query defaults to the first of the current month through today.
        assertEquals(today.withDayOfMonth(1).toString(), text(query, R.id.tv_starttime));
        assertEquals(today.toString(), text(query, R.id.tv_endtime));
        may2024(query);

        tap(query.findViewById(R.id.rl_goSelect));
        YeJiProSXListActivity items = follow(query, YeJiProSXListActivity.class);
        View products = page(items, R.id.vp_sx, 0);
        waitShows(products, "防晒霜");
        View sunscreen = rowOf(find(products, "防晒霜"));
        // The row shows unit price and purchase count; the later ranking amount ¥300.0 is 150.0 ×
        // 2.
        assertTrue(shows(sunscreen, "价格:150.0") && shows(sunscreen, "购买次数:2"));
        assertTrue(shows(products, "玻尿酸精华") && !shows(products, "会员年卡"));
        // Tapping one item closes the list and writes its name back into the query.
        tap(sunscreen);
        assertTrue(items.isFinishing());
        assertEquals("防晒霜", text(query, R.id.tv_selctProName));

        tap(query.findViewById(R.id.tv_goQuery));
        YeJiPaiHangActivity ranking = follow(query, YeJiPaiHangActivity.class);
        RecyclerView rv = rows(ranking, R.id.rv_ph, 2);
        assertTrue(shows(row(rv, 0), "1") && shows(row(rv, 0), "秋月美容会所") && shows(row(rv, 0), "吴老板"));
        assertTrue(shows(row(rv, 0), "¥300.0"));
        // A store with no sales of the item still ranks, last, at ¥0.0.
        assertTrue(shows(row(rv, 1), "2") && shows(row(rv, 1), "春风美容店") && shows(row(rv, 1), "¥0.0"));
    }

    @Test
    public void totalRankingAndAWholeTabOfItemsAndTheirChecks() throws Exception {
        YeJiPHConditionSelectionActivity query = conditions(SUPERVISOR);
        tap(query.findViewById(R.id.tv_goQuery));
        // Querying by item before any item is chosen only raises this toast.
        assertEquals("选择商品/疗程/卡项", ShadowToast.getTextOfLatestToast());
        may2024(query);

        tap(query.findViewById(R.id.tv_goQueryAll));
        YeJiPaiHangActivity total = follow(query, YeJiPaiHangActivity.class);
        RecyclerView rv = rows(total, R.id.rv_ph, 2);
        // ¥3199.0 and ¥600.0 are each store's full sales for the month, together the supervisor's
        // 3799.0.
        assertTrue(shows(row(rv, 0), "春风美容店") && shows(row(rv, 0), "¥3199.0"));
        assertTrue(shows(row(rv, 1), "秋月美容会所") && shows(row(rv, 1), "¥600.0"));

        // every package at once
        tap(query.findViewById(R.id.rl_goSelect));
        YeJiProSXListActivity items = follow(query, YeJiProSXListActivity.class);
        View packages = page(items, R.id.vp_sx, 1);
        waitShows(packages, "全身SPA套餐");
        // iv_chooseAll picks every package on the page at once and closes the list.
        tap(packages.findViewById(R.id.iv_chooseAll));
        assertTrue(items.isFinishing());
        // The chosen names are joined with "\n\r\t" in the label.
        assertEquals("补水护理套餐\n\r\t肩颈理疗套餐\n\r\t全身SPA套餐", text(query, R.id.tv_selctProName));
        tap(query.findViewById(R.id.tv_goQuery));
        YeJiPaiHangActivity ranking = follow(query, YeJiPaiHangActivity.class);
        // The package ids reach the ranking as one comma-joined string inside a bundle.
        assertEquals("4,5,6", ranking.getIntent().getBundleExtra("BUNDLE_KEY").getString("PID_KEY"));
        rv = rows(ranking, R.id.rv_ph, 2);
        // Package-only sales of 1480.0 and 300.0 sum to the supervisor's 1780.00 package actual.
        assertTrue(shows(row(rv, 0), "春风美容店") && shows(row(rv, 0), "¥1480.0"));
        assertTrue(shows(row(rv, 1), "秋月美容会所") && shows(row(rv, 1), "¥300.0"));
    }

    @Test
    public void directorRanksAllStoresOrOneSupervisorsThroughTheSupervisorList() throws Exception {
        YeJiPHConditionSelectionActivity query = conditions("13800000003");
        may2024(query);
        tap(query.findViewById(R.id.tv_goQueryAll));
        EmployeeZJListActivity supervisors = follow(query, EmployeeZJListActivity.class);
        waitShows(supervisors, "孙督导");
        // btn_lookAll ranks all three stores; the middle one at ¥1200.0 is the store outside the
        // first supervisor's list.
        tap(supervisors.findViewById(R.id.btn_lookAll));
        YeJiPaiHangActivity all = follow(supervisors, YeJiPaiHangActivity.class);
        RecyclerView rv = rows(all, R.id.rv_ph, 3);
        assertTrue(shows(row(rv, 0), "春风美容店") && shows(row(rv, 1), "夏花美容院") && shows(row(rv, 1), "¥1200.0"));
        assertTrue(shows(row(rv, 2), "秋月美容会所"));

        // Tapping a supervisor row instead ranks only that supervisor's single store.
        tap(rowOf(find(supervisors, "孙督导")));
        YeJiPaiHangActivity his = follow(supervisors, YeJiPaiHangActivity.class);
        rv = rows(his, R.id.rv_ph, 1);
        assertTrue(shows(row(rv, 0), "夏花美容院") && shows(row(rv, 0), "冯老板"));
    }

    /** 业绩动态 → 业绩排行 for the user of that phone; the state screen also opens the performance detail. */
    private YeJiPHConditionSelectionActivity conditions(String phone) throws Exception {
        YeJiStateActivity state = open(login(phone, PWD), 0, R.id.ll_sy_yjdt_parent, YeJiStateActivity.class);
        tap(state.findViewById(R.id.ll_yejiDetail));
        // The detail entry is only checked to have started; the state screen then opens the
        // ranking query.
        started(state, YejiStateDetailActivity.class);
        tap(state.findViewById(R.id.ll_yejiPh));
        return follow(state, YeJiPHConditionSelectionActivity.class);
    }

    /** Picks 2024-05-01 to 2024-05-31 in the two date pickers. */
    private void may2024(YeJiPHConditionSelectionActivity query) throws Exception {
        tap(query.findViewById(R.id.ll_starttime));
        pickDate(2024, 5, 1);
        tap(query.findViewById(R.id.ll_endtime));
        pickDate(2024, 5, 31);
        idle();
        assertEquals("2024-05-01", text(query, R.id.tv_starttime));
        assertEquals("2024-05-31", text(query, R.id.tv_endtime));
    }
}
