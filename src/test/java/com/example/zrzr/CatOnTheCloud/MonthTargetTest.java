/*
 * Walks through the boss's month-target screens the way a user would. staff() logs in, opens the
 * target-plan menu, picks 春风美容店 and waits for its employee list; each test then ticks one employee
 * or the check-all box and confirms. The month-target screen that follows is read through its text
 * views. year() switches the TabLayout year, and the month buttons narrow the totals to one month.
 * Each change reloads asynchronously, so the first changing value is awaited with waitFor before
 * the other fields of that load are asserted directly.
 */
package com.example.zrzr.CatOnTheCloud;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.example.zrzr.CatOnTheCloud.activity.dudao.TargetPlanActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.StoreChooseActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.targetplan.BossLookMonthTargetActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.targetplan.BossTargetPlanCustomerListActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.Year;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 查看美疗师计划: a store's employees, then one employee's or all their targets by year and month. */
@Config(qualifiers = "h1200dp")
public class MonthTargetTest extends GroupBuyTestBase {

    @Test
    public void oneEmployeesTargetsByYearAndMonth() throws Exception {
        BossTargetPlanCustomerListActivity staff = staff();
        // Ticks only the checkbox inside 陈美疗师's row, so confirming sends one employee rather than
        // the whole list.
        tap(rowOf(find(staff, "陈美疗师")).findViewById(R.id.cb_bossEmployeeListItemCheck));
        tap(staff.findViewById(R.id.btn_bossTargetPlanCustomerListOk));
        BossLookMonthTargetActivity targets = follow(staff, BossLookMonthTargetActivity.class);
        // The name appearing shows the employee's details have loaded; phone and role come from
        // the same load and are asserted right after.
        waitShows(targets, "陈美疗师");
        assertTrue(shows(targets, "13800000004") && shows(targets, "美疗师"));
        // With one employee the first header block is hidden; the check-all test expects the
        // second block hidden instead, so the two layouts tell the modes apart.
        assertEquals(View.GONE, targets.findViewById(R.id.rl_bossLookMonthTarget1).getVisibility());
        // The year tabs start on the current year, so the expected title is built at run time from
        // Year.now() plus 年 rather than fixed.
        assertEquals(Year.now() + "年", selectedYear(targets));
        waitFor(() -> "0.0".equals(text(targets, R.id.tv_bossMonthPlanCost)));

        // Before any month is tapped, the 2024 tab shows 4800.0 as its cost figure.
        year(targets, "2024年");
        waitFor(() -> "4800.0".equals(text(targets, R.id.tv_bossMonthPlanCost)));
        tap(targets.findViewById(R.id.tv_bossLookMonthTargetMonth5));
        // Tapping May replaces the year figure with that month's: cost 5000.0, cash 8000.0, Tc
        // 4000.0 and Cp 2000.0; the last three are read straight after cost because they come from
        // the same load.
        waitFor(() -> "5000.0".equals(text(targets, R.id.tv_bossMonthPlanCost)));
        assertEquals("8000.0", text(targets, R.id.tv_bossMonthPlanCash));
        assertEquals("4000.0", text(targets, R.id.tv_bossMonthPlanTc));
        assertEquals("2000.0", text(targets, R.id.tv_bossMonthPlanCp));
        // June's cash is 8500.0, and the selected state moves to June and leaves May, so only one
        // month button is marked at a time.
        tap(targets.findViewById(R.id.tv_bossLookMonthTargetMonth6));
        waitFor(() -> "8500.0".equals(text(targets, R.id.tv_bossMonthPlanCash)));
        assertTrue(targets.findViewById(R.id.tv_bossLookMonthTargetMonth6).isSelected());
        assertFalse(targets.findViewById(R.id.tv_bossLookMonthTargetMonth5).isSelected());
        // Going back to 2023 brings cash to 0.0, so a year change reloads rather than keeping the
        // month's values.
        year(targets, "2023年");
        waitFor(() -> "0.0".equals(text(targets, R.id.tv_bossMonthPlanCash)));
    }

    @Test
    public void allEmployeesTargetsAddUpAndSomeoneMustBePicked() throws Exception {
        BossTargetPlanCustomerListActivity staff = staff();
        // With nobody ticked, confirming is answered by the 请选择美疗师 toast instead of opening the
        // target screen.
        tap(staff.findViewById(R.id.btn_bossTargetPlanCustomerListOk));
        waitToast("请选择美疗师");

        // Check-all ticks every employee; the target screen learns of it through the IS_CHECK_ALL
        // extra asserted below.
        tap(staff.findViewById(R.id.cb_bossTargetPlanCustomerCheckAll));
        tap(staff.findViewById(R.id.btn_bossTargetPlanCustomerListOk));
        BossLookMonthTargetActivity targets = follow(staff, BossLookMonthTargetActivity.class);
        assertTrue(targets.getIntent().getBooleanExtra("IS_CHECK_ALL", false));
        assertEquals(View.GONE, targets.findViewById(R.id.rl_bossLookMonthTarget2).getVisibility());
        waitFor(() -> "0.0".equals(text(targets, R.id.tv_bossMonthPlanCost)));
        year(targets, "2024年");
        waitFor(() -> "4800.0".equals(text(targets, R.id.tv_bossMonthPlanCost)));
        tap(targets.findViewById(R.id.tv_bossLookMonthTargetMonth5));
        // May summed over the staff: cost 8000.0 against 陈美疗师's own 5000.0 in the other test, so
        // the others add 3000.0; cash 14000.0 against 8000.0 likewise adds 6000.0.
        waitFor(() -> "8000.0".equals(text(targets, R.id.tv_bossMonthPlanCost)));
        assertEquals("14000.0", text(targets, R.id.tv_bossMonthPlanCash));
        assertEquals("7000.0", text(targets, R.id.tv_bossMonthPlanTc));
        assertEquals("3500.0", text(targets, R.id.tv_bossMonthPlanCp));
    }

    /** 目标计划 → 查看美疗师计划 → 春风美容店: its employees. */
    private BossTargetPlanCustomerListActivity staff() throws Exception {
        // open() starts from the logged-in home and its rl_mbjh row and returns the target-plan
        // menu; rl_ckjhMls is the row that leads on to the store picker.
        TargetPlanActivity plan = open(login2(), 0, R.id.rl_mbjh, TargetPlanActivity.class);
        tap(plan.findViewById(R.id.rl_ckjhMls));
        StoreChooseActivity choose = follow(plan, StoreChooseActivity.class);
        // Waiting for the store name makes sure the picker's list has loaded before its row is
        // tapped.
        waitShows(choose, "春风美容店");
        tap(rowOf(find(choose, "春风美容店")));
        BossTargetPlanCustomerListActivity staff = follow(choose, BossTargetPlanCustomerListActivity.class);
        // Waiting for a second employee, 郑美疗师, means the list is filled before callers tick a row
        // or the check-all box.
        waitShows(staff, "郑美疗师");
        return staff;
    }

    /**
     * Reads the title of whichever year tab is selected; String.valueOf turns the tab's
     * CharSequence into a String for assertEquals.
     */
    private static String selectedYear(BossLookMonthTargetActivity a) {
        TabLayout tl = (TabLayout) a.findViewById(R.id.tl_bossLookMonthTargetTab);
        return String.valueOf(tl.getTabAt(tl.getSelectedTabPosition()).getText());
    }

    /**
     * Selects the tab whose text equals title, such as "2024年"; if no tab matches, nothing is
     * selected and the caller's next waitFor is left to fail.
     */
    private void year(BossLookMonthTargetActivity a, String title) {
        TabLayout tl = (TabLayout) a.findViewById(R.id.tl_bossLookMonthTargetTab);
        for (int i = 0; i < tl.getTabCount(); i++) {
            if (title.contentEquals(tl.getTabAt(i).getText())) {
                tl.getTabAt(i).select();
            }
        }
        // Lets the work queued by the selection run before the caller starts waiting for new
        // figures.
        idle();
    }
}
