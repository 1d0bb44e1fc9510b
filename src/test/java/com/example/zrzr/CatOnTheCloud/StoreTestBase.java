/*
 * Shared helpers for the store and performance tests: fixed role logins, waiting for a
 * RecyclerView to reach a row count, forcing a layout so a row's view exists, opening a store card
 * from a list row, reading the next started intent, and confirming a date picker. Most helpers
 * idle Robolectric's main looper, so queued UI work finishes before the test looks at views.
 */
package com.example.zrzr.CatOnTheCloud;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.zrzr.CatOnTheCloud.activity.dudao.StoreDetailActivity;
import com.example.zrzr.CatOnTheCloud.activity.dudao.StoreListActivity;

import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the store and performance tests: logins, list rows, store taps, date picks. */
public abstract class StoreTestBase extends AppTestBase {

    /**
     * Phone-number logins for the three roles the tests use, all sharing one password; login2 logs
     * in as the supervisor.
     */
    static final String SUPERVISOR = "13800000002", DIRECTOR = "13800000003", AGENT = "13800000008", PWD = "123456";

    MainActivity login2() throws Exception {
        return login(SUPERVISOR, PWD);
    }

    /**
     * Runs every task queued on the main looper, so posted UI updates and callbacks finish before
     * the next assertion.
     */
    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the list holds n rows and returns it. */
    RecyclerView rows(Activity a, int id, int n) throws Exception {
        RecyclerView rv = (RecyclerView) a.findViewById(id);
        // The adapter may still be null before data arrives, so it is checked before counting; the
        // wait needs an exact count, so a list that already holds more than n rows never matches.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n);
        return rv;
    }

    /** The laid-out row at pos. */
    static View row(RecyclerView rv, int pos) {
        shadowOf(Looper.getMainLooper()).idle();
        // A view holder exists only for a laid-out position, so when none is found the list is
        // measured and laid out at a fixed 1080 by 4000 pixels before the second lookup.
        if (rv.findViewHolderForAdapterPosition(pos) == null) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 4000);
        }
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static int storeIdAt(RecyclerView rv, int pos) {
        // Maps a row to a store id by its shown name: 秋月美容会所 gives 2, 春风美容店 gives 1, and any other
        // row gives 3.
        return shows(row(rv, pos), "秋月美容会所") ? 2 : shows(row(rv, pos), "春风美容店") ? 1 : 3;
    }

    /** Taps store row pos of a loaded list and starts the card it opens. */
    StoreDetailActivity tapStore(StoreListActivity list, int pos) throws Exception {
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recycleview_storelist);
        // Waits until the adapter count is greater than pos, so the row exists before it is
        // tapped.
        waitFor(() -> rv.getAdapter().getItemCount() > pos);
        row(rv, pos).findViewById(R.id.ll_md_click).performClick();
        StoreDetailActivity card = follow(list, StoreDetailActivity.class);
        // The card counts as loaded once one of three owner labels from the test data appears.
        waitFor(() -> shows(card, "周老板") || shows(card, "吴老板") || shows(card, "冯老板"));
        return card;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static Intent started(Activity from, Class<?> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Consumes the next started intent; a different target class fails the assert, and no
        // started intent makes getComponent throw.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Picks a date in the latest date picker dialog and confirms it. */
    void pickDate(int year, int month, int day) throws Exception {
        awaitRequests();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are 0-based, so month 3 is passed as 2.
        d.updateDate(year, month - 1, day);
        d.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
    }
}
