// Stand-in for the hss01248 DialogUtil library (not served by any registry): only the members this app calls.
package com.hss01248.dialog;

import android.app.Activity;
import android.app.ProgressDialog;

import com.hss01248.dialog.interfaces.MyDialogListener;
import com.hss01248.dialog.interfaces.MyItemDialogListener;

import java.util.List;

/** Builds alerts, a loading dialog and a bottom item list; shown with setActivity(..).show(). */
public class StyledDialog {

    private static ProgressDialog loading;

    public static ConfigBean buildIosAlert(CharSequence title, CharSequence msg, MyDialogListener listener) {
        ConfigBean bean = new ConfigBean(ConfigBean.ALERT);
        bean.title = title;
        bean.msg = msg;
        bean.listener = listener;
        return bean;
    }

    public static ConfigBean buildLoading() {
        return buildLoading("加载中...");
    }

    public static ConfigBean buildLoading(CharSequence msg) {
        ConfigBean bean = new ConfigBean(ConfigBean.LOADING);
        bean.msg = msg;
        return bean;
    }

    public static ConfigBean buildBottomItemDialog(List<String> items, CharSequence bottomText,
                                                   MyItemDialogListener listener) {
        ConfigBean bean = new ConfigBean(ConfigBean.BOTTOM_ITEMS);
        bean.items = items;
        bean.bottomText = bottomText;
        bean.itemListener = listener;
        return bean;
    }

    /** Dismisses the loading dialog shown last, if it is still showing. */
    public static void dismissLoading(Activity activity) {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        loading = null;
    }

    /** A new loading dialog replaces the previous one. */
    static void setLoading(ProgressDialog dialog) {
        dismissLoading(null);
        loading = dialog;
    }
}
