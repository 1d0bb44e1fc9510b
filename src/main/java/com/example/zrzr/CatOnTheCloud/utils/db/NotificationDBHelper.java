package com.example.zrzr.CatOnTheCloud.utils.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.example.zrzr.CatOnTheCloud.entity.NotificationsEntity;
import com.example.zrzr.CatOnTheCloud.utils.BaseDBHelper;

/**
 * Every public method locks on NotificationDBHelper.class and closes the database before
 * returning.
 */
public class NotificationDBHelper extends BaseDBHelper {

    public static final String NOTICE_ID = "notice_id";
    public static final String TYPE = "type";
    public static final String CLICK_ID = "click_id";
    public static final String READ = "read";

    public static final String TITLE = "title";
    public static final String CONTENT = "content";
    public static final String IMAGES = "images";
    public static final String POST_TIME = "post_time";
    public static final String POST_TIME_STR = "post_time_str";
    public static final String READ_COUNT = "read_count";
    public static final String GUEST_ID = "guest_id";

    public NotificationDBHelper(Context context, String userId) {
        super(context, userId);
        initDBHelper();
    }

    public void close(SQLiteDatabase db) {
        try {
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
        synchronized (NotificationDBHelper.class) {
            String sql = "delete from table_notice";
            db.execBySql(sql);
            closeDB();
        }
    }

    /**
     * 保存通知公告信息
     *
     * @param notification
     */
    public void save(NotificationsEntity.DataBean notification) {
        synchronized (NotificationDBHelper.class) {
            // A null entity or a negative nid is ignored; the same rule applies in setRead and
            // load.
            if (notification != null && notification.getNid() >= 0) {
                // quotes are doubled so the value stays inside the SQL string literal
                String sql = "replace into table_notice(notice_id, type, click_id, read) values ('" + notification.getNid()
                        + "', '" + notification.getNtype() + "', '"
                        + String.valueOf(notification.getCilckid()).replace("'", "''")
                        + "', '" + (notification.isRead() ? 1 : 0) + "')";

                db.execBySql(sql);
                closeDB();
            }
        }
    }

    /**
     * 设置已读
     * @param nid
     */
    public void setRead(int nid) {
        synchronized (NotificationDBHelper.class) {
            if(nid >= 0){
            // Marks a notice by removing its row, so a later load leaves that entity unchanged.
            String sql = "delete from table_notice where notice_id = '"+nid+"'";
            db.execBySql(sql);
            closeDB();
            }
        }
    }

    /**
     * 获取已读消息
     *
     * @param contact
     */
    public void load(NotificationsEntity.DataBean contact) {
        synchronized (NotificationDBHelper.class) {
            // The entity is changed only when a row for its nid exists; otherwise it keeps its
            // current values.
            if (contact != null && contact.getNid() >= 0) {
                String sql = "select * from table_notice where notice_id = '" + contact.getNid() + "'";
                Cursor cursor = db.queryBySql("table_notice", sql);
                try {
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            contact.setNid(cursor.getInt(cursor.getColumnIndex(NotificationDBHelper.NOTICE_ID)));
                            contact.setNtype(cursor.getInt(cursor.getColumnIndex(NotificationDBHelper.TYPE)));
                            contact.setCilckid(cursor.getString(cursor.getColumnIndex(NotificationDBHelper.CLICK_ID)));
                            contact.setRead(cursor.getInt(cursor.getColumnIndex(NotificationDBHelper.READ)) == 1 ? true : false);
                            cursor.close();
                        }
                    }
                } catch (Exception e) {
                    // The exception is swallowed, so closeDB below still runs.
                    Log.e(getClass().getSimpleName(), e.toString());
                }
                closeDB();
            }
        }
    }

    /**
     * 获取未读消息的数目
     *
     * @param type
     * @return
     */
    public int getRedDot(String type) {
        synchronized (NotificationDBHelper.class) {
            // -1 means "no count": an empty type, or a query that returns no cursor or no row.
            int redNum = -1;
            if (TextUtils.isEmpty(type)) {
                return redNum;
            }
            String sql = "select count(*) from table_notice where read='1'";
            // "all" drops the type filter. Any other value matches the type column exactly, e.g.
            // "2" counts only type='2'.
            if (!TextUtils.equals("all", type)) {
                // quotes are doubled so the value stays inside the SQL string literal
                sql = sql + " and type='" + type.replace("'", "''") + "'";
            }
            Cursor cursor = db.queryBySql("table_notice", sql);
            if (cursor != null && cursor.moveToFirst()) {
                redNum = cursor.getInt(0);
            }
            closeDB();
            return redNum;
        }
    }

}
