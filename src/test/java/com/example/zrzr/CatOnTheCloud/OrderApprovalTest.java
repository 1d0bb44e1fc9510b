/*
 * Drives the approval screen through Robolectric, checking both the rendered order lists and the
 * rows the test base's server object stores. Each test logs in, opens the screen from the home
 * tab's approval row and walks the pager's four pages. A decision made in a detail screen is read
 * back from a list only after the private pull helper reloads that page. On the server, state 1
 * marks an approved order and 2 a rejected one, and only the approval asserts a notice row.
 */
package com.example.zrzr.CatOnTheCloud;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.shenhe.QjShenHeOrderActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.shenhe.ShenheOrderDetailActivity;
import com.google.gson.JsonObject;
import com.pelveto.pulllayout.PullLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 开单审核: the supervisor's cash-plan orders by approval state; approving (with the customer's push) or rejecting one. */
@Config(qualifiers = "h1200dp")
public class OrderApprovalTest extends GroupBuyTestBase {

    @Test
    public void supervisorApprovesAPendingOrderAndTheCustomerIsNotified() throws Exception {
        QjShenHeOrderActivity orders = open(login2(), 0, R.id.rl_kdsh, QjShenHeOrderActivity.class);
        // The tab order fixes the pager indexes used below: 0 pending, 1 approved, 2 rejected, 3
        // all.
        assertEquals(Arrays.asList("待审核", "已通过", "未通过", "全部"), tabs(orders, R.id.tl_remindTab));
        View pending = page(orders, R.id.vp_remind, 0);
        waitShows(pending, "订单号：SH1301");
        assertTrue(shows(pending, "订单号：SH1302") && shows(pending, "美疗师：陈美疗师") && shows(pending, "13900001000"));
        assertTrue(shows(pending, "品项内容：美白焕肤套餐,补水护理套餐") && shows(pending, "购买时间：2024-05-20 10:30"));
        assertFalse("decided", shows(pending, "订单号：SH1303"));
        assertFalse("another supervisor's store", shows(pending, "订单号：SH1305"));

        tap(rowOf(find(pending, "订单号：SH1301")));
        ShenheOrderDetailActivity detail = follow(orders, ShenheOrderDetailActivity.class);
        waitShows(detail, "总计金额：1480.0元");
        assertTrue(shows(detail, "刘女士") && shows(detail, "13900001000") && shows(detail, "2024-05-21 14:00"));
        assertTrue(shows(detail, "美白焕肤套餐") && shows(detail, "补水护理套餐"));
        tap(detail.findViewById(R.id.btn_oneKeyCashOrderSend));
        waitToast("通过审核");
        // A successful decision finishes the detail screen, so later steps work from the list
        // activity.
        assertTrue(detail.isFinishing());
        JsonObject order = server.data().first("approval_orders", "orderno", "SH1301");
        // State 1 is approved; sftype 1 is stored when the switch R.id.sbtn is left untouched,
        // against 2 in the second test after tapping it.
        assertEquals(1, order.get("state").getAsInt());
        assertEquals(1, order.get("sftype").getAsInt());
        JsonObject notice = server.data().first("approval_notices", "clickid", "SH1301");
        assertEquals(1000, notice.get("userid").getAsInt());
        assertEquals("现金计划单", notice.get("content").getAsString());
        // The notice targets the order's customer id 1000, with clickid pointing back at the order
        // number and type 11.
        assertEquals(11, notice.get("type").getAsInt());

        // The pending page is reloaded by pulling, and waitFor polls because the reload lands
        // asynchronously; SH1301 drops out while SH1302, still undecided, stays.
        pull(pending);
        waitFor(() -> !shows(pending, "订单号：SH1301"));
        assertTrue(shows(pending, "订单号：SH1302"));
        // The approved page needs its own pull before the new approval shows next to the already
        // decided SH1303.
        View approved = page(orders, R.id.vp_remind, 1);
        pull(approved);
        waitShows(approved, "订单号：SH1301");
        assertTrue(shows(approved, "订单号：SH1303"));
    }

    @Test
    public void rejectedOrdersMoveToTheirTabAndDecidedOrdersCannotBeDecidedAgain() throws Exception {
        QjShenHeOrderActivity orders = open(login2(), 0, R.id.rl_kdsh, QjShenHeOrderActivity.class);
        View pending = page(orders, R.id.vp_remind, 0);
        waitShows(pending, "订单号：SH1302");
        tap(rowOf(find(pending, "订单号：SH1302")));
        ShenheOrderDetailActivity detail = follow(orders, ShenheOrderDetailActivity.class);
        waitShows(detail, "总计金额：398.0元");
        // the same order opened a second time, before the first decision
        ShenheOrderDetailActivity again = launch(ShenheOrderDetailActivity.class, detail.getIntent());
        waitShows(again, "总计金额：398.0元");

        // Rejecting stores state 2 and leaves the notice table empty, unlike approval.
        tap(detail.findViewById(R.id.btn_juJue));
        waitToast("已拒绝");
        assertTrue(detail.isFinishing());
        assertEquals(2, server.data().first("approval_orders", "orderno", "SH1302").get("state").getAsInt());
        assertTrue("no push for a rejection", server.data().table("approval_notices").isEmpty());

        // The stale screen now tries to approve an order that is already rejected: the server
        // answers with the already-reviewed toast, the button stays enabled and the screen stays
        // open.
        tap(again.findViewById(R.id.btn_oneKeyCashOrderSend));
        waitToast("订单已审核");
        assertTrue(again.findViewById(R.id.btn_oneKeyCashOrderSend).isEnabled());
        assertFalse(again.isFinishing());

        ((ViewPager) orders.findViewById(R.id.vp_remind)).setCurrentItem(2);
        // idle lets the page switch settle before the rejected page is read.
        idle();
        View rejected = page(orders, R.id.vp_remind, 2);
        pull(rejected);
        waitShows(rejected, "订单号：SH1302");
        // SH1303 was approved, so the rejected page must not list it.
        assertTrue(shows(rejected, "订单号：SH1304") && !shows(rejected, "订单号：SH1303"));

        // the whole list: every order of the supervisor's stores; a decided one opens without the buttons
        ((ViewPager) orders.findViewById(R.id.vp_remind)).setCurrentItem(3);
        idle();
        View all = page(orders, R.id.vp_remind, 3);
        waitShows(all, "订单号：SH1304");
        assertTrue(shows(all, "订单号：SH1301") && shows(all, "订单号：SH1303") && !shows(all, "订单号：SH1305"));
        tap(rowOf(find(all, "订单号：SH1304")));
        ShenheOrderDetailActivity decided = follow(orders, ShenheOrderDetailActivity.class);
        waitShows(decided, "黄女士");
        assertFalse(decided.findViewById(R.id.btn_oneKeyCashOrderSend).isShown());
        assertFalse(decided.findViewById(R.id.btn_juJue).isShown());

        // approving with the option switched on
        pull(pending);
        // waitFor confirms the reload dropped the rejected SH1302 before SH1301, still pending, is
        // opened.
        waitFor(() -> !shows(pending, "订单号：SH1302"));
        tap(rowOf(find(pending, "订单号：SH1301")));
        ShenheOrderDetailActivity other = follow(orders, ShenheOrderDetailActivity.class);
        waitShows(other, "总计金额：1480.0元");
        tap(other.findViewById(R.id.sbtn));
        tap(other.findViewById(R.id.btn_oneKeyCashOrderSend));
        waitToast("通过审核");
        // With the switch on, sftype is stored as 2 instead of the 1 seen with it off.
        assertEquals(2, server.data().first("approval_orders", "orderno", "SH1301").get("sftype").getAsInt());
    }

    @Test
    public void onlySupervisorsHaveTheApprovalRow() throws Exception {
        View home = tab(login("13800000003", "123456"), 0);
        // A non-supervisor logs in with phone and password, and the approval row is GONE, so it
        // takes no layout space.
        assertEquals(View.GONE, home.findViewById(R.id.rl_kdsh).getVisibility());
    }

    /** Pulls the order list of a page down; it reloads a second later. */
    private void pull(View page) {
        ((PullLayout) page.findViewById(R.id.pl_shenHeOrderList)).pullDown();
        // Runs main-looper tasks due within the next second, so the reload posted by the pull has
        // run before the caller reads the list.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
