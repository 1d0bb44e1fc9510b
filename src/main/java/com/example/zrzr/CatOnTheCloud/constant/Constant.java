package com.example.zrzr.CatOnTheCloud.constant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Helpers shared by the screens: dates, the keyboard, tab indicators, calls and SMS. */
public class Constant {

    /** Now, in the given format. */
    public static String getSystemCurrentTime(String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(Calendar.getInstance().getTime());
    }

    /** The last day of the current month, in the given format. */
    public static String getMonthEndTime(String format) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new SimpleDateFormat(format, Locale.CHINA).format(calendar.getTime());
    }

    public static void hideSoftInput(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Narrows each tab's indicator by giving the tab views left and right margins (in dp). */
    public static void setIndicator(Context context, TabLayout tabs, int leftDip, int rightDip) {
        if (tabs.getChildCount() == 0 || !(tabs.getChildAt(0) instanceof ViewGroup)) {
            return;
        }
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, context.getResources().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, context.getResources().getDisplayMetrics());
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            tab.setLayoutParams(params);
            tab.invalidate();
        }
    }

    /** Opens the dialler with the number. */
    public static void callTelphone(String phone, Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Opens the SMS app with the number and the text. */
    public static void sendMessage(String phone, String body, Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        intent.putExtra("sms_body", body);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
