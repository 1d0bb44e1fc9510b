/*
 * Opens a system DatePickerDialog preset to today's date. When the user confirms, it passes the
 * chosen day to the caller's callback as a Date at local midnight. getInstance makes a new helper
 * on every call, and that helper holds only the context the dialog needs.
 */
package com.example.zrzr.CatOnTheCloud.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.bigkoo.pickerview.TimePickerView;

import java.util.Calendar;
import java.util.Date;

/** Shows a date picker and hands the picked date (the first of the month for YEAR_MONTH) back. */
public class DatePickerUtils {

    private final Context context;

    private DatePickerUtils(Context context) {
        this.context = context;
    }

    public static DatePickerUtils getInstance(Context context) {
        return new DatePickerUtils(context);
    }

    public void chooseDate(final TimePickerView.Type type, final OnObjectCallBack<Date> callBack) {
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                // clear drops the current time of day, so the Date is midnight of the picked day
                // rather than that day at the current clock time.
                picked.clear();
                // month is zero-based as the dialog reports it, so picking March gives 2 and
                // Calendar reads it the same way.
                picked.set(year, month, type == TimePickerView.Type.YEAR_MONTH ? 1 : dayOfMonth);
                // Runs only when the user confirms. Cancelling the dialog never calls the
                // callback.
                callBack.onCallBack(picked.getTime());
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    public interface OnObjectCallBack<T> {
        void onCallBack(T t);
    }
}
