package com.example.zrzr.CatOnTheCloud.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: a static context for the whole app and the list of open activities, which
 * {@link #exit()} finishes.
 */
public class AppContext extends Application {

    public static Context mContext;
    private static AppContext instance;
    private final List<Activity> activities = new ArrayList<>();

    public static AppContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mContext = getApplicationContext();
    }

    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every open activity. */
    public void exit() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
