/*
 * Tests the store picker that the supervisor's home rows open, and the screens a picked store
 * leads to: daily store and employee reports with their record lists, the employee list, the
 * schedule with plan details, and the stock web pages. Most tests chain fromStore, storeReport,
 * and employeeReport: log in, tap a home row, tap a store row, then follow each started intent.
 * Views are found by their visible text and climbed up to their list row. Each tap runs the main
 * looper's pending work so that the assertions see its result. Some tests change the shared server
 * data (extra daily orders, a disabled web address) or register an EventBus subscriber, which they
 * unregister afterwards.
 */
package com.example.zrzr.CatOnTheCloud;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.BossEmployeeListActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.StoreChooseActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.employeedaily.BossEmployeeReportActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.employeedaily.BossMenDianReportActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.employeedaily.WorkJiLuActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.employeedaily.WorkRecordCashListActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.employeedaily.WorkRecordCostListActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.employeedaily.WorkRemindCustomerActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.employeedaily.WorkVisitCustomerActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.lookricheng.BossLookMdScheduleActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.lookricheng.LookScheduleCashPlanActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.lookricheng.LookScheduleCostPlanActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.pintuan.activity.PinTuanGoodListActivity;
import com.example.zrzr.CatOnTheCloud.eventbeans.BossChooseEvent;
import com.example.zrzr.CatOnTheCloud.ui.kucun.KuCunActivity;
import com.example.zrzr.CatOnTheCloud.ui.statistics.activity.StoreProduceStatisticsActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.net.URL;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The store picker and what it opens: the store's daily reports, employees, schedule and stock. A
 * tall screen, so that the lists below the calendar and the figures show all their rows.
 */
@Config(qualifiers = "h1200dp")
public class StoreDailyTest extends AppTestBase {

    /**
     * The supervisor account's phone number; every login here uses the password 123456.
     */
    private static final String SUPERVISOR = "13800000002";
    /**
     * Dates shown by the screens and passed in intents are compared against this value, taken once
     * for each test.
     */
    private final LocalDate today = LocalDate.now();

    @Test
    public void supervisorPicksOneOfHisStoresAfterTheLocationFix() throws Exception {
        MainActivity main = login(SUPERVISOR, "123456");
        // Row rl_mdrb on tab 0 opens the store picker for the store daily report.
        StoreChooseActivity choose = open(main, 0, R.id.rl_mdrb, StoreChooseActivity.class);
        waitShows(choose, "秋月美容会所");
        assertTrue(shows(choose, "春风美容店") && shows(choose, "周老板"));
        // A store that belongs to another supervisor must not be listed.
        assertFalse(shows(choose, "夏花美容院"));
        // Tapping the first store's row starts the store report with MD_ID 1.
        tap(row(find(choose.getWindow().getDecorView(), "春风美容店")));
        Intent next = shadowOf(choose).getNextStartedActivity();
        assertEquals(BossMenDianReportActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("MD_ID", 0));
    }

    @Test
    public void eachStoreRowOpensItsScreenAndTheStoreCanBeCalled() throws Exception {
        MainActivity main = login(SUPERVISOR, "123456");
        // The screens and rows arrays are parallel: entry i of rows must open screens[i].
        Class<?>[] screens = {BossLookMdScheduleActivity.class, BossEmployeeListActivity.class, KuCunActivity.class};
        int[] rows = {R.id.rl_ckxcb, R.id.rl_ygl, R.id.rl_mdKc};
        for (int i = 0; i < rows.length; i++) {
            StoreChooseActivity choose = open(main, 0, rows[i], StoreChooseActivity.class);
            waitShows(choose, "秋月美容会所");
            tap(row(find(choose.getWindow().getDecorView(), "秋月美容会所")));
            Intent next = shadowOf(choose).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // The schedule and employee screens receive the second store's MD_ID 2. The stock
            // screen instead receives the store owner's userid as the String "7".
            if (i < 2) {
                assertEquals(2, next.getIntExtra("MD_ID", 0));
            } else {
                assertEquals("the store owner", "7", next.getStringExtra("userid"));
            }
            // Only the employee list (i == 1) is given VISIT_TYPE_KEY 1. The other screens carry
            // none, so the default -1 comes back.
            assertEquals(i == 1 ? 1 : -1, next.getIntExtra("VISIT_TYPE_KEY", -1));
            if (i == 0) {
                // Checked once only: the call button asks for confirmation, and the positive
                // button starts a tel: intent with the store's number.
                tap(row(find(choose.getWindow().getDecorView(), "秋月美容会所")).findViewById(R.id.rl_mdcall));
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
                assertEquals("tel:02100000002", shadowOf(choose).getNextStartedActivity().getDataString());
            }
        }
    }

    @Test
    public void directorsStoreRowsListTheStoresOfTheirSupervisors() throws Exception {
        // The director account sees the stores of its supervisors, including a third store that
        // the supervisor account does not see.
        MainActivity main = login("13800000003", "123456");
        StoreChooseActivity choose = open(main, 0, R.id.rl_ckxcb, StoreChooseActivity.class);
        waitShows(choose, "夏花美容院");
        assertTrue(shows(choose, "春风美容店") && shows(choose, "秋月美容会所"));
    }

    @Test
    public void storeDailyReportShowsWhoFiledTheReportAndTheStoreFiguresDayByDay() throws Exception {
        final BossMenDianReportActivity report = storeReport();
        // Today's label uses LocalDate's zero-padded ISO form.
        assertEquals(today.toString(), text(report, R.id.btn_workReportTime));
        assertEquals("1600.00", text(report, R.id.tv_workReportCashToday));
        assertEquals("400.00", text(report, R.id.tv_wordRecordCpToday));
        assertEquals("14000.00", text(report, R.id.tv_workReportCashTarget));
        assertTrue(shows(report.findViewById(R.id.lv_bossMenDianReportNoComplete), "郑美疗师"));

        tap(report.findViewById(R.id.tv_workReportYesterday));
        final LocalDate yesterday = today.minusDays(1);
        // After moving a day back, the label is built without zero padding. It changes at once,
        // before the day's figures load.
        assertEquals(yesterday.getYear() + "-" + yesterday.getMonthValue() + "-" + yesterday.getDayOfMonth(),
                text(report, R.id.btn_workReportTime));
        // Yesterday's figures are fetched asynchronously, so the test waits for the cash figure
        // and the beautician's move into the completed list.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "3000.00".equals(text(report, R.id.tv_wordRecordKxToday))
                        && shows(report.findViewById(R.id.lv_bossMenDianReportComplete), "郑美疗师");
            }
        });
        assertEquals("180.00", text(report, R.id.tv_workReportCostToday));
        assertEquals("180.00", text(report, R.id.tv_workReportCostEnd));
        assertEquals("99.00", text(report, R.id.tv_wordRecordPtToday));
        assertTrue(shows(report.findViewById(R.id.lv_bossMenDianReportNoComplete), "陈美疗师"));

        // Moving forward from yesterday returns to today, so today's figures come back.
        tap(report.findViewById(R.id.tv_workReportTomorrow));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "1600.00".equals(text(report, R.id.tv_workReportCashToday))
                        && shows(report.findViewById(R.id.lv_bossMenDianReportComplete), "陈美疗师");
            }
        });
        // Moving forward again reaches tomorrow, which has no data. Figures drop to 0.00 and the
        // beautician leaves the completed list.
        tap(report.findViewById(R.id.tv_workReportTomorrow));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "0.00".equals(text(report, R.id.tv_workReportCashToday))
                        && !shows(report.findViewById(R.id.lv_bossMenDianReportComplete), "陈美疗师");
            }
        });
        assertEquals("8000.00", text(report, R.id.tv_workReportCostTarget));
        assertTrue(shows(report.findViewById(R.id.lv_bossMenDianReportNoComplete), "陈美疗师"));
    }

    @Test
    public void employeeDailyShowsTheProfileFiguresAndWorkCountsDayByDay() throws Exception {
        final BossEmployeeReportActivity daily = employeeReport();
        // The employee report formats amounts with one decimal (400.0), while the store report
        // uses two (400.00).
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(daily, "总服务次数：2次") && "400.0".equals(text(daily, R.id.tv_workReportCostToday));
            }
        });
        assertTrue(shows(daily, "陈美疗师") && shows(daily, "美疗师") && shows(daily, "13800000004"));
        assertEquals("400.0", text(daily, R.id.tv_workReportCostToday));
        assertEquals("1200.0", text(daily, R.id.tv_wordRecordTcToday));
        assertEquals("5000.0", text(daily, R.id.tv_workReportCostTarget));
        assertEquals("2", text(daily, R.id.tv_workReportRecordCount));
        assertEquals("1", text(daily, R.id.tv_workReportNoCompleteRemindCount));
        assertTrue(shows(daily, "未完成工作(3项)"));

        // Yesterday has no completed work for this employee, so the completed count is 0.
        tap(daily.findViewById(R.id.tv_workReportYesterday));
        waitShows(daily, "已完成工作(0项)");
        assertEquals("0.0", text(daily, R.id.tv_workReportCostToday));
        assertEquals("8000.0", text(daily, R.id.tv_workReportCashTarget));
    }

    @Test
    public void costListShowsTheEmployeesOrdersAndPlansOfTheDay() throws Exception {
        BossEmployeeReportActivity daily = employeeReport();
        tap(daily.findViewById(R.id.ll_workReportCost));
        WorkRecordCostListActivity list = follow(daily, WorkRecordCostListActivity.class);
        assertTrue(shows(list, "消耗列表"));
        // Page 0 of the cost pager holds orders and page 1 holds plans. Both fragments must
        // already exist for page() to find them.
        final View orders = page(list, R.id.vp_costList, 0);
        final View plans = page(list, R.id.vp_costList, 1);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(orders, "客户姓名：张女士") && shows(plans, "销售内容：眼部护理,面部补水护理");
            }
        });
        assertTrue(shows(orders, "客户姓名：刘女士") && shows(orders, "销售内容：面部补水护理"));
        assertTrue(shows(orders, "服务时间：" + today + " 10:30") && shows(orders, "美疗师：陈美疗师"));
        // The plans page must not show the customer who appears only on the orders page.
        assertFalse(shows(plans, "客户姓名：刘女士"));
    }

    @Test
    public void cashListShowsTheEmployeesCashOrdersOfTheDay() throws Exception {
        BossEmployeeReportActivity daily = employeeReport();
        tap(daily.findViewById(R.id.ll_workReportCash));
        WorkRecordCashListActivity list = follow(daily, WorkRecordCashListActivity.class);
        assertTrue(shows(list, "现金列表"));
        final View orders = page(list, R.id.vp_costList, 0);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(orders, "服务内容：美白套餐,保湿精华");
            }
        });
        assertTrue(shows(orders, "客户姓名：刘女士") && shows(orders, "服务时间：" + today + " 15:30"));
        // The cash list's second page shows nothing from the first page's order.
        assertFalse(shows(page(list, R.id.vp_costList, 1), "客户姓名：刘女士"));
        final PullToRefreshListView lv = (PullToRefreshListView) orders.findViewById(R.id.lv_workReportVpFragment);
        // Pulls the list down and hands the screen to leaveWhileLoading while that reload is
        // running.
        leaveWhileLoading(list, () -> ArchivesTest.pullDown(lv));
    }

    @Test
    public void workRecordsListTheWrittenAndTheUnwrittenRecords() throws Exception {
        BossEmployeeReportActivity daily = employeeReport();
        // Adds 20 completed consumption orders for beautician 4 today. With the seeded record for
        // the customer already there, that makes 21 rows, one more than the first load shows.
        for (int i = 0; i < 20; i++) {
            server.data().add("dailyorders", new JsonParser().parse("{'orderno':'XH30" + i + "','kind':'xh','plan':0,'mlsid':4,"
                    + "'khid':1000,'date':'" + today + "','time':'16:00','state':1,'items':[{'pname':'面部补水护理','sycs':'1','danjia':180}]}").getAsJsonObject());
        }
        tap(daily.findViewById(R.id.rl_workJiLuRecord));
        final WorkJiLuActivity done = follow(daily, WorkJiLuActivity.class);
        final PullToRefreshListView records = (PullToRefreshListView) page(done, R.id.vp_workRecord, 0).findViewById(R.id.lv_workRecord);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The first load shows 20 rows, so one record is still waiting for the next page.
                return MonthWorkTest.count(records.getRefreshableView()) == 20;
            }
        });
        assertTrue(shows(page(done, R.id.vp_workRecord, 0), "客户姓名：刘女士"));
        ((PullToRefreshBase.OnRefreshListener2<ListView>) ArchivesTest.listener(records, "mOnRefreshListener2")).onPullUpToRefresh(records);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return MonthWorkTest.count(records.getRefreshableView()) == 21;
            }
        });
        ((android.support.v4.view.ViewPager) done.findViewById(R.id.vp_workRecord)).setCurrentItem(1);
        // The second tab holds cash records, and its package name shows once they load.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(page(done, R.id.vp_workRecord, 1), "服务内容：美白套餐");
            }
        });
        // back on the first tab, the list starts again at page 1
        ((android.support.v4.view.ViewPager) done.findViewById(R.id.vp_workRecord)).setCurrentItem(0);
        // The reload drops the count from 21 back to 20.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return MonthWorkTest.count(records.getRefreshableView()) == 20;
            }
        });

        // The not-completed record row opens a second WorkJiLuActivity, filtered to open work.
        tap(daily.findViewById(R.id.rl_workReportRecordNoComplete));
        final WorkJiLuActivity open = follow(daily, WorkJiLuActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(page(open, R.id.vp_workRecord, 0), "客户姓名：张女士");
            }
        });
        assertFalse(shows(page(open, R.id.vp_workRecord, 0), "客户姓名：刘女士"));
        ((android.support.v4.view.ViewPager) open.findViewById(R.id.vp_workRecord)).setCurrentItem(1);
        // The open records have no second-tab data, so the screen shows a no-data toast instead of
        // rows.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "暂无数据".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        leaveWhileLoading(done, () -> ArchivesTest.pullDown(records));
    }

    @Test
    public void visitListShowsTheVisitedAndTheOpenCustomers() throws Exception {
        BossEmployeeReportActivity daily = employeeReport();
        tap(daily.findViewById(R.id.rl_workReportVisit));
        WorkVisitCustomerActivity done = follow(daily, WorkVisitCustomerActivity.class);
        // The completed-visit list shows only the visited customer. The not-completed row below
        // shows only the other one.
        waitShows(done, "套餐名称：美白套餐");
        assertTrue(shows(done, "刘女士") && !shows(done, "张女士"));
        tap(daily.findViewById(R.id.rl_workReportVisitNoComplete));
        WorkVisitCustomerActivity open = follow(daily, WorkVisitCustomerActivity.class);
        waitShows(open, "张女士");
        assertTrue(shows(open, "套餐名称：面部补水护理") && !shows(open, "刘女士"));
    }

    @Test
    public void remindListShowsTheRemindedAndTheOpenCustomers() throws Exception {
        BossEmployeeReportActivity daily = employeeReport();
        tap(daily.findViewById(R.id.rl_workReportRemind));
        WorkRemindCustomerActivity done = follow(daily, WorkRemindCustomerActivity.class);
        waitShows(done, "刘女士");
        // The reminded customer's to-sell time equals today.
        assertTrue(shows(done, "待销售时间：" + today) && !shows(done, "张女士"));
        tap(daily.findViewById(R.id.rl_workReportRemindNoComplete));
        WorkRemindCustomerActivity open = follow(daily, WorkRemindCustomerActivity.class);
        waitShows(open, "张女士");
        assertFalse(shows(open, "刘女士"));
    }

    @Test
    public void employeeListPicksOneOrAllForTheGroupBuyList() throws Exception {
        BossEmployeeListActivity list = fromStore(R.id.rl_ygl, "春风美容店", BossEmployeeListActivity.class);
        waitShows(list, "郑美疗师");
        // Only employees of the picked store are listed.
        assertTrue(shows(list, "陈美疗师") && !shows(list, "钱美疗师"));
        // Confirming with no employee ticked is refused with a toast.
        tap(list.findViewById(R.id.btn_bossEmployeeListOk));
        assertEquals("请选择美疗师", ShadowToast.getTextOfLatestToast());

        // Ticking one employee sends her id (9) as MLS_ID, the store as MD_ID 1, and IS_CHECK_ALL
        // false. Each default is the opposite of the expected value, so a missing extra fails the
        // test.
        pick(list, "郑美疗师");
        tap(list.findViewById(R.id.btn_bossEmployeeListOk));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(PinTuanGoodListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(9, next.getIntExtra("MLS_ID", -1));
        assertEquals(1, next.getIntExtra("MD_ID", -1));
        assertFalse(next.getBooleanExtra("IS_CHECK_ALL", true));

        // Select-all sends MLS_ID 0 with IS_CHECK_ALL true.
        tap(list.findViewById(R.id.cb_selectAllEmployee));
        tap(list.findViewById(R.id.btn_bossEmployeeListOk));
        next = shadowOf(list).getNextStartedActivity();
        assertEquals(0, next.getIntExtra("MLS_ID", -1));
        assertTrue(next.getBooleanExtra("IS_CHECK_ALL", false));
    }

    @Test
    public void employeeListSendsTheChoiceBackOrOpensProductStatisticsByMode() throws Exception {
        Caller caller = new Caller();
        List<BossChooseEvent> events = caller.events;
        // Registered only inside the try and unregistered in finally, so the subscriber does not
        // stay on the default bus for later tests.
        EventBus.getDefault().register(caller);
        try {
            // MD_ID alone, with no VISIT_TYPE_KEY, makes OK post a BossChooseEvent and finish
            // instead of starting a screen.
            Intent back = new Intent().putExtra("MD_ID", 1);
            BossEmployeeListActivity list = launch(BossEmployeeListActivity.class, back);
            waitShows(list, "陈美疗师");
            pick(list, "陈美疗师");
            tap(list.findViewById(R.id.btn_bossEmployeeListOk));
            // EventBus delivers to a @Subscribe method without a thread mode on the posting
            // thread, so the event is there as soon as the tap returns.
            assertEquals(1, events.size());
            assertFalse(events.get(0).isCheckAll());
            assertEquals(4, events.get(0).getDataBean().getUserid());
            assertTrue(list.isFinishing());
        } finally {
            EventBus.getDefault().unregister(caller);
        }

        // VISIT_TYPE_KEY 2 sends OK to product statistics instead. One picked employee passes her
        // userid (9), while select-all passes the caller's int userid (6).
        Intent stats = new Intent().putExtra("MD_ID", 1).putExtra("VISIT_TYPE_KEY", 2).putExtra("userid", 6);
        BossEmployeeListActivity list = launch(BossEmployeeListActivity.class, stats);
        waitShows(list, "郑美疗师");
        pick(list, "郑美疗师");
        tap(list.findViewById(R.id.btn_bossEmployeeListOk));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(StoreProduceStatisticsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(9, next.getIntExtra("userid", -1));
        tap(list.findViewById(R.id.cb_selectAllEmployee));
        tap(list.findViewById(R.id.btn_bossEmployeeListOk));
        assertEquals("the caller's id for all", 6, shadowOf(list).getNextStartedActivity().getIntExtra("userid", -1));
    }

    @Test
    public void storeScheduleShowsTheTappedDaysPlansAndACostPlansDetails() throws Exception {
        final BossLookMdScheduleActivity schedule = fromStore(R.id.rl_ckxcb, "春风美容店", BossLookMdScheduleActivity.class);
        waitShows(schedule, "张女士");
        assertTrue(shows(schedule, "刘女士") && shows(schedule, "消耗单") && shows(schedule, "现金单"));
        // A plan from another store must not appear in this store's schedule.
        assertFalse("another store's plan", shows(schedule, "黄女士"));

        // Selecting tomorrow reloads the list with that day's plans, which show date and time
        // together.
        tapDay(schedule.findViewById(R.id.cv_lookSchedule), today.plusDays(1));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(schedule, today.plusDays(1) + " 10:00");
            }
        });
        assertFalse(shows(schedule, "张女士"));
        tapDay(schedule.findViewById(R.id.cv_lookSchedule), today);
        waitShows(schedule, "张女士");

        // Tapping the info area of a cost plan's row opens the cost plan detail.
        tap(row(find(schedule.getWindow().getDecorView(), "张女士")).findViewById(R.id.rl_lookScheduleItemInfo));
        LookScheduleCostPlanActivity plan = follow(schedule, LookScheduleCostPlanActivity.class);
        waitShows(plan, "总计金额：1440.0元");
        assertTrue(shows(plan, "XHJ1001") && shows(plan, "张女士") && shows(plan, "13900001001"));
        assertTrue(shows(plan, "眼部护理") && shows(plan, "6次") && shows(plan, "价格：150.0元"));
    }

    @Test
    public void cashPlanFromTheScheduleShowsItsPackagesAndTotal() throws Exception {
        BossLookMdScheduleActivity schedule = fromStore(R.id.rl_ckxcb, "春风美容店", BossLookMdScheduleActivity.class);
        waitShows(schedule, "刘女士");
        // The cash plan row opens the cash plan detail, with its order number, beautician, and
        // package.
        tap(row(find(schedule.getWindow().getDecorView(), "刘女士")).findViewById(R.id.rl_lookScheduleItemInfo));
        LookScheduleCashPlanActivity plan = follow(schedule, LookScheduleCashPlanActivity.class);
        waitShows(plan, "总计金额：2680.0元");
        assertTrue(shows(plan, "XJJ1001") && shows(plan, "郑美疗师") && shows(plan, "13900001000"));
        assertTrue(shows(plan, "抗衰套餐") && shows(plan, "X1") && shows(plan, "价格：2680.0元"));
    }

    @Test
    public void stockRowShowsTheOwnersStockPagesOrTheMaintenanceNotice() throws Exception {
        final KuCunActivity stock = fromStore(R.id.rl_mdKc, "春风美容店", KuCunActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The two web views load the owner's product page and package page, each addressed
                // with the owner's userid 6.
                return "http://www.catcloud.example/h5/storeproduct.html?userid=6".equals(loaded(stock, 0))
                        && "http://www.catcloud.example/h5/storepackage.html?userid=6".equals(loaded(stock, 1));
            }
        });
        // The page content is read back to check that only this owner's products appear.
        String products = fetch(loaded(stock, 0));
        assertTrue(products.contains("玻尿酸精华") && products.contains("修护面霜"));
        assertFalse("another store's product", products.contains("洁面乳"));
        assertTrue(fetch(loaded(stock, 1)).contains("美白焕肤套餐"));

        JsonObject off = new JsonObject();
        off.addProperty("able", 0);
        // Setting able to 0 on the bossstoreproduct web address switches the stock pages off for
        // launches made after this change.
        server.data().update("webaddresses", "name", "bossstoreproduct", off);
        Intent again = new Intent().putExtra("userid", "7");
        // A fresh launch, with owner "7" passed as a String extra as the picker does, now shows
        // the maintenance toast.
        final KuCunActivity closed = launch(KuCunActivity.class, again);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "维护中，敬请期待".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // No URL was loaded, so the shadow's last loaded URL is null.
        assertNull(loaded(closed, 0));
    }

    // ---- helpers ----

    /** The screen that opened the employee list, waiting for the choice. */
    public static class Caller {
        /**
         * Events are appended in the order they are posted.
         */
        final List<BossChooseEvent> events = new ArrayList<>();

        @Subscribe
        public void onChoice(BossChooseEvent event) {
            events.add(event);
        }
    }

    /** Login as the supervisor, a home store row, the store picker, a tap on the store: its screen. */
    private <T extends Activity> T fromStore(int homeRow, String store, Class<T> screen) throws Exception {
        // Each call logs in again and opens the picker from tab 0. The store must be visible in
        // the picker before its row is tapped.
        MainActivity main = login(SUPERVISOR, "123456");
        StoreChooseActivity choose = open(main, 0, homeRow, StoreChooseActivity.class);
        waitShows(choose, store);
        tap(row(find(choose.getWindow().getDecorView(), store)));
        return follow(choose, screen);
    }

    /** The daily report of store 1 with both lists opened, once the day's figures are in. */
    private BossMenDianReportActivity storeReport() throws Exception {
        final BossMenDianReportActivity report = fromStore(R.id.rl_mdrb, "春风美容店", BossMenDianReportActivity.class);
        // The report counts as ready once today's cost figure and at least one completed row have
        // arrived.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "400.00".equals(text(report, R.id.tv_workReportCostToday))
                        && ((AdapterView<?>) report.findViewById(R.id.lv_bossMenDianReportComplete)).getCount() > 0;
            }
        });
        for (int list : new int[]{R.id.lv_bossMenDianReportComplete, R.id.lv_bossMenDianReportNoComplete}) {
            AdapterView<?> elv = (AdapterView<?>) report.findViewById(list);
            // Clicks position 0, the first row, of each list. After this the beautician names must
            // become visible, which is waited for below.
            elv.performItemClick(elv.getChildAt(0), 0, 0);
        }
        waitShows(report, "陈美疗师");
        assertTrue(shows(report.findViewById(R.id.lv_bossMenDianReportComplete), "陈美疗师"));
        return report;
    }

    /** Beautician 陈 (4)'s daily report, opened from today's store report. */
    private BossEmployeeReportActivity employeeReport() throws Exception {
        BossMenDianReportActivity report = storeReport();
        AdapterView<?> done = (AdapterView<?>) report.findViewById(R.id.lv_bossMenDianReportComplete);
        // Finds the row showing the beautician. The adapter position is taken from that view so
        // that performItemClick gets a matching position and id.
        View child = row(find(done, "陈美疗师"));
        int position = done.getPositionForView(child);
        done.performItemClick(child, position, done.getItemIdAtPosition(position));
        // Peeks so that the intent stays queued for follow(), which then opens it;
        // getNextStartedActivity would remove it.
        Intent next = shadowOf(report).peekNextStartedActivity();
        assertEquals(4, next.getIntExtra("userid", -1));
        assertEquals(today.toString(), next.getStringExtra("DATE_STR_KEY"));
        return follow(report, BossEmployeeReportActivity.class);
    }

    /** The view of a pager page (FragmentPagerAdapter) of the activity. */
    private static View page(FragmentActivity activity, int pagerId, int position) {
        // Looks up the page fragment by the tag that FragmentPagerAdapter gives it, built from the
        // pager id and the item id, which by default equals the position. Only pages the pager has
        // already created can be found; otherwise the assertion fails.
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pagerId + ":" + position);
        assertNotNull("page " + position, f);
        return f.getView();
    }

    /** The address the stock page's web view loaded (page 0 products, 1 courses). */
    private static String loaded(FragmentActivity stock, int position) {
        // The shadow WebView records the last URL passed to it, or null if nothing was loaded.
        return shadowOf((WebView) page(stock, R.id.vp_kc, position).findViewById(R.id.wv_kc)).getLastLoadedUrl();
    }

    /** Ticks the checkbox of the employee's row. */
    private static void pick(Activity list, String name) {
        row(find(list.getWindow().getDecorView(), name)).findViewById(R.id.cb_bossEmployeeListItemCheck).performClick();
        // Runs the main looper so that the work posted by the checkbox listener completes before
        // the next step.
        idle();
    }

    /** Taps the calendar's day (any day cell showing that date). */
    private static void tapDay(View calendar, LocalDate day) throws Exception {
        // Checks every view under the calendar, picks day cells by their class name, and reads
        // each cell's date through its getDate method.
        for (View v : all(calendar)) {
            if (v.getClass().getSimpleName().equals("DayView")) {
                Method m = v.getClass().getMethod("getDate");
                m.setAccessible(true);
                com.prolificinteractive.materialcalendarview.CalendarDay d =
                        (com.prolificinteractive.materialcalendarview.CalendarDay) m.invoke(v);
                // Cell months are compared against LocalDate's month minus one, so they count from
                // zero.
                if (d.getYear() == day.getYear() && d.getMonth() == day.getMonthValue() - 1 && d.getDay() == day.getDayOfMonth()) {
                    v.performClick();
                    return;
                }
            }
        }
        // Fails the test when no visible cell of the calendar holds that date.
        throw new AssertionError("no day cell for " + day);
    }

    /**
     * Collects the view and all of its descendants depth-first, each parent before its children.
     */
    private static List<View> all(View v) {
        List<View> out = new ArrayList<>();
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /** The visible TextView showing exactly this text. */
    private static View find(View root, String text) {
        for (View v : all(root)) {
            // Returns the first match found in tree order. contentEquals compares the text's
            // characters even if it has spans, and isShown also requires every ancestor to be
            // visible.
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
                return v;
            }
        }
        throw new AssertionError("nothing shows " + text);
    }

    /** The list row (child of a RecyclerView or an AdapterView) that holds the view. */
    private static View row(View v) {
        // Climbs until the parent is an AdapterView or a RecyclerView. The view must therefore lie
        // inside such a list.
        while (!(v.getParent() instanceof AdapterView) && !(v.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static void tap(View v) {
        // Idles the main looper after the click so that any work the click posted has run.
        v.performClick();
        idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The page at url as text (through the proxy setting, from the stand-in server). */
    private static String fetch(String url) throws Exception {
        try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
            // The \A delimiter matches only at the very start of the input, so next() returns the
            // whole body as one token.
            return in.useDelimiter("\\A").next();
        }
    }

    private static void idle() {
        // Runs the main-looper tasks that are due now, without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until the activity shows the text, for content that arrives asynchronously.
     */
    private void waitShows(final Activity a, final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(a, text);
            }
        });
    }
}
