/*
 * Robolectric tests that log in as the supervisor, pick the store 春风美容店, choose one beautician or
 * all of them on the staff list, and follow the group-buy screens. The path runs from the product
 * list to the team list, which is split into success, running and failed tabs with counts in their
 * titles, then to a team's members and from there to customer archives. The search screen is
 * checked in its two modes: mode 3 searches products and mode 2 searches teams. Views are found by
 * their exact shown text and then climbed to their list row, which is why the tall screen
 * qualifier keeps every row laid out. One test changes a team's state in the server table between
 * two pulls.
 */
package com.example.zrzr.CatOnTheCloud;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.BossEmployeeListActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.danganmanager.ArchivesCustomerDetailActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.danganmanager.ArchivesSearchActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.pintuan.activity.MlsLookPtStateListActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.pintuan.activity.PinTuanGoodListActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.pintuan.activity.PinTuanLookDetialActivity;
import com.pelveto.pulllayout.PullLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 拼团: a store's group-buy products, their teams by state, a team's members; the product and team searches. A tall screen, so that every row shows. */
@Config(qualifiers = "h1200dp")
public class GroupBuyTest extends GroupBuyTestBase {

    @Test
    public void beauticiansTeamsOfAProductShowTheirLeaderAndMembers() throws Exception {
        // With one beautician chosen, the list shows only this store's products. 肩颈护理两人团 belongs
        // to another store.
        PinTuanGoodListActivity goods = goodsOf("陈美疗师");
        waitShows(goods, "补水面膜两人团");
        assertTrue(shows(goods, "美白焕肤三人团") && shows(goods, "199.0"));
        assertFalse("another store's product", shows(goods, "肩颈护理两人团"));

        tap(rowOf(find(goods, "美白焕肤三人团")));
        MlsLookPtStateListActivity states = follow(goods, MlsLookPtStateListActivity.class);
        // Each tab title carries its count. For 陈美疗师's customers this product has one team in each
        // state.
        waitFor(() -> tabs(states, R.id.tl_pinTuanTab).equals(Arrays.asList("成功(1)", "进行中(1)", "失败(1)")));
        // The pages come from a FragmentPagerAdapter, so page 0, the success tab, is looked up by
        // its fragment tag.
        View succeeded = page(states, R.id.vp_pinTuan, 0);
        waitShows(succeeded, "拼团发起人：刘女士");
        // Members are joined with 、 and start with the leader, so 刘女士 appears both as the
        // initiator and as the first member.
        assertTrue(shows(succeeded, "参团人：刘女士、张女士、黄女士") && shows(succeeded, "开团时间：2024-05-20 10:00"));
        assertTrue(shows(succeeded, "拼团名称：美白焕肤三人团") && shows(succeeded, "￥：199"));

        tap(rowOf(find(succeeded, "拼团发起人：刘女士")));
        PinTuanLookDetialActivity team = follow(states, PinTuanLookDetialActivity.class);
        waitShows(team, "张女士");
        assertTrue(shows(team, "刘女士") && shows(team, "13900001000") && shows(team, "￥：199"));
        View zhang = rowOf(find(team, "张女士"));
        // Each member row shows that member's order number, phone and order state: 张女士 confirmed
        // receipt, while 黄女士 has only paid.
        assertTrue(shows(zhang, "确认收货") && shows(zhang, "PT1002") && shows(zhang, "13900001001"));
        assertTrue(shows(rowOf(find(team, "黄女士")), "支付成功"));

        tap(team.findViewById(R.id.rl_ptDetailLeader));
        Intent leader = started(team, ArchivesCustomerDetailActivity.class);
        // The leader row opens the leader's customer archive, with id 1000 passed as KH_ID.
        assertEquals(1000, leader.getIntExtra("KH_ID", -1));
        tap(zhang);
        // A member row opens that member's archive in the same way, here with id 1001.
        assertEquals(1001, started(team, ArchivesCustomerDetailActivity.class).getIntExtra("KH_ID", -1));
    }

    @Test
    public void teamsAreCountedForTheWholeStoreOrForOneBeauticianAndListedByState() throws Exception {
        BossEmployeeListActivity staff = fromStore(R.id.rl_ygl, "春风美容店", BossEmployeeListActivity.class);
        waitShows(staff, "郑美疗师");
        // Select-all followed by OK counts the teams of every beautician in the store.
        tap(staff.findViewById(R.id.cb_selectAllEmployee));
        tap(staff.findViewById(R.id.btn_bossEmployeeListOk));
        PinTuanGoodListActivity goods = follow(staff, PinTuanGoodListActivity.class);
        waitShows(goods, "美白焕肤三人团");
        tap(rowOf(find(goods, "美白焕肤三人团")));
        MlsLookPtStateListActivity states = follow(goods, MlsLookPtStateListActivity.class);
        // For the whole store the running tab holds 2 teams instead of the 1 seen for a single
        // beautician.
        waitFor(() -> tabs(states, R.id.tl_pinTuanTab).equals(Arrays.asList("成功(1)", "进行中(2)", "失败(1)")));
        View running = page(states, R.id.vp_pinTuan, 1);
        waitShows(running, "拼团发起人：张女士");
        // Page 1 is the running tab. It holds 张女士's team, started on 2024-06-01, and not the
        // successful team started on 2024-05-20.
        assertTrue(shows(running, "开团时间：2024-06-01 11:00") && !shows(running, "开团时间：2024-05-20 10:00"));

        // a team that fails meanwhile moves to the failed tab on the next pull
        server.data().first("groupbuy_teams", "tid", 2).addProperty("state", 1);
        ((PullLayout) running.findViewById(R.id.spl_pintuanList)).pullDown();
        // running is the same page view, so the wait ends only once the refreshed list has dropped
        // team 2.
        waitFor(() -> !shows(running, "拼团发起人：张女士"));

        // one beautician: only the teams of her customers
        tap(staff.findViewById(R.id.cb_selectAllEmployee));
        // The second select-all tap above clears the selection, so only 郑美疗师 is chosen when OK is
        // tapped.
        tap(rowOf(find(staff, "郑美疗师")).findViewById(R.id.cb_bossEmployeeListItemCheck));
        tap(staff.findViewById(R.id.btn_bossEmployeeListOk));
        PinTuanGoodListActivity zheng = follow(staff, PinTuanGoodListActivity.class);
        waitShows(zheng, "补水面膜两人团");
        tap(rowOf(find(zheng, "补水面膜两人团")));
        MlsLookPtStateListActivity hers = follow(zheng, MlsLookPtStateListActivity.class);
        // Only the teams of 郑美疗师's customers are counted: one successful team and none running or
        // failed.
        waitFor(() -> tabs(hers, R.id.tl_pinTuanTab).equals(Arrays.asList("成功(1)", "进行中(0)", "失败(0)")));
        waitShows(page(hers, R.id.vp_pinTuan, 0), "参团人：张女士、刘女士");

        // the detail screen without its team
        launch(PinTuanLookDetialActivity.class, new Intent());
        // An empty intent carries no team, so the screen shows this toast.
        assertEquals("数据初始化失败，请返回重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void productSearchFindsTheStoresProductsByName() throws Exception {
        PinTuanGoodListActivity goods = goodsOf("陈美疗师");
        waitShows(goods, "补水面膜两人团");
        tap(goods.findViewById(R.id.img_rightCustom));
        ArchivesSearchActivity search = follow(goods, ArchivesSearchActivity.class);
        // The product list opens the search in mode 3.
        assertEquals(3, search.getIntent().getIntExtra("CHOOSE_MODE_TYPE", -1));
        tap(search.findViewById(R.id.img_searchSearch));
        // Searching with an empty box is refused with a toast. A pull with the box still empty,
        // however, lists all of the store's products.
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());

        PullLayout pull = (PullLayout) search.findViewById(R.id.spl_searchSimplePullLayout);
        RecyclerView list = (RecyclerView) search.findViewById(R.id.rv_search);
        pull.pullDown();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        pull.pullUp();
        // The empty second page changes no count. Waiting until the pull layout has stopped
        // pulling proves its reply has arrived before the count is checked.
        waitFor(() -> !pulling(pull));
        assertEquals("page 2 is empty", 2, list.getAdapter().getItemCount());
        ((EditText) search.findViewById(R.id.et_search)).setText("面膜");
        tap(search.findViewById(R.id.img_searchSearch));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(shows(search, "补水面膜两人团"));

        tap(rowOf(find(search, "补水面膜两人团")));
        Intent next = started(search, MlsLookPtStateListActivity.class);
        // The chosen product goes on with its id (AID_KEY 2), the beautician picked in goodsOf
        // (MLS_ID 4) and store 1 (MD_ID).
        assertEquals(2, next.getIntExtra("AID_KEY", 0));
        assertEquals(4, next.getIntExtra("MLS_ID", 0));
        assertEquals(1, next.getIntExtra("MD_ID", 0));
    }

    @Test
    public void teamSearchFindsTheProductsTeamsOfEveryStateByLeader() throws Exception {
        BossEmployeeListActivity staff = fromStore(R.id.rl_ygl, "春风美容店", BossEmployeeListActivity.class);
        waitShows(staff, "郑美疗师");
        tap(staff.findViewById(R.id.cb_selectAllEmployee));
        tap(staff.findViewById(R.id.btn_bossEmployeeListOk));
        PinTuanGoodListActivity goods = follow(staff, PinTuanGoodListActivity.class);
        waitShows(goods, "美白焕肤三人团");
        tap(rowOf(find(goods, "美白焕肤三人团")));
        MlsLookPtStateListActivity states = follow(goods, MlsLookPtStateListActivity.class);
        // The search is opened only after the three tabs and the pager's adapter exist, so it
        // starts from a fully loaded team list.
        waitFor(() -> tabs(states, R.id.tl_pinTuanTab).size() == 3 && states.findViewById(R.id.vp_pinTuan) != null
                && ((android.support.v4.view.ViewPager) states.findViewById(R.id.vp_pinTuan)).getAdapter() != null);
        tap(states.findViewById(R.id.img_rightCustom));
        ArchivesSearchActivity search = follow(states, ArchivesSearchActivity.class);
        // The team list opens the same search screen in mode 2.
        assertEquals(2, search.getIntent().getIntExtra("CHOOSE_MODE_TYPE", -1));

        ((EditText) search.findViewById(R.id.et_search)).setText("刘");
        tap(search.findViewById(R.id.img_searchSearch));
        RecyclerView list = (RecyclerView) search.findViewById(R.id.rv_search);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Two teams match 刘, one started on 2024-05-20 and one on 2024-06-01, so teams from more
        // than one tab are searched.
        assertTrue(shows(search, "开团时间：2024-05-20 10:00") && shows(search, "开团时间：2024-06-01 11:00"));
        ((EditText) search.findViewById(R.id.et_search)).setText("黄");
        tap(search.findViewById(R.id.img_searchSearch));
        // 黄 matches a single team. Its row shows 黄女士 as the initiator.
        waitFor(() -> shows(search, "拼团发起人：黄女士") && list.getAdapter().getItemCount() == 1);

        tap(rowOf(find(search, "拼团发起人：黄女士")));
        PinTuanLookDetialActivity team = follow(search, PinTuanLookDetialActivity.class);
        // A member row of this team shows order PT1006 as cancelled.
        assertTrue(shows(rowOf(find(team, "PT1006")), "订单取消"));
    }

    /** True while the pull layout waits for its request (the list calls finishPull() on the reply). */
    private static boolean pulling(PullLayout pull) throws Exception {
        // mPulling is a private field of BasePullLayout, so it is read by reflection.
        // getDeclaredField throws NoSuchFieldException if the field is not there.
        java.lang.reflect.Field f = com.pelveto.pulllayout.base.BasePullLayout.class.getDeclaredField("mPulling");
        f.setAccessible(true);
        return f.getBoolean(pull);
    }

    /** The store 春风美容店's group-buy products for one of its beauticians. */
    private PinTuanGoodListActivity goodsOf(String beautician) throws Exception {
        BossEmployeeListActivity staff = fromStore(R.id.rl_ygl, "春风美容店", BossEmployeeListActivity.class);
        waitShows(staff, beautician);
        // Only this beautician's own checkbox is ticked; select-all is left alone, so the product
        // list is scoped to her customers.
        tap(rowOf(find(staff, beautician)).findViewById(R.id.cb_bossEmployeeListItemCheck));
        tap(staff.findViewById(R.id.btn_bossEmployeeListOk));
        return follow(staff, PinTuanGoodListActivity.class);
    }
}
