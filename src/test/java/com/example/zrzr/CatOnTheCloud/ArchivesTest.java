/*
 * Drives the store customer archives screens end to end through the app's own UI, against a local
 * server whose data a test may extend before it acts. A supervisor logs in, taps the home row,
 * picks a store and lands on its customer list; archives(), customer() and tap() chain from there,
 * each one following the intent that the previous screen started. Lists are read by rendering
 * adapter rows to text (item, collect) or by counting data rows without header and footer (count).
 * Pull-to-refresh is fired by calling the library's listener fields directly, and tests wait on
 * toasts, counts or shown text because replies arrive from network threads.
 */
package com.example.zrzr.CatOnTheCloud;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.StoreChooseActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.danganmanager.AccountInfoActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.danganmanager.ArchivesCustomerDetailActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.danganmanager.ArchivesManagerActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.danganmanager.ArchivesManagerCashOrderActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.danganmanager.ArchivesManagerCostOrderInfoActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.danganmanager.ArchivesManagerRiZhiRecordActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.danganmanager.ArchivesSearchActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.danganmanager.XiaoFeiJiLuActivity;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelveto.pulllayout.PullLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Customer archives (档案管理) of a store, from the supervisor's home row through StoreChooseActivity. */
@SuppressWarnings("unchecked")
public class ArchivesTest extends StoreTestBase {

    /** Home row 档案管理 → store picker → 春风美容店's customers. */
    private ArchivesManagerActivity archives() throws Exception {
        // Tab 0 is home; open taps its rl_dagl row and follows the started intent to the store
        // picker.
        StoreChooseActivity chooser = open(login2(), 0, R.id.rl_dagl, StoreChooseActivity.class);
        RecyclerView rv = rows(chooser, R.id.rv_storelist, 2);
        // The code does not fix the order of the two stores, so it taps row 0 if that row shows
        // "春风美容店" and row 1 otherwise.
        row(rv, shows(row(rv, 0), "春风美容店") ? 0 : 1).performClick();
        return follow(chooser, ArchivesManagerActivity.class);
    }

    /**
     * Opens a fresh customer list each time; tests that need several customers from one list use
     * the two-argument form, as the log test does.
     */
    private ArchivesCustomerDetailActivity customer(int pos) throws Exception {
        return customer(archives(), pos);
    }

    /** The customer at row pos of the store's list, opened. */
    private ArchivesCustomerDetailActivity customer(ArchivesManagerActivity archives, int pos) throws Exception {
        RecyclerView rv = rows(archives, R.id.rv_archivesManager, 3);
        row(rv, pos).performClick();
        ArchivesCustomerDetailActivity detail = follow(archives, ArchivesCustomerDetailActivity.class);
        // The detail fields fill from a reply, so this waits until the phone field starts with
        // "139", as the seeded phones in these tests do, before anything is read.
        waitFor(() -> text(detail, R.id.tv_archivesCustomerDetailPhoneNum).startsWith("139"));
        return detail;
    }

    /**
     * idle() comes first so that ButterKnife's shared click debounce has re-armed; a click that
     * follows another too soon could otherwise be ignored.
     */
    private <T extends android.app.Activity> T tap(android.app.Activity from, int id, Class<T> cls) {
        idle();
        from.findViewById(id).performClick();
        return follow(from, cls);
    }

    private static String item(ListView lv, int pos) {
        // Builds the row through the adapter with no convertView, so rows that are not laid out
        // can still be read. pos is an adapter position: in a pull-to-refresh list the header
        // takes position 0, which is why the tests pass 1 for the first data row.
        View v = lv.getAdapter().getView(pos, null, lv);
        StringBuilder s = new StringBuilder();
        collect(v, s);
        return s.toString();
    }

    /**
     * Walks the tree depth first and appends each TextView's text followed by '|', so
     * contains("A|B") checks two adjacent texts in order, for example a package name followed by
     * its remaining count.
     */
    private static void collect(View v, StringBuilder s) {
        if (v instanceof TextView) {
            s.append(((TextView) v).getText()).append('|');
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), s);
            }
        }
    }

    /** Rows of a pull-to-refresh list (without its header and footer). */
    private static int count(PullToRefreshListView lv) {
        // Example: with one header, one footer and an adapter count of 4, this gives 2 data rows.
        return lv.getRefreshableView().getAdapter().getCount() - lv.getRefreshableView().getHeaderViewsCount()
                - lv.getRefreshableView().getFooterViewsCount();
    }

    /** The list's refresh listener (the library calls it only from a touch release). */
    static Object listener(PullToRefreshListView lv, String field) throws Exception {
        // The field is looked up on PullToRefreshBase itself, not on the subclass, because
        // getDeclaredField only sees fields declared on the class it is called on; setAccessible
        // lets the test read it whatever its access.
        Field f = PullToRefreshBase.class.getDeclaredField(field);
        f.setAccessible(true);
        return f.get(lv);
    }

    /** Pulls the list down, as a user does to refresh it. */
    static void pullDown(PullToRefreshListView lv) {
        // Checked exceptions are rethrown as AssertionError so that pullDown can run inside a
        // Runnable, as leaveWhileLoading needs; a null listener ends up here too, as a wrapped
        // NullPointerException.
        try {
            ((PullToRefreshBase.OnRefreshListener2<ListView>) listener(lv, "mOnRefreshListener2")).onPullDownToRefresh(lv);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Idles before the click for the same debounce reason as tap, then answers the date picker
     * that the click opens with y, m and d.
     */
    private void pick(android.app.Activity a, int id, int y, int m, int d) throws Exception {
        idle();
        a.findViewById(id).performClick();
        pickDate(y, m, d);
    }

    /** Lets ButterKnife's shared click debounce reset before the next test. */
    @After
    public void settle() {
        // Without this, a click in the next test could fall inside the previous test's debounce
        // window.
        idle();
    }

    @Test
    public void storeCustomersListOpensTheCustomerAndCallsThem() throws Exception {
        ArchivesManagerActivity archives = archives();
        RecyclerView rv = rows(archives, R.id.rv_archivesManager, 3);
        assertTrue(shows(row(rv, 0), "林小雨") && shows(row(rv, 0), "13900001201"));
        assertTrue(shows(row(rv, 2), "何静"));
        row(rv, 1).findViewById(R.id.img_archivesManagerItemPhone).performClick();
        // The phone and message icons start intents whose data is the row's own phone number, with
        // the tel: and smsto: schemes respectively.
        assertEquals("tel:13900001202", shadowOf(archives).getNextStartedActivity().getDataString());
        row(rv, 1).findViewById(R.id.img_archivesManagerItemMessage).performClick();
        assertEquals("smsto:13900001202", shadowOf(archives).getNextStartedActivity().getDataString());
        row(rv, 0).performClick();
        // The customer id travels as an int extra named KH_ID; -1 is only the default used when
        // the extra is absent.
        assertEquals(1201, follow(archives, ArchivesCustomerDetailActivity.class).getIntent().getIntExtra("KH_ID", -1));
    }

    @Test
    public void customerListPagesByTwentyAndRefreshStartsOver() throws Exception {
        // Adds 20 customers to store 1, giving 23 with the three seeded ones. The first page shows
        // 20, pulling up loads the other 3 so that row 22 is the last one added, and pulling down
        // asks for page 1 again, back to 20.
        for (int id = 1230; id < 1250; id++) {
            JsonObject c = new JsonObject();
            c.addProperty("userid", id);
            c.addProperty("usertype", 1);
            c.addProperty("uname", "顾客" + id);
            c.addProperty("storeid", 1);
            server.data().add("users", c);
        }
        ArchivesManagerActivity archives = archives();
        RecyclerView rv = rows(archives, R.id.rv_archivesManager, 20);
        PullLayout pull = (PullLayout) archives.findViewById(R.id.spl_archivesManager);
        pull.pullUp();
        rows(archives, R.id.rv_archivesManager, 23);
        assertTrue(shows(row(rv, 22), "顾客1249"));
        pull.pullDown();
        rows(archives, R.id.rv_archivesManager, 20);
    }

    @Test
    public void searchFindsTheStoresCustomersByNameOrPhone() throws Exception {
        ArchivesManagerActivity archives = archives();
        archives.findViewById(R.id.img_rightCustom).performClick();
        Intent next = shadowOf(archives).getNextStartedActivity();
        // The search screen is told its mode through CHOOSE_MODE_TYPE; the archives list sends 1.
        assertEquals(1, next.getIntExtra("CHOOSE_MODE_TYPE", -1));
        ArchivesSearchActivity search = launch(ArchivesSearchActivity.class, next);
        EditText box = (EditText) search.findViewById(R.id.et_search);

        // A keyword of only spaces counts as empty and gets the prompt toast instead of a request.
        box.setText("  ");
        search.findViewById(R.id.img_searchSearch).performClick();
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());

        box.setText("许");
        // Each search click is preceded by idle() so the debounce does not swallow it.
        idle();
        search.findViewById(R.id.img_searchSearch).performClick();
        RecyclerView rv = rows(search, R.id.rv_search, 1);
        assertTrue(shows(row(rv, 0), "许晴"));
        assertTrue(shows(row(rv, 0), "最近服务美疗师：郑美疗师"));
        assertTrue(shows(row(rv, 0), "服务总次数：1次"));

        // This phone prefix matches all three seeded customers, so a second page can be requested
        // afterwards.
        box.setText("1390000120");
        idle();
        search.findViewById(R.id.img_searchSearch).performClick();
        rows(search, R.id.rv_search, 3);
        PullLayout pull = (PullLayout) search.findViewById(R.id.spl_searchSimplePullLayout);
        pull.pullUp();
        // mPulling is declared on PullLayout's superclass. Waiting until it clears keeps the
        // load-more reply from arriving after the next search and mixing into its rows.
        Field pulling = pull.getClass().getSuperclass().getDeclaredField("mPulling");
        pulling.setAccessible(true);
        waitFor(() -> !pulling.getBoolean(pull));
        // A new keyword after loading more asks page 1 again and shows only its matches.
        box.setText("1201");
        idle();
        search.findViewById(R.id.img_searchSearch).performClick();
        rows(search, R.id.rv_search, 1);
        assertTrue(shows(row(rv, 0), "林小雨"));
        assertTrue(shows(row(rv, 0), "服务总次数：3次"));
        row(rv, 0).performClick();
        assertEquals(1201, follow(search, ArchivesCustomerDetailActivity.class).getIntent().getIntExtra("KH_ID", -1));
    }

    @Test
    public void customerDetailShowsTheLatestServiceAndPackagesAndTheAccount() throws Exception {
        ArchivesCustomerDetailActivity detail = customer(0);
        assertTrue(shows(detail, "林小雨"));
        assertTrue(shows(detail, "2024-06-12 16:00"));
        assertTrue(shows(detail, "补水护理套餐"));
        assertTrue(shows(detail, "陈美疗师"));
        ListView packages = (ListView) detail.findViewById(R.id.lv_archivesManagerKhDetail);
        // The package list loads separately from the header fields, so its count of 2 is awaited
        // on its own.
        waitFor(() -> packages.getAdapter().getCount() == 2);
        assertTrue(item(packages, 1).contains("肩颈理疗套餐|剩余次数：5次"));

        AccountInfoActivity account = tap(detail, R.id.tv_archivesDetail1, AccountInfoActivity.class);
        waitFor(() -> shows(account, "1330元"));
        assertTrue(shows(account, "林小雨") && shows(account, "13900001201") && shows(account, "2023-08-01"));
        assertTrue(shows(account, "120个"));
        assertTrue(shows(account, "8次"));
    }

    @Test
    public void consumptionRecordsInADateRangeOpenTheOrderWithItsCareLog() throws Exception {
        // With no dates chosen the list loads empty, so the screen shows "暂无数据" as a toast and a
        // count of 0.
        XiaoFeiJiLuActivity records = tap(customer(0), R.id.tv_archivesDetail3, XiaoFeiJiLuActivity.class);
        assertTrue(shows(records, "林小雨的消费记录"));
        PullToRefreshListView lv = (PullToRefreshListView) records.findViewById(R.id.lv_costRecord);
        waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shows(records, "共0条"));

        // A start date alone yields 3 orders; adding an end date narrows them to 2.
        pick(records, R.id.tv_archiveCostRecordStartTime, 2024, 5, 1);
        waitFor(() -> shows(records, "共3条"));
        pick(records, R.id.tv_archivesCostRecordEndTime, 2024, 5, 31);
        waitFor(() -> shows(records, "共2条"));
        assertTrue(item(lv.getRefreshableView(), 1).contains("XH20240520002"));
        assertTrue(item(lv.getRefreshableView(), 1).contains("肩颈理疗套餐、补水护理套餐"));

        // Position 1 is the first data row, because the header takes position 0.
        lv.getRefreshableView().performItemClick(null, 1, 0);
        ArchivesManagerCostOrderInfoActivity order = follow(records, ArchivesManagerCostOrderInfoActivity.class);
        waitFor(() -> shows(order, "总计金额：326元") && shows(order, "肩颈理疗，左肩较紧，下次加强按压。"));
        assertTrue(shows(order, "XH20240520002") && shows(order, "林小雨") && shows(order, "2024-05-20 14:30"));
        assertTrue(shows(order, "到店护理"));
        assertEquals(2, ((RecyclerView) order.findViewById(R.id.rv_archivesManagerCostOrder)).getAdapter().getItemCount());
    }

    @Test
    public void consumptionListPagesUpAndAnOrderWithoutLogShowsNone() throws Exception {
        XiaoFeiJiLuActivity records = tap(customer(0), R.id.tv_archivesDetail3, XiaoFeiJiLuActivity.class);
        PullToRefreshListView lv = (PullToRefreshListView) records.findViewById(R.id.lv_costRecord);
        // BOTH means the list registered the two-way listener, which is what listener() and
        // pullDown cast to.
        assertEquals(PullToRefreshBase.Mode.BOTH, lv.getMode());
        pick(records, R.id.tv_archiveCostRecordStartTime, 2024, 6, 1);
        waitFor(() -> shows(records, "共1条"));
        ((PullToRefreshBase.OnRefreshListener2<ListView>) listener(lv, "mOnRefreshListener2")).onPullUpToRefresh(lv);
        waitFor(() -> "暂无更多数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, count(lv));

        lv.getRefreshableView().performItemClick(null, 1, 0);
        ArchivesManagerCostOrderInfoActivity order = follow(records, ArchivesManagerCostOrderInfoActivity.class);
        // An order that has no care log shows "无" in its place.
        waitFor(() -> shows(order, "XH20240612003") && shows(order, "无"));
    }

    /**
     * Dated today so that the cash tab's first load, which has no dates chosen, finds it: with
     * XJ-A added the count is 1.
     */
    private void todaysCashOrder(String no) {
        JsonObject o = new JsonObject(), item = new JsonObject();
        o.addProperty("xhorderno", no);
        o.addProperty("khid", 1201);
        o.addProperty("mlsid", 4);
        o.addProperty("yytime", java.time.LocalDate.now() + " 09:00");
        item.addProperty("tcmc", "补水护理套餐");
        item.addProperty("price", 750);
        item.addProperty("sl", 1);
        o.add("tclist", new com.google.gson.JsonArray());
        o.getAsJsonArray("tclist").add(item);
        server.data().add("archives_cash_orders", o);
    }

    @Test
    public void cashRecordsKeepTheirRowsAcrossTabVisitsAndOpenTheCashOrder() throws Exception {
        XiaoFeiJiLuActivity records = tap(customer(0), R.id.tv_archivesDetail3, XiaoFeiJiLuActivity.class);
        ViewPager pager = (ViewPager) records.findViewById(R.id.vp_costRecord);
        PullToRefreshListView lv = (PullToRefreshListView) records.findViewById(R.id.lv_archivesManagerCastRecord);
        todaysCashOrder("XJ-A");
        pager.setCurrentItem(1);
        waitFor(() -> count(lv) == 1);
        pick(records, R.id.tv_archivesManagerCashStartTime, 2024, 5, 1);
        waitFor(() -> count(lv) == 3);
        // A later visit reloads the dates shown, in place of the rows it had.
        todaysCashOrder("XJ-B");
        pager.setCurrentItem(0);
        pager.setCurrentItem(1);
        waitFor(() -> count(lv) == 4);
        // The pause and extra idle() let any late or duplicate reply arrive; the count must still
        // be 4, which shows the reload replaced the rows instead of appending to them.
        Thread.sleep(300);
        idle();
        assertEquals(4, count(lv));
        assertTrue(item(lv.getRefreshableView(), 3).contains("肩颈理疗套餐、会员年卡"));

        // Position 3 is the third data row. Here KH_ID is a String extra, unlike the int extra
        // that the customer screens receive.
        lv.getRefreshableView().performItemClick(null, 3, 0);
        Intent next = shadowOf(records).getNextStartedActivity();
        assertEquals("1201", next.getStringExtra("KH_ID"));
        ArchivesManagerCashOrderActivity order = launch(ArchivesManagerCashOrderActivity.class, next);
        waitFor(() -> shows(order, "总计金额：1880.0元") && shows(order, "无"));
        assertTrue(shows(order, "XJ20240510002") && shows(order, "13900001201") && shows(order, "2024-05-10 15:00"));
        assertEquals(View.VISIBLE, order.findViewById(R.id.lv_archivesCashPlanKx).getVisibility());
        assertEquals(View.GONE, order.findViewById(R.id.lv_archivesCashPlanCp).getVisibility());

        // Position 4 is the fourth data row, an order whose page shows no option list.
        lv.getRefreshableView().performItemClick(null, 4, 0);
        ArchivesManagerCashOrderActivity first = follow(records, ArchivesManagerCashOrderActivity.class);
        waitFor(() -> shows(first, "购买补水护理套餐和玻尿酸精华，顾客满意。") && shows(first, "总计金额：990.0元"));
        assertEquals(View.GONE, first.findViewById(R.id.lv_archivesCashPlanKx).getVisibility());

        // left while its list loads, another visit's reply comes to no harm
        XiaoFeiJiLuActivity again = launch(XiaoFeiJiLuActivity.class, records.getIntent());
        ((ViewPager) again.findViewById(R.id.vp_costRecord)).setCurrentItem(1);
        // This second visit shows 2 rows (XJ-A and XJ-B) before the screen is left mid-refresh.
        PullToRefreshListView cash = (PullToRefreshListView) again.findViewById(R.id.lv_archivesManagerCastRecord);
        waitFor(() -> count(cash) == 2);
        leaveWhileLoading(again, () -> pullDown(cash));
        // a refresh that fails leaves no row to tap
        server.stop();
        // The refresh goes to the original screen after the server has stopped, and the failed
        // request leaves its list at 0 rows.
        pullDown(lv);
        waitFor(() -> count(lv) == 0);
    }

    @Test
    public void careAndSalesLogsListNewestFirstAndATapShowsTheFullText() throws Exception {
        // Kept in a variable so that two different customers can be opened from the same list.
        ArchivesManagerActivity archives = archives();
        ArchivesCustomerDetailActivity detail = customer(archives, 0);
        ArchivesManagerRiZhiRecordActivity care = tap(detail, R.id.tv_archivesDetail4, ArchivesManagerRiZhiRecordActivity.class);
        PullToRefreshListView lv = (PullToRefreshListView) care.findViewById(R.id.lv_hiuLiRecord);
        waitFor(() -> count(lv) == 2);
        assertTrue(shows(care, "护理日志"));
        assertTrue(item(lv.getRefreshableView(), 1).contains("2024-05-20 15:30"));
        // Position 2 is the second, older log; the dialog shows its time as the title and its full
        // text as the message.
        lv.getRefreshableView().performItemClick(null, 2, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("2024-05-06 11:00", shadowOf(dialog).getTitle().toString());
        assertEquals("面部补水护理，皮肤偏干，建议每周护理一次。", shadowOf(dialog).getMessage().toString());
        // A newer log for the same customer. This list registered the single refresh listener, and
        // after the refresh the new entry is the first row.
        JsonObject log = new JsonObject();
        log.addProperty("khid", 1201);
        log.addProperty("type", 0);
        log.addProperty("rzcontent", "补水护理，状态改善。");
        log.addProperty("times", "2024-06-12 17:00");
        server.data().add("archives_logs", log);
        ((PullToRefreshBase.OnRefreshListener<ListView>) listener(lv, "mOnRefreshListener")).onRefresh(lv);
        waitFor(() -> count(lv) == 3);
        assertTrue(item(lv.getRefreshableView(), 1).contains("补水护理，状态改善。"));

        // Sales logs open in the same activity class from a different detail row, and they read
        // from the same log data.
        ArchivesManagerRiZhiRecordActivity sales = tap(detail, R.id.tv_archivesDetail5, ArchivesManagerRiZhiRecordActivity.class);
        PullToRefreshListView salesLv = (PullToRefreshListView) sales.findViewById(R.id.lv_hiuLiRecord);
        waitFor(() -> count(salesLv) == 1);
        assertTrue(item(salesLv.getRefreshableView(), 1).contains("购买补水护理套餐和玻尿酸精华，顾客满意。"));

        // The customer in row 2 has no logs, so opening that customer's care log ends with the
        // "暂无日志" toast.
        ArchivesCustomerDetailActivity none = customer(archives, 2);
        assertTrue(shows(none, "何静"));
        tap(none, R.id.tv_archivesDetail4, ArchivesManagerRiZhiRecordActivity.class);
        waitFor(() -> "暂无日志".equals(ShadowToast.getTextOfLatestToast()));
    }
}
