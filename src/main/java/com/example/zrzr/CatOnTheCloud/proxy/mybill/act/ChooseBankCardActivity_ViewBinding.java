/*
 * Binds ChooseBankCardActivity's title and list fields to their views by id and clears them on
 * unbind. The one-argument constructor searches from the window's decor view. A lookup fails at
 * once if a view is missing or has the wrong type. unbind may run only once.
 */
package com.example.zrzr.CatOnTheCloud.proxy.mybill.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ChooseBankCardActivity_ViewBinding implements Unbinder {
    private ChooseBankCardActivity target;

    @UiThread
    public ChooseBankCardActivity_ViewBinding(ChooseBankCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseBankCardActivity_ViewBinding(ChooseBankCardActivity target, View source) {
        this.target = target;

        target.mCustomChooseBankCard = Utils.findRequiredViewAsType(source, R.id.custom_chooseBankCard, "field 'mCustomChooseBankCard'", MyCustomTitle.class);
        target.mLvChooseBank = Utils.findRequiredViewAsType(source, R.id.rv_chooseBank, "field 'mLvChooseBank'", PullToRefreshListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseBankCardActivity target = this.target;
        // A second unbind throws, because the target reference is dropped before the fields are
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCustomChooseBankCard = null;
        target.mLvChooseBank = null;
    }
}
