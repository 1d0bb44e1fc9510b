/*
 * Base for the app's activities. onCreate registers the activity with AppContext, inflates the
 * subclass layout, binds its ButterKnife views and calls initView, then checks the location and
 * storage permissions. If both permissions are already granted, actionAfterPermissionChecked(true)
 * runs at once. Otherwise the system dialog is shown, and onRequestPermissionsResult passes on the
 * combined answer. onDestroy undoes both the binding and the AppContext registration.
 */
package com.example.zrzr.CatOnTheCloud.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.example.zrzr.CatOnTheCloud.utils.T;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's screens: sets the layout, binds ButterKnife, runs initView(), then checks the
 * runtime permissions and always reports the outcome to actionAfterPermissionChecked().
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Request code that ties the dialog's answer back to onRequestPermissionsResult; answers
     * carrying any other code are ignored there.
     */
    private static final int PERMISSION_REQUEST = 100;
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    protected Context mContext;
    private Unbinder unbinder;

    /**
     * Layout resource handed to setContentView; it must contain every view the subclass binds with
     * ButterKnife.
     */
    protected abstract int setLayoutID();

    public abstract void initView() throws Exception;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppContext.getInstance().addActivity(this);
        // setContentView must come before ButterKnife.bind, which looks the views up in the
        // inflated layout, and both must precede initView, which uses them.
        setContentView(setLayoutID());
        unbinder = ButterKnife.bind(this);
        mContext = this;
        try {
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after initView, so an override of actionAfterPermissionChecked can rely on the
        // views initView set up.
        checkPermissions();
    }

    private void checkPermissions() {
        // On the first missing permission the whole array is requested, so one dialog covers both;
        // the outcome then arrives later through onRequestPermissionsResult.
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_REQUEST);
                return;
            }
        }
        actionAfterPermissionChecked(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST) {
            return;
        }
        // An empty grantResults counts as refused; otherwise every entry must be granted, e.g.
        // {GRANTED, DENIED} gives false.
        boolean allow = grantResults.length > 0;
        for (int result : grantResults) {
            allow &= result == PackageManager.PERMISSION_GRANTED;
        }
        actionAfterPermissionChecked(allow);
    }

    /** Called once the permissions are granted or refused; screens start their work here. */
    protected void actionAfterPermissionChecked(boolean allow) {
    }

    public void startActy(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void showToast(String msg) {
        T.showShort(this, msg);
    }

    /**
     * Any view attached to this window will do, since only its window token is used.
     */
    public void dismissKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        AppContext.getInstance().removeActivity(this);
    }
}
