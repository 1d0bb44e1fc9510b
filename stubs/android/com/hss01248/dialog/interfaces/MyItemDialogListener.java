// Stand-in for the hss01248 DialogUtil library (not served by any registry): only the members this app calls.
package com.hss01248.dialog.interfaces;

/** Callback of a bottom item list: the tapped item's text and position. */
public abstract class MyItemDialogListener {

    public abstract void onItemClick(CharSequence text, int position);
}
