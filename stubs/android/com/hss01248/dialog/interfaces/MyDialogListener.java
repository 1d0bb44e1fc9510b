// Stand-in for the hss01248 DialogUtil library (not served by any registry): only the members this app calls.
package com.hss01248.dialog.interfaces;

/** Callback of a two-button alert: onFirst for the confirm button, onSecond for the cancel button. */
public abstract class MyDialogListener {

    public abstract void onFirst();

    public abstract void onSecond();
}
