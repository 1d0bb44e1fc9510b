/*
 * Gives the agent's bill screens a fixed start-up order in onCreate: set the subclass's layout,
 * bind ButterKnife fields, then call configViews. onDestroy undoes the binding and removes the
 * screen from AppContext's activity list. Registration in that list is separate and happens only
 * when a subclass calls addActivity.
 */
package com.example.zrzr.CatOnTheCloud.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.Toast;

import com.example.zrzr.CatOnTheCloud.utils.T;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** Base of the agent's bill screens: layout, ButterKnife binding, then configViews(). */
public abstract class Base2Activity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate, before configViews, so subclasses can use it from
     * configViews onward.
     */
    protected Context mContext;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void configViews();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        // Binding must come after setContentView, because ButterKnife finds the views in the
        // inflated layout; configViews runs last so subclasses see the bound fields.
        unbinder = ButterKnife.bind(this);
        configViews();
    }

    /** Registers the screen with the application, so that AppContext.exit() closes it. */
    public void addActivity(Activity activity) {
        // onCreate does not call this, so a subclass that wants AppContext.exit() to close it must
        // call it itself.
        AppContext.getInstance().addActivity(activity);
    }

    public void showToast(String msg) {
        T.showShort(this, msg);
    }

    public void showToastCenter(String msg) {
        // Unlike showToast, this builds the toast here so that it can be centered on the screen.
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Removal runs whether or not the screen was registered, so every destroyed screen drops
        // out of AppContext's list.
        AppContext.getInstance().removeActivity(this);
    }
}
