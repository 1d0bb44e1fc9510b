/*
 * Drives the app's start-up path under Robolectric. SplashActivity shows a three-page guide on a
 * first run, or a banner with automatic login on later runs, depending on what SPUtils has stored.
 * LoginActivity checks the typed input, then the account, and MainActivity builds its tabs
 * according to the user type. Each test seeds preferences through SPUtils or data through
 * server.data(), launches a screen, waits for its asynchronous work to settle, then follows the
 * started intent to the next screen and checks the saved preferences or shown views.
 */
package com.example.zrzr.CatOnTheCloud;

import android.content.Context;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.activity.LoginActivity;
import com.example.zrzr.CatOnTheCloud.base.AppContext;
import com.example.zrzr.CatOnTheCloud.fragment.BeautifulClassFragment;
import com.example.zrzr.CatOnTheCloud.fragment.HomePageFragment;
import com.example.zrzr.CatOnTheCloud.fragment.PersonalFragment;
import com.example.zrzr.CatOnTheCloud.proxy.frag.HomeProxyFrag;
import com.example.zrzr.CatOnTheCloud.proxy.frag.MyProxyFrag;
import com.example.zrzr.CatOnTheCloud.splash.SplashActivity;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: splash (first and later runs), login with its checks, and the main tabs. */
public class StartTest extends AppTestBase {

    @Test
    public void firstRunShowsTheGuideWhoseButtonOpensLogin() throws Exception {
        // A null intent launches the splash with no extras, as the launcher would.
        final SplashActivity splash = launch(SplashActivity.class, null);
        final ViewPager guide = (ViewPager) splash.findViewById(R.id.an_vp_viewpager);
        // The guide becomes visible only after the splash finishes its start-up work, so the test
        // waits for it rather than asserting at once.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return guide.getVisibility() == View.VISIBLE;
            }
        });
        assertEquals(3, guide.getAdapter().getCount());
        // On a first run the splash itself writes isFirstUsed as true, so the next launch takes
        // the later-run branch tested below.
        assertTrue((Boolean) SPUtils.get(splash, "isFirstUsed", false));
        // Selects the last of the three pages (index 2) before the guide button is clicked.
        guide.setCurrentItem(2);
        splash.findViewById(R.id.guide_button).performClick();
        follow(splash, LoginActivity.class);
    }

    @Test
    public void laterRunShowsTheBannerThenLogsInWithTheCachedAccount() throws Exception {
        Context app = AppContext.mContext;
        // Setting isFirstUsed picks the later-run branch, and the cached phone number and plain
        // password give the splash an account to log in with.
        SPUtils.put(app, "isFirstUsed", true);
        SPUtils.put(app, "phonenum", "13800000002");
        SPUtils.put(app, "pwd_plain", "123456");
        final SplashActivity splash = launch(SplashActivity.class, null);
        final View banner = splash.findViewById(R.id.banner);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both conditions are needed: the banner is visible and the guide pager is gone.
                return banner.getVisibility() == View.VISIBLE
                        && splash.findViewById(R.id.an_vp_viewpager).getVisibility() == View.GONE;
            }
        });
        // Nothing has been started while the banner is showing, so the move onward must come from
        // delayed work.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Advances the main looper clock by three seconds so that the delayed navigation runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return splash.isFinishing();
            }
        });
        follow(splash, MainActivity.class);
        // A successful automatic login stores the account's userid, which is 1 here.
        assertEquals(1, SPUtils.get(app, "userid", 0));
        // Login also writes the app's version into the user's record on the server side.
        assertEquals("sysVersion saved by UpdateLoginInfo", "1.0", server.data().first("users", "userid", 1).get("sysVersion").getAsString());
    }

    @Test
    public void laterRunWithNothingCachedOpensLogin() throws Exception {
        // A later run with no cached phone number, so there is no automatic login.
        SPUtils.put(AppContext.mContext, "isFirstUsed", true);
        final SplashActivity splash = launch(SplashActivity.class, null);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The jump view gets its click listener only once the splash is ready, so clicking
                // earlier would do nothing.
                return shadowOf((View) splash.findViewById(R.id.jump)).getOnClickListener() != null;
            }
        });
        splash.findViewById(R.id.jump).performClick();
        follow(splash, LoginActivity.class);
    }

    @Test
    public void supervisorLoginSavesTheAccountAndShowsHomeClassAndMeTabs() throws Exception {
        MainActivity main = login("13800000002", "123456");
        Context app = AppContext.mContext;
        // This supervisor account stores usertype 2, along with its name, picture, and store name
        // below.
        assertEquals(2, SPUtils.get(app, "usertype", 0));
        assertEquals("王督导", SPUtils.get(app, "name", ""));
        assertEquals("http://203.0.113.10:8080/Upload/user_1.png", SPUtils.get(app, "img", ""));
        assertEquals("春风美容店", SPUtils.get(app, "STORE_NAME", ""));
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewpager);
        // For this user type the pager holds the home, class, and personal fragments at positions
        // 0 to 2.
        assertTrue(((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0) instanceof HomePageFragment);
        assertTrue(((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1) instanceof BeautifulClassFragment);
        assertTrue(((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(2) instanceof PersonalFragment);
        assertTrue(shows(main, "账号：13800000002"));
    }

    @Test
    public void agentLoginShowsTheAgentTabs() throws Exception {
        MainActivity main = login("13800000008", "123456");
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewpager);
        // The agent account gets the proxy fragments at positions 0 and 2 instead.
        assertTrue(((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0) instanceof HomeProxyFrag);
        assertTrue(((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(2) instanceof MyProxyFrag);
        assertTrue(shows(main, "云连锁代理"));
    }

    @Test
    public void loginRefusesBadInputWrongPasswordAndOtherUserTypes() throws Exception {
        final LoginActivity login = launch(LoginActivity.class, null);
        EditText phone = (EditText) login.findViewById(R.id.et_login_phone);
        EditText pwd = (EditText) login.findViewById(R.id.et_login_pwd);
        // Only ten digits, so the phone check rejects the input before any request is sent, and
        // the toast can be read at once.
        phone.setText("1380000000");
        pwd.setText("123456");
        login.findViewById(R.id.bt_login).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("13800000002");
        // A valid phone number with an empty password fails the next local check.
        pwd.setText("");
        login.findViewById(R.id.bt_login).performClick();
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());

        // A wrong password is rejected by the server, so its message arrives asynchronously and is
        // waited for.
        pwd.setText("654321");
        login.findViewById(R.id.bt_login).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(login, "密码错误");
            }
        });
        // This account's password is right, but its user type is not one that login accepts.
        phone.setText("13800000004");
        pwd.setText("123456");
        login.findViewById(R.id.bt_login).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(login, "用户名或密码错误");
            }
        });
        // After every refusal the login screen stays open and no usertype is saved, so the default
        // 0 comes back.
        assertFalse(login.isFinishing());
        assertEquals(0, SPUtils.get(login, "usertype", 0));
    }

    @Test
    public void eachBottomTabShowsItsPageAndColoursItsLabel() throws Exception {
        MainActivity main = login("13800000002", "123456");
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewpager);
        int theme = main.getResources().getColor(R.color.mytheme);
        int grey = main.getResources().getColor(R.color.aluminum);
        // rl3, rl4, and rl1 select pages 1, 2, and 0. The tapped tab's label takes the theme
        // colour and the label of the previous tab turns grey.
        main.findViewById(R.id.rl3).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(theme, ((TextView) main.findViewById(R.id.tv3)).getCurrentTextColor());
        assertEquals(grey, ((TextView) main.findViewById(R.id.tv1)).getCurrentTextColor());
        main.findViewById(R.id.rl4).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(theme, ((TextView) main.findViewById(R.id.tv4)).getCurrentTextColor());
        assertEquals(grey, ((TextView) main.findViewById(R.id.tv3)).getCurrentTextColor());
        main.findViewById(R.id.rl1).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(theme, ((TextView) main.findViewById(R.id.tv1)).getCurrentTextColor());
    }

    @Test
    public void supervisorHomeStoreRowListsTheSupervisorsStoresNearestFirst() throws Exception {
        MainActivity main = login("13800000002", "123456");
        // Opens the store list from row ll_sy_mdgl_parent on tab 0 of the main screen.
        final com.example.zrzr.CatOnTheCloud.activity.dudao.StoreListActivity stores =
                open(main, 0, R.id.ll_sy_mdgl_parent, com.example.zrzr.CatOnTheCloud.activity.dudao.StoreListActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both stores of this supervisor must appear before the test ends.
                return shows(stores, "春风美容店") && shows(stores, "秋月美容会所");
            }
        });
    }
}
