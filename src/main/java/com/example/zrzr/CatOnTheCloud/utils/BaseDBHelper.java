package com.example.zrzr.CatOnTheCloud.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Base of the per-user SQLite helpers in utils/db: one database file per user id holding the
 * contact and notice tables. Subclasses run their own SQL through {@link #db}.
 */
public class BaseDBHelper {

    private static final int DB_VERSION = 1;

    protected DBHelper db;
    private Context mContext;
    private String mUserId;

    public BaseDBHelper(Context context, String userId) {
        mContext = context;
        mUserId = userId;
    }

    /**
     * Opens (creating when needed) the database "cat_&lt;userId&gt;.db".
     */
    public void initDBHelper() {
        db = new DBHelper(mContext, "cat_" + mUserId + ".db");
    }

    /**
     * Closes the database; the next statement through {@link #db} opens it again.
     */
    public void closeDB() {
        db.close();
    }

    /**
     * SQLiteOpenHelper that runs SQL given as text.
     */
    public static class DBHelper extends SQLiteOpenHelper {

        DBHelper(Context context, String name) {
            super(context, name, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase database) {
            database.execSQL("create table if not exists table_contact(user_id text primary key, user_name text,"
                    + " portrait text, remark text, telephone text, type text, modify_id text)");
            database.execSQL("create table if not exists table_notice(notice_id text primary key, type text,"
                    + " click_id text, read text, title text, content text, images text, post_time text,"
                    + " post_time_str text, read_count text, guest_id text)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        }

        public void execBySql(String sql) {
            getWritableDatabase().execSQL(sql);
        }

        /**
         * Runs the query sql; table names the table it reads.
         */
        public Cursor queryBySql(String table, String sql) {
            return getReadableDatabase().rawQuery(sql, null);
        }
    }
}
