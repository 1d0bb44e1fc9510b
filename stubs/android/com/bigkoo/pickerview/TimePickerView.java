// Stand-in for the Android-PickerView (bigkoo) library (not served by any registry): only the members this app calls.
package com.bigkoo.pickerview;

/** Holds the picker-type enum the app passes to its date picker helper. */
public class TimePickerView {

    /** Which date/time fields a picker shows. */
    public enum Type {
        ALL, YEAR_MONTH_DAY, HOURS_MINS, MONTH_DAY_HOUR_MIN, YEAR_MONTH
    }
}
