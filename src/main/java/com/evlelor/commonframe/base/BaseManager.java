package com.evlelor.commonframe.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities: each base activity adds itself when created and removes itself
 * when destroyed.
 */
public class BaseManager {
    private static final BaseManager INSTANCE = new BaseManager();
    private final List<Activity> activityList = new ArrayList<>();

    public static BaseManager getInstance() {
        return INSTANCE;
    }

    public List<Activity> getActivityList() {
        return new ArrayList<>(activityList);
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /** The most recently opened activity of that simple class name, or null. */
    public Activity getActivity(String simpleName) {
        for (int i = activityList.size() - 1; i >= 0; i--) {
            if (activityList.get(i).getClass().getSimpleName().equals(simpleName)) {
                return activityList.get(i);
            }
        }
        return null;
    }

    public void finishAll() {
        for (Activity activity : getActivityList()) {
            activity.finish();
        }
        activityList.clear();
    }
}
