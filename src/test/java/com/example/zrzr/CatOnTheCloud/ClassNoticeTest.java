/*
 * Drives the app under Robolectric against the server object inherited from AppTestBase. Each test
 * logs in, seeds or edits server tables through server.data(), taps real views, and then checks
 * both the screens and the rows the app wrote back to its read and collection tables. The helpers
 * locate rows by laying out a RecyclerView and scanning its children for text, polling with
 * waitFor until they appear, so tests wait on conditions rather than fixed delays. Notice tests
 * walk from the home bell to the category list, then to NotificationsActivity, then to the screen
 * each notice names.
 */
package com.example.zrzr.CatOnTheCloud;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.example.zrzr.CatOnTheCloud.activity.dudao.BossCommentActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.ClassMWDetailActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.MyConllectionActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.NoticeListActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.NotificationsActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.OriginOrderDetailActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.ScheduleDetailActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.StoreCommentToHandleActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.WebNoticeActivity;
import com.google.gson.JsonObject;
import com.pelveto.pulllayout.PullLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 美课堂 (article lists, detail, collection), home notices, notifications and the push receiver. */
public class ClassNoticeTest extends AppTestBase {

    /** The list of category cat (0..3) of the 美课堂 tab, after tapping its label. */
    private RecyclerView category(MainActivity main, int cat) {
        // Tab index 1 is the class tab; labels[i] is the label whose tap should bring page i of
        // the pager forward, so cat must be 0..3.
        View page = tab(main, 1);
        int[] labels = {R.id.tv_ymzs, R.id.tv_zyxs, R.id.tv_pxk, R.id.tv_qywk};
        // Idling the main looper lets the click's page change run before the pager's current item
        // is asserted.
        page.findViewById(labels[cat]).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = (ViewPager) page.findViewById(R.id.viewpager_mkt);
        assertEquals(cat, pager.getCurrentItem());
        // Needs getItem(cat) to return a fragment whose view is already created, otherwise
        // getView() is null and this throws.
        return (RecyclerView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(cat).getView().findViewById(R.id.recycleview_ymzs);
    }

    /** The row of a list that shows this text, once it does. */
    private View row(final RecyclerView list, final String text) throws Exception {
        // The lambda's result is discarded, so the row is looked up a second time once it is known
        // to exist.
        waitFor(() -> find(list, text) != null);
        return find(list, text);
    }

    private static View find(RecyclerView list, String text) {
        // The tall 1000x20000 layout makes the RecyclerView attach and bind enough children to
        // scan; only attached children are checked, so a row laid out below that height is never
        // found.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        // Null means no attached row shows the text, which callers use to assert absence.
        return null;
    }

    /**
     * Only VISIBLE counts as unread; GONE and INVISIBLE both read as no dot.
     */
    private static boolean dot(View row) {
        return row.findViewById(R.id.reddot).getVisibility() == View.VISIBLE;
    }

    /**
     * True when any row of the table with idField equal to id belongs to userid, e.g.
     * read("class_reads", "mid", 5, 1) once user 1's read of article 5 is logged; it also serves
     * for collections.
     */
    private boolean read(String table, String idField, int id, int userid) {
        for (JsonObject r : server.data().find(table, idField, id)) {
            if (r.get("userid").getAsInt() == userid) {
                return true;
            }
        }
        return false;
    }

    /**
     * Taps the category row and returns the NotificationsActivity that follow reports as started
     * from the list.
     */
    private NotificationsActivity notices(NoticeListActivity list, String category) throws Exception {
        row((RecyclerView) list.findViewById(R.id.list), category).performClick();
        return follow(list, NotificationsActivity.class);
    }

    /**
     * flag selects the category list; the paging test adds flag 2 rows and reads them from
     * category index 2.
     */
    private void addArticle(int mid, int flag, String title) {
        JsonObject a = new JsonObject();
        a.addProperty("mid", mid);
        a.addProperty("flag", flag);
        a.addProperty("mtitle", title);
        a.addProperty("mimages", "class_1.jpg");
        a.addProperty("mtime", "2018-04-01");
        a.addProperty("mcontent", "<p>" + title + "</p>");
        server.data().add("class_articles", a);
    }

    /**
     * fbtime minutes are 10 + nid % 50, so nid 101 gives "08:11" and nid 9 gives "08:19"; the push
     * test edits the returned object after adding it, relying on add returning the stored row.
     */
    private JsonObject notice(int nid, int type, int ntype, String title) {
        JsonObject n = new JsonObject();
        n.addProperty("nid", nid);
        n.addProperty("type", type);
        n.addProperty("ntype", ntype);
        n.addProperty("title", title);
        n.addProperty("cilckid", "");
        n.addProperty("fbtime", "2018-01-01 08:" + (10 + nid % 50));
        n.addProperty("fbcontent", title);
        return server.data().add("class_notices", n);
    }

    @Test
    public void classTabListsEachCategoryAndATapOpensTheArticleAndCountsTheRead() throws Exception {
        // Later checks look for userid 1, the id this login is recorded under in the fixtures.
        MainActivity main = login("13800000002", "123456");
        RecyclerView ymzs = category(main, 0);
        row(ymzs, "面部清洁的三个步骤");
        row(ymzs, "春季补水护理要点");
        // Category 0 holds exactly the two rows found above.
        assertEquals(2, ymzs.getAdapter().getItemCount());
        row(category(main, 1), "美容师的接待礼仪");
        row(category(main, 2), "肩颈按摩手法培训");
        row(category(main, 3), "门店会员管理微课").performClick();
        // Waiting for the read log before following makes the detail's read counter include this
        // visit.
        waitFor(() -> read("class_reads", "mid", 5, 1));
        final ClassMWDetailActivity detail = follow(main, ClassMWDetailActivity.class);
        waitFor(() -> shows(detail, "门店会员管理微课"));
        assertTrue(shows(detail, "本店阅读人： 王督导"));
        // One reader and one read: this visit is the only one.
        assertTrue(shows(detail, "有1人阅读过1次"));
    }

    @Test
    public void classListPagesOnPullAndItsHeaderOpensTheNewestArticle() throws Exception {
        // 21 extra articles in category 2; with the fixture's own row that makes 22, so a 20-row
        // page leaves 2 for the second page.
        for (int mid = 101; mid <= 121; mid++) {
            addArticle(mid, 2, "培训课" + mid);
        }
        MainActivity main = login("13800000002", "123456");
        final RecyclerView list = category(main, 2);
        row(list, "培训课121");
        assertEquals(20, list.getAdapter().getItemCount());
        // The PullLayout sits three parents above the RecyclerView in the fragment's layout.
        final PullLayout pull = (PullLayout) list.getParent().getParent().getParent();
        pull.pullUp();
        waitFor(() -> list.getAdapter().getItemCount() == 22);
        pull.pullUp();
        // A pull past the end changes nothing visible to wait for, so a fixed pause and a looper
        // idle give the request time to finish first.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a page past the end keeps the rows", 22, list.getAdapter().getItemCount());
        // pullDown is retried inside waitFor until a refresh actually resets the list to the first
        // 20 rows.
        waitFor(() -> {
            pull.pullDown(); // taken once the last pull has finished
            return list.getAdapter().getItemCount() == 20;
        });

        // The header image opens the newest article, passing its mid as the "mwid" extra.
        pull.findViewById(R.id.iv_imgtitle).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ClassMWDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(121, next.getIntExtra("mwid", -1));
        // Opening from the header logs a read just as a row tap does.
        waitFor(() -> read("class_reads", "mid", 121, 1));
    }

    @Test
    public void articleDetailShowsItsReadersAndTheCollectToggleAddsAndCancelsTheCollection() throws Exception {
        MainActivity main = login("13800000002", "123456");
        row(category(main, 0), "春季补水护理要点").performClick();
        waitFor(() -> read("class_reads", "mid", 1, 1));
        final ClassMWDetailActivity detail = follow(main, ClassMWDetailActivity.class);
        // The reader line lists three readers; together with this visit they account for four
        // reads.
        waitFor(() -> shows(detail, "本店阅读人： 陈美疗师、郑美疗师、王督导"));
        assertTrue(shows(detail, "有3人阅读过4次"));
        assertTrue(shows(detail, "2018-03-02"));
        // The article's HTML content reaches the WebView through loadDataWithBaseURL.
        assertEquals("<p>春季干燥，补水先于美白。</p>",
                shadowOf((WebView) detail.findViewById(R.id.wv_meiKeTangDetailContent)).getLastLoadDataWithBaseURL().data);

        final ImageView collect = (ImageView) detail.findViewById(R.id.img_meiKeTangDetailCollect);
        // The icon starts in the not-collected state.
        assertEquals(R.mipmap.collect_no, shadowOf(collect.getDrawable()).getCreatedFromResId());
        collect.performClick();
        // The icon is unclickable while the request runs, so clickable again marks the request as
        // finished.
        waitFor(() -> collect.isClickable());
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(read("class_collections", "mid", 1, 1));

        // Tab 2 holds the collection entry rl_wd_sc.
        final MyConllectionActivity mine = open(main, 2, R.id.rl_wd_sc, MyConllectionActivity.class);
        row((RecyclerView) mine.findViewById(R.id.recycleview_myconllection), "春季补水护理要点");
        // No wait is needed here because the row call above already waited for the list to load.
        assertNotNull("the earlier collection too", find((RecyclerView) mine.findViewById(R.id.recycleview_myconllection), "美容师的接待礼仪"));

        // The detail activity is still live, so this second tap on the same icon cancels the
        // collection.
        collect.performClick();
        waitFor(() -> collect.isClickable());
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertFalse(read("class_collections", "mid", 1, 1));
        assertEquals(R.mipmap.collect_no, shadowOf(collect.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void collectRevertsWhenTheServerRefusesAndAMissingArticleShowsTheMessage() throws Exception {
        MainActivity main = login("13800000002", "123456");
        RecyclerView list = category(main, 0);
        row(list, "面部清洁的三个步骤").performClick();
        final ClassMWDetailActivity detail = follow(main, ClassMWDetailActivity.class);
        final ImageView collect = (ImageView) detail.findViewById(R.id.img_meiKeTangDetailCollect);
        waitFor(() -> shows(detail, "2018-03-05"));
        // A collection row added behind the app's back for user 1 and article 2 makes the server
        // refuse the collect request.
        JsonObject already = new JsonObject();
        already.addProperty("userid", 1);
        already.addProperty("mid", 2);
        server.data().add("class_collections", already);
        // Resetting toasts makes the assertNull below check only this tap.
        ShadowToast.reset();
        collect.performClick();
        waitFor(() -> collect.isClickable());
        // The icon goes back to not collected after the refusal.
        assertEquals(R.mipmap.collect_no, shadowOf(collect.getDrawable()).getCreatedFromResId());
        assertNull(ShadowToast.getTextOfLatestToast());

        // The article is deleted after the list loaded, so its row is still there to tap.
        server.data().delete("class_articles", "mid", 1);
        row(list, "春季补水护理要点").performClick();
        final ClassMWDetailActivity gone = follow(main, ClassMWDetailActivity.class);
        waitFor(() -> "文章不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The title stays empty when the article is missing.
        assertEquals("", ((android.widget.TextView) gone.findViewById(R.id.tv_meiKeTangDetailMTitle)).getText().toString());
    }

    @Test
    public void homeBellShowsTheRedDotAndOpensTheNoticeCategoriesWithTheirUnreadDots() throws Exception {
        MainActivity main = login("13800000002", "123456");
        final View home = tab(main, 0);
        // Unread notices in the fixtures turn the home bell's red dot on.
        waitFor(() -> home.findViewById(R.id.reddot).getVisibility() == View.VISIBLE);
        NoticeListActivity list = open(main, 0, R.id.iv_title_info, NoticeListActivity.class);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.list);
        // Each category name doubles as the assertion message, so a failure names the category.
        for (String unread : new String[]{"系统通知", "美课堂", "老板评价", "门店投诉", "订单评价"}) {
            assertTrue(unread, dot(row(rows, unread)));
        }
        View schedule = row(rows, "日程提醒");
        // The schedule category is already read in the fixtures and shows its latest text.
        assertFalse(dot(schedule));
        assertTrue(shows(schedule, "明天上午巡查春风美容店"));
        assertNull("no director notices", find(rows, "总监例会通知"));
    }

    @Test
    public void aTapOnAnUnreadTextNoticeMarksItReadAndShowsItAsAPage() throws Exception {
        MainActivity main = login("13800000002", "123456");
        NoticeListActivity list = open(main, 0, R.id.iv_title_info, NoticeListActivity.class);
        final RecyclerView categories = (RecyclerView) list.findViewById(R.id.list);
        NotificationsActivity system = notices(list, "系统通知");
        assertTrue(shows(system, "系统通知"));
        final RecyclerView rows = (RecyclerView) system.findViewById(R.id.recycleview_ppts);
        assertTrue(dot(row(rows, "系统升级通知")));
        row(rows, "系统升级通知").performClick();
        // Both the read log and the row's dot must change before moving on.
        waitFor(() -> read("class_notice_reads", "nid", 1, 1) && !dot(find(rows, "系统升级通知")));
        // The category list still open underneath must also lose its dot.
        waitFor(() -> !dot(find(categories, "系统通知")));

        // Robolectric records started intents without starting them, so the page is built from the
        // intent with launch.
        Intent next = shadowOf(system).getNextStartedActivity();
        assertEquals(WebNoticeActivity.class.getName(), next.getComponent().getClassName());
        WebNoticeActivity page = launch(WebNoticeActivity.class, next);
        assertTrue(shows(page, "系统升级通知"));
        assertEquals("<p>本周六22:00至24:00系统升级，暂停服务。</p>",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void eachNoticeTypeOpensWhatItNamesAndAReadOneIsNotMarkedAgain() throws Exception {
        MainActivity main = login("13800000002", "123456");
        NoticeListActivity list = open(main, 0, R.id.iv_title_info, NoticeListActivity.class);

        NotificationsActivity screen = notices(list, "美课堂");
        row((RecyclerView) screen.findViewById(R.id.recycleview_ppts), "新课：面部清洁的三个步骤").performClick();
        // A class notice logs both the article read (mid 2) and the notice read (nid 2).
        waitFor(() -> read("class_reads", "mid", 2, 1) && read("class_notice_reads", "nid", 2, 1));
        final ClassMWDetailActivity article = follow(screen, ClassMWDetailActivity.class);
        waitFor(() -> shows(article, "面部清洁的三个步骤"));

        screen = notices(list, "日程提醒");
        row((RecyclerView) screen.findViewById(R.id.recycleview_ppts), "明日巡店").performClick();
        // The schedule screen gets the notice's click id as the string extra "id".
        assertEquals("1", follow(screen, ScheduleDetailActivity.class).getIntent().getStringExtra("id"));

        screen = notices(list, "老板评价");
        row((RecyclerView) screen.findViewById(R.id.recycleview_ppts), "周老板的评价").performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BossCommentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("clickId"));

        screen = notices(list, "门店投诉");
        row((RecyclerView) screen.findViewById(R.id.recycleview_ppts), "春风美容店的投诉").performClick();
        next = shadowOf(screen).getNextStartedActivity();
        assertEquals(StoreCommentToHandleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4", next.getStringExtra("clickId"));
        // The complaint notice also passes position 3.
        assertEquals(3, next.getIntExtra("position", 0));
        final StoreCommentToHandleActivity complaint = launch(StoreCommentToHandleActivity.class, next);
        waitFor(() -> shows(complaint, "前台态度冷淡，等候时间过长") && shows(complaint, "春风美容店"));

        screen = notices(list, "订单评价");
        row((RecyclerView) screen.findViewById(R.id.recycleview_ppts), "订单评价").performClick();
        next = shadowOf(screen).getNextStartedActivity();
        assertEquals(OriginOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("XH201803010001", next.getStringExtra("orderno"));
        assertTrue(next.getBooleanExtra("fromNotice", false));

        waitFor(() -> read("class_notice_reads", "nid", 4, 1) && read("class_notice_reads", "nid", 5, 1)
                && read("class_notice_reads", "nid", 6, 1));
        // Five rows: the fixture's read of the schedule notice plus nids 2, 4, 5 and 6; tapping
        // the already-read schedule adds no second row.
        assertEquals("the schedule was read already", 5, server.data().table("class_notice_reads").size());
    }

    @Test
    public void noticesPageOnPullAndAPagePastTheEndSaysSo() throws Exception {
        // These 21 notices land in this user's system category; with one fixture notice that is 22
        // rows, 20 on the first page.
        for (int nid = 101; nid <= 121; nid++) {
            notice(nid, 2, 1, "旧通知" + nid);
        }
        MainActivity main = login("13800000002", "123456");
        NoticeListActivity list = open(main, 0, R.id.iv_title_info, NoticeListActivity.class);
        NotificationsActivity screen = notices(list, "系统通知");
        final RecyclerView rows = (RecyclerView) screen.findViewById(R.id.recycleview_ppts);
        row(rows, "系统升级通知");
        assertEquals(20, rows.getAdapter().getItemCount());
        PullLayout pull = (PullLayout) screen.findViewById(R.id.refresh);
        pull.pullUp();
        waitFor(() -> rows.getAdapter().getItemCount() == 22);
        pull.pullUp();
        // A pull past the end shows a toast and keeps the 22 rows.
        waitFor(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(22, rows.getAdapter().getItemCount());
        pull.pullDown();
        waitFor(() -> rows.getAdapter().getItemCount() == 20);
    }

    @Test
    public void agentBellOpensTheNoticesOfTheOtherAudienceAndItsDotShowsWhileUnread() throws Exception {
        // A second account whose list shows other notices and has no complaint category.
        MainActivity main = login("13800000008", "123456");
        final View home = tab(main, 0);
        waitFor(() -> home.findViewById(R.id.reddot).getVisibility() == View.VISIBLE);
        NoticeListActivity list = open(main, 0, R.id.iv_title_info, NoticeListActivity.class);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.list);
        assertTrue(shows(row(rows, "系统通知"), "周一上午九点例会"));
        row(rows, "美课堂");
        assertNull("no supervisor notices", find(rows, "门店投诉"));
    }

    @Test
    public void withEverythingReadNoDotShowsAndAFailedReloadKeepsTheRows() throws Exception {
        // Marks nids 1..6 read for user 1 before login, so no dot shows anywhere.
        for (int nid = 1; nid <= 6; nid++) {
            JsonObject r = new JsonObject();
            r.addProperty("nid", nid);
            r.addProperty("userid", 1);
            server.data().add("class_notice_reads", r);
        }
        MainActivity main = login("13800000002", "123456");
        View home = tab(main, 0);
        NoticeListActivity list = open(main, 0, R.id.iv_title_info, NoticeListActivity.class);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.list);
        assertFalse(dot(row(rows, "系统通知")));
        assertEquals("asked before the list", View.GONE, home.findViewById(R.id.reddot).getVisibility());

        // With the notices table empty, the "notification_about" broadcast reloads into an empty
        // result.
        server.data().table("class_notices").clear();
        list.sendBroadcast(new Intent("notification_about"));
        waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        // The empty reload shows a toast but keeps the six category rows.
        assertEquals(6, rows.getAdapter().getItemCount());
    }

    @Test
    public void pushNotificationsReloadTheOpenNoticeListAndOpeningOneShowsIt() throws Exception {
        MainActivity main = login("13800000002", "123456");
        NoticeListActivity list = open(main, 0, R.id.iv_title_info, NoticeListActivity.class);
        final RecyclerView rows = (RecyclerView) list.findViewById(R.id.list);
        assertFalse(dot(row(rows, "日程提醒")));
        // Adds a schedule notice (ntype 6), then overrides its time and content so it becomes the
        // newest in that category.
        JsonObject n = notice(9, 2, 6, "日程变更");
        n.addProperty("fbtime", "2018-03-06 09:00");
        n.addProperty("fbcontent", "巡店改到后天");

        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The JPush receive broadcast carries the app's package as category and target, and makes
        // the open list reload.
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).addCategory(pkg).setPackage(pkg));
        waitFor(() -> shows(find(rows, "日程提醒"), "巡店改到后天") && dot(find(rows, "日程提醒")));

        // The opened broadcast carries the JSON extras with pushtype 6 and clickid 9.
        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(pkg).setPackage(pkg)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"pushtype\":\"6\",\"clickid\":\"9\",\"updateid\":\"0\"}");
        RuntimeEnvironment.getApplication().sendBroadcast(opened);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(NoticeListActivity.class.getName(), next.getComponent().getClassName());
        // The flags must match exactly, so any extra flag fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
    }
}
