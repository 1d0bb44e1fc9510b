// Stand-in for the ImageSelector (com.yuyh.library.imgsel 1.x) image-picker library (not served by any registry): only the members this app calls.
// It shows no gallery: it returns the paths a host or a test put in ImgSelActivity.pickedPaths.
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Image picker screen. On start it finishes at once with RESULT_OK and the paths from
 * {@link #pickedPaths} (one unless the config allows several, at most maxNum) in the
 * ArrayList&lt;String&gt; extra "result", or with RESULT_CANCELED when there are none.
 */
public class ImgSelActivity extends Activity {

    public static final String INTENT_RESULT = "result";

    /** The images "picked" by the user; set by the host or a test before the picker opens. */
    public static List<String> pickedPaths = new ArrayList<>();

    private static ImgSelConfig sConfig;

    public static void startActivity(Activity activity, ImgSelConfig config, int requestCode) {
        sConfig = config;
        activity.startActivityForResult(new Intent(activity, ImgSelActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int max = sConfig != null && sConfig.multiSelect ? sConfig.maxNum : 1;
        ArrayList<String> result = new ArrayList<>();
        for (String path : pickedPaths) {
            if (result.size() < max) {
                result.add(path);
            }
        }
        if (result.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(INTENT_RESULT, result));
        }
        finish();
    }
}
