/*
 * Robolectric tests of the store screens. Each test logs in as the supervisor, director or agent,
 * opens a home row, waits for list rows, and then taps through to the store card, the staff list,
 * the private notes screen or the dial prompt. Assertions check the text a screen shows, the
 * extras in the intents it starts and, after writes, the rows left in the server's data tables.
 * Some tests add or delete server rows before or after a list loads, so the order of seeding and
 * opening matters.
 */
package com.example.zrzr.CatOnTheCloud;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.example.zrzr.CatOnTheCloud.activity.dudao.MyInfoActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.PrivateMsgActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.StaffListActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.StoreDetailActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.StoreListActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.ThisMonthYejiActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.TodaySumActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.TodayWorkActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.TravelplanActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.WorkRecordActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.StoreChooseActivity;
import com.example.zrzr.CatOnTheCloud.activity.zongjian.EmployeeZJListActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Stores, their card, staff and private notes, from the supervisor's, director's and agent's home rows. */
public class StoresTest extends StoreTestBase {

    @Test
    public void supervisorStoreManagementListsOwnStoresNearestFirstAndOpensTheStoreCard() throws Exception {
        // Page 0 and the store-management row open the supervisor's own stores; two rows are
        // expected.
        StoreListActivity list = open(login2(), 0, R.id.ll_sy_mdgl_parent, StoreListActivity.class);
        RecyclerView rv = rows(list, R.id.recycleview_storelist, 2);
        assertTrue(shows(row(rv, 0), "春风美容店"));
        assertTrue(shows(row(rv, 1), "秋月美容会所"));
        assertTrue(shows(row(rv, 0), "周老板"));
        // In management mode the search icon is hidden; the picker test below shows it and taps
        // it.
        assertEquals(View.INVISIBLE, list.findViewById(R.id.iv_titleStoreList).getVisibility());

        StoreDetailActivity card = tapStore(list, 0);
        assertTrue(shows(card, "北京市东城区东长安街8号"));
        assertTrue(shows(card, "2017-03-01"));
        assertTrue(shows(card, "120 平米"));
        assertTrue(shows(card, "陈美疗师、郑美疗师"));
        assertTrue(shows(card, "02100000001"));

        // The performance row passes store id 1, boss id "6" as a string, and a range from the
        // month's first day to today. For a run on the 15th, start ends in -01 and end ends in
        // -15.
        card.findViewById(R.id.rl_storedetail_yjdt).performClick();
        Intent yeji = shadowOf(card).getNextStartedActivity();
        assertEquals(ThisMonthYejiActivity.class.getName(), yeji.getComponent().getClassName());
        assertEquals(1, yeji.getIntExtra("id", -1));
        assertEquals("6", yeji.getStringExtra("bossId"));
        assertEquals(LocalDate.now().withDayOfMonth(1).toString(), yeji.getStringExtra("start"));
        assertEquals(LocalDate.now().toString(), yeji.getStringExtra("end"));
        card.findViewById(R.id.rl_storedetail_smxx).performClick();
        // started consumes one intent per call, so each row tap must be followed by exactly one
        // check, in this order.
        assertEquals("6", started(card, PrivateMsgActivity.class).getStringExtra("bossId"));
        card.findViewById(R.id.rl_storedetail_gzjl).performClick();
        assertEquals(1, started(card, WorkRecordActivity.class).getIntExtra("mdid", -1));
        card.findViewById(R.id.rl_storedetail_gzxc).performClick();
        assertEquals(1, started(card, TravelplanActivity.class).getIntExtra("mdid", -1));
        card.findViewById(R.id.rl_storedetail_ygxx).performClick();
        assertEquals(1, started(card, StaffListActivity.class).getIntExtra("mdid", -1));

        // The call row first asks for confirmation; only the positive button leads to the dial
        // intent, and idling lets that intent be posted.
        card.findViewById(R.id.rl_mdcall).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent dial = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI carries the store's phone number shown on the card.
        assertEquals("tel:02100000001", dial.getDataString());
    }

    @Test
    public void pickerListSearchesAllStoresByNameAndReturnsTheTappedStore() throws Exception {
        // Reaching the list through today's summary opens it as a picker, which lists all three
        // stores rather than the supervisor's two.
        TodayWorkActivity today = open(login2(), 0, R.id.rl_jrgz, TodayWorkActivity.class);
        today.findViewById(R.id.rl_jrgz_zj).performClick();
        TodaySumActivity sum = follow(today, TodaySumActivity.class);
        sum.findViewById(R.id.rl_choosemd).performClick();
        StoreListActivity list = follow(sum, StoreListActivity.class);
        RecyclerView rv = rows(list, R.id.recycleview_storelist, 3);

        // The title icon shows the search bar. The button label follows the field: text gives 确定,
        // an empty field gives 取消.
        list.findViewById(R.id.iv_titleStoreList).performClick();
        assertEquals(View.VISIBLE, list.findViewById(R.id.rl_search).getVisibility());
        Button button = (Button) list.findViewById(R.id.btn_SearchOrCancel);
        ((EditText) list.findViewById(R.id.et_searchInput)).setText("秋月");
        assertEquals("确定", button.getText().toString());
        // Confirming filters to the one matching store and hides the search bar again.
        button.performClick();
        rows(list, R.id.recycleview_storelist, 1);
        assertTrue(shows(row(rv, 0), "秋月美容会所"));
        assertEquals(View.GONE, list.findViewById(R.id.rl_search).getVisibility());

        ((EditText) list.findViewById(R.id.et_searchInput)).setText("");
        assertEquals("取消", button.getText().toString());
        // Cancelling with an empty field restores all three rows.
        button.performClick();
        rows(list, R.id.recycleview_storelist, 3);

        // In picker mode a row tap finishes the list with RESULT_OK and the store id in the "id"
        // extra instead of opening a card.
        row(rv, 1).findViewById(R.id.ll_md_click).performClick();
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        Intent result = shadowOf(list).getResultIntent();
        // storeIdAt derives the expected id from the row's name, so the check holds whichever
        // store sits second.
        assertEquals(storeIdAt(rv, 1), result.getIntExtra("id", -1));
    }

    @Test
    public void agentStoreManagementListsTheAgentsStoresAndPassesTheAgentOn() throws Exception {
        StoreListActivity list = open(login(AGENT, PWD), 0, R.id.ll_sy_mdgl_parent, StoreListActivity.class);
        RecyclerView rv = rows(list, R.id.recycleview_storelist, 2);
        assertEquals(View.INVISIBLE, list.findViewById(R.id.iv_titleStoreList).getVisibility());
        // The order of the agent's two stores is not fixed, so either row may hold the store.
        assertTrue(shows(row(rv, 0), "春风美容店") || shows(row(rv, 1), "春风美容店"));
        row(rv, 0).findViewById(R.id.ll_md_click).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), next.getComponent().getClassName());
        // The card intent carries the agent's id 3 as ddid and the boss id 6, both as strings.
        assertEquals("3", next.getStringExtra("ddid"));
        assertEquals("6", next.getStringExtra("bossId"));

        // The intent was already consumed above, so the card is launched from it directly instead
        // of through follow.
        StoreDetailActivity card = launch(StoreDetailActivity.class, next);
        waitFor(() -> shows(card, "周老板"));
        card.findViewById(R.id.rl_storedetail_smxx).performClick();
        PrivateMsgActivity notes = follow(card, PrivateMsgActivity.class);
        idle();
        // For the agent the notes screen hides its input bar, so notes can only be read.
        assertEquals(View.GONE, notes.findViewById(R.id.bottom_layout).getVisibility());
    }

    @Test
    public void storeListWithoutLocationListsTheAgentsStoresAndTellsASupervisor() throws Exception {
        // Location permission stays denied for the rest of the test, so every list after this
        // starts without a position.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        StoreListActivity list = open(login(AGENT, PWD), 0, R.id.ll_sy_mdgl_parent, StoreListActivity.class);
        // The agent's list still loads both stores without a location.
        rows(list, R.id.recycleview_storelist, 2);
        MainActivity main = login2();
        open(main, 0, R.id.ll_sy_mdgl_parent, StoreListActivity.class);
        // The supervisor's list reports the missing location with a toast instead.
        waitFor(() -> "定位失败".equals(ShadowToast.getTextOfLatestToast()));
        // Clears the toast so the next wait cannot match the one already shown.
        ShadowToast.reset();
        idle();
        // The archive row's store chooser must raise the same toast on its own.
        open(main, 0, R.id.rl_dagl, StoreChooseActivity.class);
        waitFor(() -> "定位失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void staffListPagesTheStoresStaffAndOpensAPersonsInfo() throws Exception {
        // Adds 20 staff to store 1 with user ids 600 to 619 and phones ending 10 to 29. With the
        // store's two existing staff that makes 22: the first page shows 20, and pulling up loads
        // the last 2.
        for (int i = 0; i < 20; i++) {
            JsonObject u = new JsonObject();
            u.addProperty("userid", 600 + i);
            u.addProperty("usertype", 4);
            u.addProperty("usertypestr", "美疗师");
            u.addProperty("uname", "员工" + i);
            u.addProperty("telphone", "139000006" + (10 + i));
            u.addProperty("littleimg", "user_4.png");
            u.addProperty("mdid", 1);
            server.data().add("users", u);
        }
        StoreDetailActivity card = tapStore(open(login2(), 0, R.id.ll_sy_mdgl_parent, StoreListActivity.class), 0);
        card.findViewById(R.id.rl_storedetail_ygxx).performClick();
        StaffListActivity staff = follow(card, StaffListActivity.class);
        RecyclerView rv = rows(staff, R.id.list, 20);
        // Rows 0 and 1 are the store's existing staff, with service counts 4 and 3.
        assertTrue(shows(row(rv, 0), "陈美疗师"));
        assertTrue(shows(row(rv, 0), "美疗师"));
        assertTrue(shows(row(rv, 0), "13800000004"));
        assertTrue(shows(row(rv, 0), "总服务次数： 4"));
        assertTrue(shows(row(rv, 1), "总服务次数： 3"));

        ((com.pelveto.pulllayout.PullLayout) staff.findViewById(R.id.refresh)).pullUp();
        // Idling the looper for a second lets the pull layout's delayed work run before the next
        // page is counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        rows(staff, R.id.list, 22);
        ((com.pelveto.pulllayout.PullLayout) staff.findViewById(R.id.refresh)).pullDown();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Pulling down reloads from the first page, so the list drops back to 20 rows.
        rows(staff, R.id.list, 20);

        row(rv, 1).performClick();
        // A row tap opens the person's info with the user id as a string; row 1 is user 9.
        assertEquals("9", started(staff, MyInfoActivity.class).getStringExtra("userId"));
    }

    @Test
    public void supervisorReadsAddsAndDeletesPrivateNotesOnTheBoss() throws Exception {
        StoreDetailActivity card = tapStore(open(login2(), 0, R.id.ll_sy_mdgl_parent, StoreListActivity.class), 0);
        card.findViewById(R.id.rl_storedetail_smxx).performClick();
        PrivateMsgActivity notes = follow(card, PrivateMsgActivity.class);
        RecyclerView rv = rows(notes, R.id.recycleview_privatemsg, 1);
        assertTrue(shows(row(rv, 0), "周老板周末常在店里，宜周六拜访"));
        assertEquals(View.VISIBLE, notes.findViewById(R.id.bottom_layout).getVisibility());

        // Submitting an empty note raises a toast and writes nothing; the table keeps its two
        // seeded notes, one of them for this boss.
        notes.findViewById(R.id.bt_privatemsg).performClick();
        assertEquals("请填写私密信息", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.data().table("privatenotes").size());
        // Idles so the first toast's work settles before the text is entered.
        idle();
        ((EditText) notes.findViewById(R.id.et_privatemsg)).setText("老板想做周年店庆");
        notes.findViewById(R.id.bt_privatemsg).performClick();
        // A successful add finishes the notes screen.
        waitFor(notes::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject added = server.data().first("privatenotes", "contents", "老板想做周年店庆");
        // The new note is stored with the boss id 6 as khid and 1 as mlsid.
        assertEquals(6, added.get("khid").getAsInt());
        assertEquals(1, added.get("mlsid").getAsInt());

        idle();
        card.findViewById(R.id.rl_storedetail_smxx).performClick();
        PrivateMsgActivity again = follow(card, PrivateMsgActivity.class);
        RecyclerView rv2 = rows(again, R.id.recycleview_privatemsg, 2);
        // Row 0 holds the seeded note with ids 1, and deleting it leaves only the new note in both
        // the list and the table.
        row(rv2, 0).findViewById(R.id.bt_delete).performClick();
        rows(again, R.id.recycleview_privatemsg, 1);
        assertNull(server.data().first("privatenotes", "ids", 1));
        assertTrue(shows(row(rv2, 0), "老板想做周年店庆"));
    }

    @Test
    public void directorSeesASupervisorsNotesReadOnly() throws Exception {
        // The director's management row lists supervisors; tapping the first opens that
        // supervisor's stores.
        EmployeeZJListActivity people = open(login(DIRECTOR, PWD), 0, R.id.ll_sy_mdgl_parent, EmployeeZJListActivity.class);
        RecyclerView zj = rows(people, R.id.recycleview_employeelist, 2);
        row(zj, 0).performClick();
        StoreListActivity list = follow(people, StoreListActivity.class);
        StoreDetailActivity card = tapStore(list, 0);
        card.findViewById(R.id.rl_storedetail_smxx).performClick();
        PrivateMsgActivity notes = follow(card, PrivateMsgActivity.class);
        RecyclerView rv = rows(notes, R.id.recycleview_privatemsg, 1);
        assertTrue(shows(row(rv, 0), "周老板周末常在店里，宜周六拜访"));
        // Both the input bar and each row's delete button are hidden, so the director can only
        // read the notes.
        assertEquals(View.GONE, notes.findViewById(R.id.bottom_layout).getVisibility());
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.bt_delete).getVisibility());
    }

    @Test
    public void aStoreGoneFromTheServerShowsItsMessage() throws Exception {
        StoreListActivity list = open(login2(), 0, R.id.ll_sy_mdgl_parent, StoreListActivity.class);
        rows(list, R.id.recycleview_storelist, 2);
        // Store 1 is removed after the list has loaded, so its row is still shown but the card's
        // request finds no store.
        server.data().delete("stores", "storeid", 1);
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recycleview_storelist);
        row(rv, 0).findViewById(R.id.ll_md_click).performClick();
        StoreDetailActivity card = follow(list, StoreDetailActivity.class);
        waitFor(() -> "门店不存在".equals(ShadowToast.getTextOfLatestToast()));
        card.findViewById(R.id.rl_mdcall).performClick();
        // With no store loaded, the call row opens no dialog: the check passes if there is no
        // dialog or the latest one is not showing.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }
}
