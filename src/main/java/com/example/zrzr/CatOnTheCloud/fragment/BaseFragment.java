/*
 * Gives each subclass one view for its whole life. onCreateView inflates the layout the first time
 * and then calls initView and getData on it. Later calls reuse that same view.
 */
package com.example.zrzr.CatOnTheCloud.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Base of the tab fragments: inflates getLayoutId() once, then initView(view) and getData(). */
public abstract class BaseFragment extends Fragment {

    private View rootView;

    public abstract int getLayoutId();

    public abstract void initView(View view) throws Exception;

    public abstract void getData() throws Exception;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On later calls, inflation and setup are skipped. The kept view is first detached from
        // any old parent, because adding a view that still has a parent throws
        // IllegalStateException.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            // Exceptions from either hook are only printed. If initView throws, getData is skipped
            // and the half-built view is still returned.
            try {
                initView(rootView);
                getData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }
}
