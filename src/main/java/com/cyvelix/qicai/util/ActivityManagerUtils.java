/*
 * Keeps one process-wide list of activities handed in by callers and finishes them together when
 * exit runs. Only getInstance is synchronized; the list itself has no locking.
 */
package com.cyvelix.qicai.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开的界面, 退出程序时一起关掉(单例)
 */
public class ActivityManagerUtils {

    private static ActivityManagerUtils instance;

    private final List<Activity> activities = new ArrayList<>();

    private ActivityManagerUtils() {
    }

    public static synchronized ActivityManagerUtils getInstance() {
        if (instance == null) {
            instance = new ActivityManagerUtils();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Adding the same activity twice stores it once.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /**
     * 关掉记录下的所有界面
     */
    public void exit() {
        for (Activity activity : activities) {
            // Activities already finishing are skipped, so finish is not called on them again.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // After exit the list is empty and can be filled again.
        activities.clear();
    }
}
