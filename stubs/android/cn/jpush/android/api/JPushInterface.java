// Stand-in for the JPush push service SDK (an outside service): plain stand-in that lets the code run, no
// connection anywhere. Only the members this app calls; stop/resume keep a flag, alias and tags are recorded.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

/** Push switch, alias/tag registration and the broadcast action/extra names. */
public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static boolean pushStopped;
    /** The last alias set, for a host or a test to read. */
    public static String alias;
    /** The last tags set, for a host or a test to read. */
    public static Set<String> tags;

    public static void stopPush(Context context) {
        pushStopped = true;
    }

    public static void resumePush(Context context) {
        pushStopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return pushStopped;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        JPushInterface.tags = tags;
    }
}
