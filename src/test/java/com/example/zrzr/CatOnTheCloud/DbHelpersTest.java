/*
 * Exercises NotificationDBHelper and ContactDBHelper directly on Robolectric's application
 * context, each bound to user "7". The notice test uses only the helper's public calls, while the
 * contact test writes into cat_7.db with raw SQL to check that clear() empties the table.
 */
package com.example.zrzr.CatOnTheCloud;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.example.zrzr.CatOnTheCloud.entity.NotificationsEntity;
import com.example.zrzr.CatOnTheCloud.utils.db.ContactDBHelper;
import com.example.zrzr.CatOnTheCloud.utils.db.NotificationDBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The per-user SQLite helpers of utils/db, through their public calls. */
@RunWith(RobolectricTestRunner.class)
public class DbHelpersTest {

    /**
     * Only nid, ntype, cilckid and the read flag are set.
     */
    private static NotificationsEntity.DataBean notice(int nid, int type, String clickId, boolean read) {
        NotificationsEntity.DataBean bean = new NotificationsEntity.DataBean();
        bean.setNid(nid);
        bean.setNtype(type);
        bean.setCilckid(clickId);
        bean.setRead(read);
        return bean;
    }

    @Test
    public void noticesAreSavedLoadedCountedByTypeAndCleared() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationDBHelper helper = new NotificationDBHelper(context, "7");
        // The apostrophe in the click id checks that quoting survives a save and load round trip.
        helper.save(notice(1, 2, "it's", true));
        helper.save(notice(2, 2, "b", true));
        helper.save(notice(3, 4, "c", false));
        // A nid of -1 is not stored, since the counts below would otherwise reach 3.
        helper.save(notice(-1, 2, "ignored", true));

        // load fills the bean's other fields from the row stored under its nid.
        NotificationsEntity.DataBean loaded = notice(1, 0, null, false);
        helper.load(loaded);
        assertEquals(2, loaded.getNtype());
        assertEquals("it's", loaded.getCilckid());
        assertTrue(loaded.isRead());

        // Type 2 counts 2 from nids 1 and 2, saved read; type 4's only row was saved unread and
        // counts 0; "all" counts 2 over every type; an empty type gives -1.
        assertEquals(2, helper.getRedDot("2"));
        assertEquals(0, helper.getRedDot("4"));
        assertEquals(2, helper.getRedDot("all"));
        assertEquals(-1, helper.getRedDot(""));

        // After setRead(2), "all" drops to 1 and no stored row is found for nid 2, so load leaves
        // that bean unchanged.
        helper.setRead(2);
        assertEquals(1, helper.getRedDot("all"));
        NotificationsEntity.DataBean untouched = notice(2, 9, "x", false);
        helper.load(untouched);
        assertEquals(9, untouched.getNtype());
        assertFalse(untouched.isRead());

        helper.clear();
        assertEquals(0, helper.getRedDot("all"));
    }

    @Test
    public void clearEmptiesTheUsersContacts() {
        Context context = RuntimeEnvironment.getApplication();
        ContactDBHelper helper = new ContactDBHelper(context, "7");
        // The test relies on this first clear() opening cat_7.db so that table_contact exists
        // before the raw insert.
        helper.clear();
        SQLiteDatabase db = context.openOrCreateDatabase("cat_7.db", Context.MODE_PRIVATE, null);
        db.execSQL("insert into table_contact(user_id, user_name) values (?, ?)", new Object[]{"1", "王丽"});
        // The handle is closed so the helper's clear works on the committed row.
        db.close();
        helper.clear();
        db = context.openOrCreateDatabase("cat_7.db", Context.MODE_PRIVATE, null);
        Cursor cursor = db.rawQuery("select count(*) from table_contact", null);
        cursor.moveToFirst();
        assertEquals(0, cursor.getInt(0));
        cursor.close();
        db.close();
    }
}
