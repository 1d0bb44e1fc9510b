package com.example.zrzr.CatOnTheCloud;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh stand-in server on a free port; the JVM proxy setting sends the
 * app's requests there. Activities started through it are destroyed after the test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected StandInServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stopServer() {
        // requests still running belong to this test: they answer into its screens while these
        // are alive (ButterKnife's static click debounce is re-armed by the same idling), and the
        // rest are cancelled, so that none answers into the next test
        okhttp3.Dispatcher dispatcher = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        for (int i = 0; i < 100 && dispatcher.runningCallsCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
        }
        dispatcher.cancelAll();
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> c : controllers) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        server.stop();
    }

    /** Starts an activity as the system would, with the given intent (or none). */
    protected <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> c = intent == null ? Robolectric.buildActivity(cls) : Robolectric.buildActivity(cls, intent);
        controllers.add(c);
        return c.setup().get();
    }

    /** Takes the intent that {@code from} started last, checks its target and starts it. */
    protected <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return launch(expected, next);
    }

    /** Logs in through LoginActivity, as a user does, and returns the screen that opens. */
    protected MainActivity login(String phone, String password) throws Exception {
        final com.example.zrzr.CatOnTheCloud.activity.LoginActivity login =
                launch(com.example.zrzr.CatOnTheCloud.activity.LoginActivity.class, null);
        ((android.widget.EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        ((android.widget.EditText) login.findViewById(R.id.et_login_pwd)).setText(password);
        login.findViewById(R.id.bt_login).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return login.isFinishing();
            }
        });
        return follow(login, MainActivity.class);
    }

    /** Shows bottom tab 0 (home), 1 (class) or 2 (me) of the main screen and returns its page. */
    protected android.view.View tab(MainActivity main, int index) {
        int[] tabs = {R.id.rl1, R.id.rl3, R.id.rl4};
        main.findViewById(tabs[index]).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) main.findViewById(R.id.viewpager);
        return ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** Taps a row of a main-screen tab, as a user does, and starts the screen it opens. */
    protected <T extends Activity> T open(MainActivity main, int tabIndex, int rowId, Class<T> expected) {
        tab(main, tabIndex).findViewById(rowId).performClick();
        return follow(main, expected);
    }

    /** True when a visible TextView under the activity's window shows exactly this text. */
    protected static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    protected static boolean shows(android.view.View view, String text) {
        if (view.getVisibility() != android.view.View.VISIBLE) {
            return false;
        }
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Waits until no request of the app's OkHttp client has run for a while (a Retrofit call
     * starts on a worker thread a moment after the screen asks for it), so a screen's first load
     * is in.
     */
    protected void awaitRequests() throws Exception {
        final okhttp3.Dispatcher dispatcher = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        final int[] quiet = {0};
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                quiet[0] = dispatcher.runningCallsCount() == 0 ? quiet[0] + 1 : 0;
                return quiet[0] >= 10;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Leaves the screen, as the back key does, while the server holds back its replies to what
     * load asks for, then lets them come; fails when one throws on the main thread (a crash).
     */
    protected void leaveWhileLoading(Activity screen, Runnable load) throws Exception {
        final List<Throwable> thrown = new ArrayList<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler crash = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((t, e) -> thrown.add(e));
        try {
            synchronized (server.data()) {
                load.run();
                for (ActivityController<?> c : controllers) {
                    if (c.get() == screen) {
                        controllers.remove(c);
                        screen.finish();
                        c.pause().stop().destroy();
                        break;
                    }
                }
            }
            awaitRequests();
        } finally {
            main.setUncaughtExceptionHandler(crash);
        }
        assertEquals("[]", thrown.toString());
    }

    /** Waits until the server has sent an SMS code to the phone and the screen has its reply; returns the code. */
    protected String smsCode(final String phone) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.data().first("account_smscodes", "telphone", phone) != null;
            }
        });
        awaitRequests();
        return server.data().first("account_smscodes", "telphone", phone).get("code").getAsString();
    }

    /** Lets the network threads and the main looper run until the condition holds (10 s at most). */
    protected void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not met in time");
    }
}
