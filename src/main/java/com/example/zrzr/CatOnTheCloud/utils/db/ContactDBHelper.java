/*
 * Gives the per-user contact table its column-name keys and two operations: closing a database
 * handle and deleting every contact row.
 */
package com.example.zrzr.CatOnTheCloud.utils.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.example.zrzr.CatOnTheCloud.utils.BaseDBHelper;

public class ContactDBHelper extends BaseDBHelper {

    public static final String USER_ID = "user_id";
    public static final String USER_NAME = "user_name";
    public static final String PORTRAIT = "portrait";
    public static final String REMARK = "remark";
    public static final String TELEPHONE = "telephone";
    public static final String TYPE = "type";
    public static final String MODIFY_ID = "modify_id";

    /**
     * The parent is built with the context and user id first, and initDBHelper runs straight
     * after, so the helper is ready before any caller uses it.
     */
    public ContactDBHelper(Context context, String userId) {
        super(context, userId);
        initDBHelper();
    }

    public void close(SQLiteDatabase db) {
        try {
            // A null or already closed handle is left untouched.
            if (db != null && db.isOpen()) {
                db.close();
                db = null;
            }
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), e.toString());
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    /**
     * 清空表数据
     */
    public void clear() {
        // Locks on the class rather than the instance, so clears from separate helper objects run
        // one at a time; the delete removes all rows but keeps the table.
        synchronized (ContactDBHelper.class) {
            String sql = "delete from table_contact";
            db.execBySql(sql);
            closeDB();
        }
    }
}
