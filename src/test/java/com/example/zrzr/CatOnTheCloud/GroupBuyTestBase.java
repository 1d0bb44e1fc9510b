package com.example.zrzr.CatOnTheCloud;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.StoreChooseActivity;

import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;

/** Helpers of the group-buy, approval, target and ranking tests: finding shown texts, rows, tabs and pages. */
public abstract class GroupBuyTestBase extends StoreTestBase {

    void tap(View v) {
        v.performClick();
        idle();
    }

    void waitShows(final View v, final String text) throws Exception {
        waitFor(() -> shows(v, text));
    }

    void waitShows(Activity a, String text) throws Exception {
        waitShows(a.getWindow().getDecorView(), text);
    }

    void waitToast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The visible TextView under root showing exactly this text. */
    static View find(View root, String text) {
        for (View v : all(root)) {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
                return v;
            }
        }
        throw new AssertionError("nothing shows " + text);
    }

    static View find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    /** The list row (child of a RecyclerView or an AdapterView) that holds the view. */
    static View rowOf(View v) {
        while (!(v.getParent() instanceof AdapterView) && !(v.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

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

    /** The titles of a TabLayout's tabs. */
    static List<String> tabs(Activity a, int id) {
        TabLayout tl = (TabLayout) a.findViewById(id);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tl.getTabCount(); i++) {
            out.add(String.valueOf(tl.getTabAt(i).getText()));
        }
        return out;
    }

    /** The view of a FragmentPagerAdapter page of the activity. */
    static View page(FragmentActivity a, int pagerId, int position) {
        Fragment f = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pagerId + ":" + position);
        assertNotNull("page " + position, f);
        return f.getView();
    }

    /** Login as the supervisor, a home store row, the store picker, a tap on the store: its screen. */
    <T extends Activity> T fromStore(int homeRow, String store, Class<T> screen) throws Exception {
        StoreChooseActivity choose = open(login2(), 0, homeRow, StoreChooseActivity.class);
        waitShows(choose, store);
        tap(rowOf(find(choose, store)));
        return follow(choose, screen);
    }
}
