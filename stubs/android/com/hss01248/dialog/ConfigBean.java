// Stand-in for the hss01248 DialogUtil library (not served by any registry): only the members this app calls.
package com.hss01248.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.hss01248.dialog.interfaces.MyDialogListener;
import com.hss01248.dialog.interfaces.MyItemDialogListener;

import java.util.List;

/** What a StyledDialog.build* call describes; setActivity picks the host and show() opens it. */
public class ConfigBean {

    static final int ALERT = 0;
    static final int LOADING = 1;
    static final int BOTTOM_ITEMS = 2;

    final int type;
    CharSequence title;
    CharSequence msg;
    MyDialogListener listener;
    List<String> items;
    CharSequence bottomText;
    MyItemDialogListener itemListener;
    private Activity activity;

    ConfigBean(int type) {
        this.type = type;
    }

    public ConfigBean setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /** Without a host activity (a fragment not yet attached) nothing is shown. */
    public void show() {
        if (activity == null) {
            return;
        }
        switch (type) {
            case ALERT:
                new AlertDialog.Builder(activity)
                        .setTitle(title)
                        .setMessage(msg)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                listener.onFirst();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                listener.onSecond();
                            }
                        })
                        .show();
                break;
            case LOADING:
                ProgressDialog loading = new ProgressDialog(activity);
                loading.setMessage(msg);
                loading.setCancelable(false);
                StyledDialog.setLoading(loading);
                loading.show();
                break;
            default:
                final String[] texts = items.toArray(new String[0]);
                new AlertDialog.Builder(activity)
                        .setItems(texts, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                itemListener.onItemClick(texts[which], which);
                            }
                        })
                        .setNegativeButton(bottomText, null)
                        .show();
                break;
        }
    }
}
