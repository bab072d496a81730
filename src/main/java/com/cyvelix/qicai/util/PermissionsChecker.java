/*
 * Checks permission names against the app's current grants.
 */
package com.cyvelix.qicai.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * 检查权限是否已给
 */
public class PermissionsChecker {

    private final Context context;

    public PermissionsChecker(Context context) {
        // The application context is kept, so the checker never holds on to the activity it was
        // built from.
        this.context = context.getApplicationContext();
    }

    /**
     * 有任一权限没给就返回 true
     */
    public boolean lacksPermissions(String... permissions) {
        // Returns at the first permission not granted; an empty list returns false.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
}
