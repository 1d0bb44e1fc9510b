/*
 * Tests the agent account end to end: the monthly income report, the bill with its filter sheet,
 * the three withdrawal paths (bank card, Alipay, WeChat) and the product sales statistics with
 * their searches. The agent is userid 3, logged in with AGENT and PWD, and the seeded data gives a
 * withdrawable balance of 400.0 and one existing row in agent_withdrawals, so a new withdrawal
 * gets id 2. Helpers at the end cover the shared navigation: bill to withdrawal methods, choosing
 * a bank card, and choosing all stores for statistics. plain and lvRow unwrap
 * PullToRefreshListView's header adapter so data rows are counted and indexed from 0.
 */
package com.example.zrzr.CatOnTheCloud;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.example.zrzr.CatOnTheCloud.activity.dudao.CheckTargetPlanActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.BossEmployeeListActivity;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.CheckTargetPlanAdapterAnother;
import com.example.zrzr.CatOnTheCloud.proxy.act.ProxyIncomeReportActivity;
import com.example.zrzr.CatOnTheCloud.proxy.mybill.act.ChooseBankCardActivity;
import com.example.zrzr.CatOnTheCloud.proxy.mybill.act.ChoosePayModeNewActivity;
import com.example.zrzr.CatOnTheCloud.proxy.mybill.act.ImmediatelyGetMoneyActivity;
import com.example.zrzr.CatOnTheCloud.proxy.mybill.act.MyBillActivity;
import com.example.zrzr.CatOnTheCloud.proxy.mybill.act.TiXianActivity;
import com.example.zrzr.CatOnTheCloud.proxy.mybill.act.TiXianAlipayActivity;
import com.example.zrzr.CatOnTheCloud.ui.statistics.activity.StoreProStatisticsSearchActivity;
import com.example.zrzr.CatOnTheCloud.ui.statistics.activity.StoreProduceStatisticsActivity;
import com.example.zrzr.CatOnTheCloud.ui.statistics.activity.StoreUserBuyProduceActivity;
import com.example.zrzr.CatOnTheCloud.ui.statistics.activity.StoreUserStatisticsSearchActivity;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The agent's income, bill, withdrawals and bank cards, and the stores' product statistics. */
public class AgentTest extends StoreTestBase {

    /** Lets ButterKnife's shared click debounce reset before the next test. */
    @After
    public void settle() {
        idle();
    }

    // ---- income report -------------------------------------------------------------------

    @Test
    public void incomeReportShowsTheChosenMonthsTotalAndStoreLines() throws Exception {
        // The report opens on the current month, which has no seeded income: a "no records" toast,
        // a 0.0 total, and the agent's name in the header.
        ProxyIncomeReportActivity report = open(login(AGENT, PWD), 0, R.id.rl_mdKc, ProxyIncomeReportActivity.class);
        waitFor(() -> "暂无收益记录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("本月收入：0.0元", text(report, R.id.tv_monthIncome));
        assertTrue(shows(report, "赵代理"));

        report.findViewById(R.id.tv_incomeDate).performClick();
        pickDate(2024, 5, 1);
        // May 2024 has three seeded lines totalling 400.5. The first and last rows shown belong to
        // the same store.
        RecyclerView rv = rows(report, R.id.rv_monthIncomeList, 3);
        assertEquals("2024-05", text(report, R.id.tv_incomeDate));
        assertEquals("本月收入：400.5元", text(report, R.id.tv_monthIncome));
        assertTrue(shows(row(rv, 0), "收益：200.0"));
        assertTrue(shows(row(rv, 0), "门店：春风美容店"));
        assertTrue(shows(row(rv, 0), "2024-05-20"));
        assertTrue(shows(row(rv, 2), "门店：春风美容店"));
        assertTrue(shows(row(rv, 2), "收益：120.5"));

        // a month without income shows none of May's lines
        report.findViewById(R.id.tv_incomeDate).performClick();
        pickDate(2024, 1, 1);
        // Waiting for zero rows proves that choosing a month replaces the list rather than
        // appending to it.
        rows(report, R.id.rv_monthIncomeList, 0);
        assertEquals("本月收入：0.0元", text(report, R.id.tv_monthIncome));
    }

    @Test
    public void incomeReportPagesByTwentyAndSaysWhenThereIsNoMore() throws Exception {
        // Adds 20 June incomes of 10 each for agent 3 and store 2, on days 2024-06-10 through
        // 2024-06-29, on top of one seeded June line of 99.5.
        for (int i = 0; i < 20; i++) {
            JsonObject in = new JsonObject();
            in.addProperty("agentid", 3);
            in.addProperty("storeid", 2);
            in.addProperty("days", "2024-06-" + (10 + i));
            in.addProperty("price", 10);
            server.data().add("agent_income", in);
        }
        ProxyIncomeReportActivity report = open(login(AGENT, PWD), 0, R.id.rl_mdKc, ProxyIncomeReportActivity.class);
        idle();
        // The calendar icon opens the same month picker as the date text.
        report.findViewById(R.id.iv_inComeDate).performClick();
        pickDate(2024, 6, 1);
        // Pages hold 20 rows, so the first load shows 20 of the 21 June lines. The total covers
        // all of them: 20 × 10 + 99.5 = 299.5.
        rows(report, R.id.rv_monthIncomeList, 20);
        assertEquals("本月收入：299.5元", text(report, R.id.tv_monthIncome));
        SmartRefreshLayout refresh = (SmartRefreshLayout) report.findViewById(R.id.refresh);
        refresh.autoLoadMore();
        RecyclerView rv = rows(report, R.id.rv_monthIncomeList, 21);
        assertTrue(shows(row(rv, 20), "收益：99.5"));
        // A second load-more finds nothing left and says so. Refreshing then resets the list to
        // the first page of 20.
        refresh.autoLoadMore();
        waitFor(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        refresh.autoRefresh();
        rows(report, R.id.rv_monthIncomeList, 20);
        // With the server stopped, load-more must report the network error toast instead of
        // failing silently.
        server.stop();
        refresh.autoLoadMore();
        waitFor(() -> "网络访问错误，请检查网络设置".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---- bill ----------------------------------------------------------------------------

    @Test
    public void billListsIncomeAndWithdrawalsWithTheBalanceAndFiltersThem() throws Exception {
        MainActivity main = login(AGENT, PWD);
        MyBillActivity bill = open(main, 2, R.id.rl_wd_zd, MyBillActivity.class);
        PullToRefreshListView lv = (PullToRefreshListView) bill.findViewById(R.id.lv_myBillDetailed);
        // The seeded bill has five entries and a 400.0 balance; the newest is a completed 100.0
        // bank withdrawal.
        waitFor(() -> "400.0".equals(text(bill, R.id.tv_myBillGetMoney)) && plain(lv).getCount() == 5);
        View first = lvRow(lv, 0);
        assertTrue(shows(first, "提现到银行卡（已到账）"));
        assertTrue(shows(first, "-100.0"));
        assertTrue(shows(first, "2024-06-10 10:00:00"));
        assertTrue(shows(lvRow(lv, 1), "秋月美容会所收益"));

        // Each filter option, paired by index with the row count and header label it must produce:
        // withdrawals 1, income 4, everything 5 (1 + 4).
        int[] choices = {R.id.tv_chooseHeaderTiXian, R.id.tv_getMoneyIncome, R.id.tv_chooseHeaderPhoto};
        int[] counts = {1, 4, 5};
        String[] labels = {"提现", "收入", "所有明细"};
        for (int i = 0; i < choices.length; i++) {
            // As in settle(), idling before the click lets the shared click debounce reset, so
            // repeated clicks in the loop are not swallowed.
            idle();
            bill.findViewById(R.id.tv_myBillAllDetailed).performClick();
            ImmediatelyGetMoneyActivity sheet = follow(bill, ImmediatelyGetMoneyActivity.class);
            sheet.findViewById(choices[i]).performClick();
            assertTrue(sheet.isFinishing());
            // Copied into a local so the lambda can capture it; the loop variable i is not
            // effectively final.
            int n = counts[i];
            waitFor(() -> plain(lv).getCount() == n);
            assertEquals(labels[i], text(bill, R.id.tv_myBillAllDetailed));
        }
        assertTrue(shows(lvRow(lv, 4), "春风美容店收益"));
    }

    // ---- withdrawals ---------------------------------------------------------------------

    @Test
    public void withdrawalToAPickedBankCardIsStoredLowersTheBalanceAndShowsInTheBill() throws Exception {
        MainActivity main = login(AGENT, PWD);
        ChoosePayModeNewActivity ways = ways(main);
        // Three withdrawal methods are listed in the order bank card, Alipay, WeChat.
        RecyclerView rv = rows(ways, R.id.rv_payMode, 3);
        assertTrue(shows(row(rv, 0), "银行卡"));
        assertTrue(shows(row(rv, 1), "支付宝"));
        assertTrue(shows(row(rv, 2), "微信"));
        row(rv, 0).performClick();
        TiXianActivity tixian = follow(ways, TiXianActivity.class);
        assertEquals("可提现金额：400.0", text(tixian, R.id.tv_keTiXianJinE));

        ChooseBankCardActivity cards = pickCard(tixian);
        assertTrue(cards.isFinishing());
        assertEquals("招商银行", text(tixian, R.id.tv_payModeName));
        assertEquals("尾号 5678", text(tixian, R.id.tv_payModeAccount));
        ((EditText) tixian.findViewById(R.id.et_inputTiXian)).setText("150");
        idle();
        tixian.findViewById(R.id.btn_tiXianOk).performClick();
        waitFor(tixian::isFinishing);
        assertEquals("申请提现成功，敬请等待···", ShadowToast.getTextOfLatestToast());
        // A successful submission finishes both the amount screen and the method list.
        assertTrue(ways.isFinishing());
        JsonObject w = server.data().first("agent_withdrawals", "id", 2);
        assertEquals(3, w.get("userid").getAsInt());
        assertEquals(150.0, w.get("price").getAsDouble(), 0);
        // The stored account is the card's full number, while the screen only shows its last four
        // digits.
        assertEquals("6225880100005678", w.get("account").getAsString());

        MyBillActivity bill = open(main, 2, R.id.rl_wd_zd, MyBillActivity.class);
        PullToRefreshListView lv = (PullToRefreshListView) bill.findViewById(R.id.lv_myBillDetailed);
        // The pending withdrawal is already subtracted from the balance: 400.0 − 150 = 250.0. It
        // appears as a sixth bill entry, newest first, marked as under review.
        waitFor(() -> "250.0".equals(text(bill, R.id.tv_myBillGetMoney)) && plain(lv).getCount() == 6);
        assertTrue(shows(lvRow(lv, 0), "提现到银行卡（审核中）"));
        assertTrue(shows(lvRow(lv, 0), "-150.0"));
    }

    @Test
    public void withdrawingEverythingToWeChatLeavesNothingToWithdraw() throws Exception {
        MainActivity main = login(AGENT, PWD);
        ChoosePayModeNewActivity ways = ways(main);
        row(rows(ways, R.id.rv_payMode, 3), 2).performClick();
        TiXianActivity tixian = follow(ways, TiXianActivity.class);
        assertEquals("微信提现", text(tixian, R.id.tv_payModeName));
        // The "withdraw all" link fills in the whole balance.
        tixian.findViewById(R.id.tv_tiXianAll).performClick();
        assertEquals("400.0", text(tixian, R.id.et_inputTiXian));
        idle();
        tixian.findViewById(R.id.btn_tiXianOk).performClick();
        waitFor(tixian::isFinishing);
        // A WeChat withdrawal is stored with yhkid -100, where a bank card would store its card id
        // (Alipay uses -200, below).
        assertEquals(-100, server.data().first("agent_withdrawals", "id", 2).get("yhkid").getAsInt());

        MyBillActivity bill = open(main, 2, R.id.rl_wd_zd, MyBillActivity.class);
        PullToRefreshListView lv = (PullToRefreshListView) bill.findViewById(R.id.lv_myBillDetailed);
        waitFor(() -> "0.0".equals(text(bill, R.id.tv_myBillGetMoney)) && plain(lv).getCount() == 6);
        assertTrue(shows(lvRow(lv, 0), "提现到微信（审核中）"));
        // With a 0.0 balance the withdraw button only toasts and starts no screen.
        bill.findViewById(R.id.btn_myBillGetMoney).performClick();
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(bill).getNextStartedActivity());
    }

    @Test
    public void alipayWithdrawalStoresTheAccountFirstThenTheApplication() throws Exception {
        MainActivity main = login(AGENT, PWD);
        ChoosePayModeNewActivity ways = ways(main);
        row(rows(ways, R.id.rv_payMode, 3), 1).performClick();
        TiXianAlipayActivity alipay = follow(ways, TiXianAlipayActivity.class);
        // The Alipay screen is prefilled with the account and name stored on users row 3.
        assertEquals("zhao@example.com", text(alipay, R.id.et_alipayAccount));
        assertEquals("赵强", text(alipay, R.id.et_alipayName));
        assertEquals("可提现金额：400.0", text(alipay, R.id.tv_keTiXianJinE));
        ((EditText) alipay.findViewById(R.id.et_alipayAccount)).setText("zhao2@example.com");
        ((EditText) alipay.findViewById(R.id.et_inputTiXian)).setText("50.5");
        idle();
        alipay.findViewById(R.id.btn_tiXianOk).performClick();
        waitFor(alipay::isFinishing);
        assertEquals("申请提现成功，敬请等待···", ShadowToast.getTextOfLatestToast());
        assertTrue(ways.isFinishing());
        // The edited Alipay account is written back to the user's row as well as into the
        // withdrawal, which records yhkid -200 and the new account.
        assertEquals("zhao2@example.com", server.data().first("users", "userid", 3).get("aliplayaccount").getAsString());
        JsonObject w = server.data().first("agent_withdrawals", "id", 2);
        assertEquals(3, w.get("userid").getAsInt());
        assertEquals(-200, w.get("yhkid").getAsInt());
        assertEquals(50.5, w.get("price").getAsDouble(), 0);
        assertEquals("zhao2@example.com", w.get("account").getAsString());
    }

    @Test
    public void bankCardWithdrawalChecksAmountBalanceAndCard() throws Exception {
        // Setting the alipayopen switch in agent_cashways to "0" removes Alipay from the list,
        // leaving bank card and WeChat.
        server.data().update("agent_cashways", "name", "alipayopen", val("0"));
        MainActivity main = login(AGENT, PWD);
        ChoosePayModeNewActivity ways = ways(main);
        RecyclerView rv = rows(ways, R.id.rv_payMode, 2);
        assertTrue(shows(row(rv, 1), "微信"));
        row(rv, 0).performClick();
        TiXianActivity tixian = follow(ways, TiXianActivity.class);
        EditText amount = (EditText) tixian.findViewById(R.id.et_inputTiXian);

        // Each typed amount is paired by index with its toast. An empty field or a lone "." counts
        // as no amount, 400.01 exceeds the 400.0 balance, and a valid 100 still needs a card.
        String[] typed = {"", ".", "400.01", "100"};
        String[] toasts = {"请输入提现金额", "请输入提现金额", "余额不足", "请选择银行卡"};
        for (int i = 0; i < typed.length; i++) {
            amount.setText(typed[i]);
            idle();
            tixian.findViewById(R.id.btn_tiXianOk).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        // The field keeps at most two decimals by dropping extra digits, not by rounding: 12.345
        // becomes 12.34.
        amount.setText("12.345");
        assertEquals("12.34", amount.getText().toString());

        pickCard(tixian);
        // The chosen card is deleted after it was picked, so only the server can refuse it. The
        // screen stays open and no withdrawal row is added beyond the seeded one.
        server.data().delete("agent_bankcards", "bid", 2);
        idle();
        tixian.findViewById(R.id.btn_tiXianOk).performClick();
        waitFor(() -> "银行卡不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(tixian.isFinishing());
        assertEquals(1, server.data().table("agent_withdrawals").size());

        // Once all of the agent's cards are removed, the card list shows the "no data" toast and
        // no rows.
        server.data().delete("agent_bankcards", "userid", 3);
        idle();
        tixian.findViewById(R.id.rl_chooseBankCard).performClick();
        ChooseBankCardActivity cards = follow(tixian, ChooseBankCardActivity.class);
        waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, plain((PullToRefreshListView) cards.findViewById(R.id.rv_chooseBank)).getCount());
    }

    @Test
    public void alipayWithdrawalChecksNameAccountAmountAndBalance() throws Exception {
        MainActivity main = login(AGENT, PWD);
        ChoosePayModeNewActivity ways = ways(main);
        row(rows(ways, R.id.rv_payMode, 3), 1).performClick();
        TiXianAlipayActivity alipay = follow(ways, TiXianAlipayActivity.class);
        EditText name = (EditText) alipay.findViewById(R.id.et_alipayName);
        EditText amount = (EditText) alipay.findViewById(R.id.et_inputTiXian);

        // Each {name, amount} pair is matched by index with its toast. The amount is checked
        // before the name, and 400.5 exceeds the balance.
        String[][] cases = {{"赵强", ""}, {"", "10"}, {"赵强", "400.5"}};
        String[] toasts = {"请输入提现金额", "请输入正确的支付宝姓名及账号", "余额不足"};
        for (int i = 0; i < cases.length; i++) {
            name.setText(cases[i][0]);
            amount.setText(cases[i][1]);
            idle();
            alipay.findViewById(R.id.btn_tiXianOk).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        // Same two-decimal truncation as the bank screen: 1.999 becomes 1.99.
        amount.setText("1.999");
        assertEquals("1.99", amount.getText().toString());
        idle();
        alipay.findViewById(R.id.tv_tiXianAll).performClick();
        assertEquals("400.0", amount.getText().toString());
        // None of the refused attempts stored anything: one withdrawal row and the original Alipay
        // account.
        assertEquals(1, server.data().table("agent_withdrawals").size());
        assertEquals("zhao@example.com", server.data().first("users", "userid", 3).get("aliplayaccount").getAsString());
    }

    // ---- product statistics --------------------------------------------------------------

    @Test
    public void storeStatisticsOfAllTheAgentsStoresListProductsSoldAndTheirBuyers() throws Exception {
        StoreProduceStatisticsActivity stats = statsOfAllStores();
        // Choosing all stores opens the statistics for the agent's own userid, 3.
        assertEquals(3, stats.getIntent().getIntExtra("userid", 0));
        // The default range has no sales, so the list is hidden until a start date is chosen.
        waitFor(() -> stats.findViewById(R.id.rv_sds).getVisibility() == View.GONE);
        stats.findViewById(R.id.tv_sdsStartDt).performClick();
        pickDate(2024, 5, 1);
        // From 2024-05-01 three products are listed; the first was bought 4 times for ¥480.0.
        RecyclerView rv = rows(stats, R.id.rv_sds, 3);
        assertEquals("2024-05-01", text(stats, R.id.tv_sdsStartDt));
        assertTrue(shows(row(rv, 0), "玻尿酸精华"));
        assertTrue(shows(row(rv, 0), "购买次数：4"));
        assertTrue(shows(row(rv, 0), "¥480.0"));
        assertTrue(shows(row(rv, 1), "防晒霜"));
        assertTrue(shows(row(rv, 2), "补水护理套餐"));

        row(rv, 0).performClick();
        // Tapping a product opens its buyers for the same range; the first buyer bought twice.
        StoreUserBuyProduceActivity buyers = follow(stats, StoreUserBuyProduceActivity.class);
        assertTrue(shows(buyers, "玻尿酸精华"));
        RecyclerView people = rows(buyers, R.id.rv_userTagSearch, 3);
        assertTrue(shows(row(people, 0), "林女士"));
        assertTrue(shows(row(people, 0), "13900000001"));
        assertTrue(shows(row(people, 0), "购买次数：2"));
        assertTrue(shows(row(people, 2), "高女士"));

        buyers.findViewById(R.id.tv_sdsStartDt).performClick();
        // Moving the start back to 2024-04-01 widens the range, so the second buyer's count rises
        // to 6. The same RecyclerView is re-read as it updates.
        pickDate(2024, 4, 1);
        waitFor(() -> shows(row(people, 1), "购买次数：6"));
        assertTrue(shows(row(people, 1), "何女士"));
    }

    @Test
    public void productAndCustomerSearchesNarrowTheLists() throws Exception {
        StoreProduceStatisticsActivity stats = statsOfAllStores();
        stats.findViewById(R.id.tv_sdsStartDt).performClick();
        pickDate(2024, 5, 1);
        rows(stats, R.id.rv_sds, 3);
        stats.findViewById(R.id.img_rightCustom).performClick();
        StoreProStatisticsSearchActivity search = follow(stats, StoreProStatisticsSearchActivity.class);
        // The search screen inherits the start date chosen on the statistics screen.
        assertEquals("2024-05-01", text(search, R.id.tv_sdsStartDt));
        ((EditText) search.findViewById(R.id.et_search)).setText("防晒");
        search.findViewById(R.id.fl_userTagSearch).performClick();
        RecyclerView found = rows(search, R.id.rv_sds, 1);
        assertTrue(shows(row(found, 0), "防晒霜"));
        assertTrue(shows(row(found, 0), "¥300.0"));
        ((EditText) search.findViewById(R.id.et_search)).setText("玻尿酸");
        idle();
        search.findViewById(R.id.fl_userTagSearch).performClick();
        // A new keyword replaces the single result row instead of adding one.
        waitFor(() -> shows(row(found, 0), "玻尿酸精华"));

        row(found, 0).performClick();
        StoreUserBuyProduceActivity buyers = follow(search, StoreUserBuyProduceActivity.class);
        rows(buyers, R.id.rv_userTagSearch, 3);
        buyers.findViewById(R.id.img_rightCustom).performClick();
        StoreUserStatisticsSearchActivity who = follow(buyers, StoreUserStatisticsSearchActivity.class);
        assertTrue(shows(who, "暂无数据"));
        EditText word = (EditText) who.findViewById(R.id.et_search);
        // Customer search matches a name fragment or a phone number, each narrowing to one buyer;
        // an unmatched name brings back the "no data" text.
        String[] typed = {"林", "13900000003"};
        String[] expected = {"林女士", "高女士"};
        for (int i = 0; i < typed.length; i++) {
            word.setText(typed[i]);
            idle();
            who.findViewById(R.id.fl_userTagSearch).performClick();
            String name = expected[i];
            RecyclerView rv = rows(who, R.id.rv_userTagSearch, 1);
            waitFor(() -> shows(row(rv, 0), name));
        }
        word.setText("王");
        idle();
        who.findViewById(R.id.fl_userTagSearch).performClick();
        waitFor(() -> shows(who, "暂无数据"));
    }

    @Test
    public void oneStoreLeadsThroughItsBeauticiansToTheirOrTheOwnersSales() throws Exception {
        // The selection list is static, so it is cleared before choosing or an earlier test's
        // choice would carry over.
        CheckTargetPlanAdapterAnother.listEntities.clear();
        CheckTargetPlanActivity pick = open(login(AGENT, PWD), 0, R.id.rl_storeStatistics, CheckTargetPlanActivity.class);
        RecyclerView stores = rows(pick, R.id.recycleview_store, 2);
        // Stores are not listed in a fixed order, so the row holding store id 1 is looked up.
        int spring = storeIdAt(stores, 0) == 1 ? 0 : 1;
        row(stores, spring).findViewById(R.id.rl_choose).performClick();
        idle();
        pick.findViewById(R.id.bt_sure).performClick();
        BossEmployeeListActivity staff = follow(pick, BossEmployeeListActivity.class);
        // The employee screen is opened for userid 6 and lists two employees; confirming with
        // nobody checked is refused.
        assertEquals(6, staff.getIntent().getIntExtra("userid", 0));
        PullToRefreshListView lv = (PullToRefreshListView) staff.findViewById(R.id.lv_bossEmployeeList);
        waitFor(() -> plain(lv).getCount() == 2);
        staff.findViewById(R.id.btn_bossEmployeeListOk).performClick();
        assertEquals("请选择美疗师", ShadowToast.getTextOfLatestToast());

        // Finds that employee's row whichever position it landed in.
        View zheng = shows(lvRow(lv, 0), "郑美疗师") ? lvRow(lv, 0) : lvRow(lv, 1);
        zheng.findViewById(R.id.cb_bossEmployeeListItemCheck).performClick();
        idle();
        staff.findViewById(R.id.btn_bossEmployeeListOk).performClick();
        StoreProduceStatisticsActivity own = follow(staff, StoreProduceStatisticsActivity.class);
        idle();
        own.findViewById(R.id.tv_sdsStartDt).performClick();
        pickDate(2024, 4, 1);
        // With that one employee chosen and a start of 2024-04-01, one product is listed, bought 6
        // times.
        RecyclerView rv = rows(own, R.id.rv_sds, 1);
        assertTrue(shows(row(rv, 0), "购买次数：6"));

        ((android.widget.CheckBox) staff.findViewById(R.id.cb_selectAllEmployee)).setChecked(true);
        idle();
        staff.findViewById(R.id.btn_bossEmployeeListOk).performClick();
        StoreProduceStatisticsActivity store = follow(staff, StoreProduceStatisticsActivity.class);
        assertEquals(6, store.getIntent().getIntExtra("userid", 0));
        store.findViewById(R.id.tv_sdsStartDt).performClick();
        pickDate(2024, 5, 1);
        RecyclerView srv = rows(store, R.id.rv_sds, 2);
        assertTrue(shows(row(srv, 0), "购买次数：3"));
        assertTrue(shows(row(srv, 1), "补水护理套餐"));
    }

    @Test
    public void buyersAreCountedPerProductKindAndPagedByTwenty() throws Exception {
        // Adds customers 100 to 119 with phones 13700001000 to 13700001019. Each gets a deep copy
        // of sale 4 pointed at that customer, so the seeded row itself is not changed.
        for (int i = 0; i < 20; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("custid", 100 + i);
            c.addProperty("uname", "顾客" + i);
            c.addProperty("telphone", "1370000" + (1000 + i));
            c.addProperty("uimage", "");
            server.data().add("agent_customers", c);
            JsonObject sale = server.data().first("agent_sales", "id", 4).deepCopy();
            sale.addProperty("custid", 100 + i);
            server.data().add("agent_sales", sale);
        }
        // Launched directly with the extras the product list would pass. Product 1 in May 2024 now
        // has 1 + 20 = 21 buyers, each counted once.
        Intent intent = new Intent().putExtra("userid", 3).putExtra("PID_KEY", 1).putExtra("VISIT_TYPE_KEY", 2)
                .putExtra("P_NAME", "补水护理套餐").putExtra("START_TIME", "2024-05-01").putExtra("END_TIME", "2024-05-31");
        StoreUserBuyProduceActivity buyers = launch(StoreUserBuyProduceActivity.class, intent);
        RecyclerView rv = rows(buyers, R.id.rv_userTagSearch, 20);
        assertTrue(shows(row(rv, 0), "林女士"));
        assertTrue(shows(row(rv, 0), "购买次数：1"));
        XRecyclerView x = (XRecyclerView) rv;
        x.loadMore();
        rows(buyers, R.id.rv_userTagSearch, 21);
        // The second load-more finds nothing more; refresh then goes back to the first page of 20.
        x.loadMore();
        idle();
        x.refresh();
        rows(buyers, R.id.rv_userTagSearch, 20);
    }

    // ---- helpers -------------------------------------------------------------------------

    /** From the agent's 我的 tab: 账单, wait for the balance, then 提现. */
    private ChoosePayModeNewActivity ways(MainActivity main) throws Exception {
        MyBillActivity bill = open(main, 2, R.id.rl_wd_zd, MyBillActivity.class);
        // Waits for the balance before tapping withdraw, because the method screen receives it as
        // the MY_TIXIAO_JIN_E extra.
        waitFor(() -> "400.0".equals(text(bill, R.id.tv_myBillGetMoney)));
        bill.findViewById(R.id.btn_myBillGetMoney).performClick();
        ChoosePayModeNewActivity ways = follow(bill, ChoosePayModeNewActivity.class);
        assertEquals(400.0, ways.getIntent().getDoubleExtra("MY_TIXIAO_JIN_E", 0), 0);
        return ways;
    }

    /** Opens the card list from the withdrawal screen and taps the second card (招商银行). */
    private ChooseBankCardActivity pickCard(TiXianActivity tixian) throws Exception {
        idle();
        tixian.findViewById(R.id.rl_chooseBankCard).performClick();
        ChooseBankCardActivity cards = follow(tixian, ChooseBankCardActivity.class);
        PullToRefreshListView lv = (PullToRefreshListView) cards.findViewById(R.id.rv_chooseBank);
        waitFor(() -> plain(lv).getCount() == 2);
        assertTrue(shows(lvRow(lv, 0), "尾号 1234"));
        ListView list = lv.getRefreshableView();
        // ListView positions include header views, so the data row at index 1 is clicked at 1 plus
        // the header count.
        list.performItemClick(lvRow(lv, 1), 1 + list.getHeaderViewsCount(), 1);
        idle();
        return cards;
    }

    /** The agent home's 门店统计: all stores, confirmed. */
    private StoreProduceStatisticsActivity statsOfAllStores() throws Exception {
        CheckTargetPlanAdapterAnother.listEntities.clear();
        CheckTargetPlanActivity pick = open(login(AGENT, PWD), 0, R.id.rl_storeStatistics, CheckTargetPlanActivity.class);
        // The store picker is opened with tag "7".
        assertEquals("7", pick.getIntent().getStringExtra("tag"));
        rows(pick, R.id.recycleview_store, 2);
        pick.findViewById(R.id.ll_choose).performClick();
        pick.findViewById(R.id.bt_sure).performClick();
        return follow(pick, StoreProduceStatisticsActivity.class);
    }

    /**
     * Builds the {"val": v} patch object passed to the server data's update().
     */
    private static JsonObject val(String v) {
        JsonObject o = new JsonObject();
        o.addProperty("val", v);
        return o;
    }

    /** The list's own adapter, without the pull-to-refresh header. */
    private static ListAdapter plain(PullToRefreshListView lv) {
        ListAdapter a = lv.getRefreshableView().getAdapter();
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    private static View lvRow(PullToRefreshListView lv, int i) {
        // Builds a fresh row view from the adapter with no recycled view, so the row reflects the
        // current data even if it is not on screen.
        return plain(lv).getView(i, null, lv.getRefreshableView());
    }
}
