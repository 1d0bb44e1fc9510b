// Stand-in for the sj.mblog logging library (not served by any registry): only the members this app calls.
package sj.mblog;

import android.util.Log;

/** Log shortcuts with a fixed tag. */
public class L {

    private static final String TAG = "mblog";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
