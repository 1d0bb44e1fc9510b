// Stand-in for the kyleduo SwitchButton library (not served by any registry): only the members this app calls.
package com.kyleduo.switchbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/** On/off switch; a tap toggles isChecked() (CompoundButton's behaviour). */
public class SwitchButton extends CompoundButton {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
