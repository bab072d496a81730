/*
 * Runs a full permission round trip for a caller. startActivityForResult packs the permission
 * names into an extra, onResume checks them, and any that are missing go to the system request
 * dialog. When every permission is granted, the activity finishes with PERMISSIONS_GRANTED. When
 * any is refused, a dialog offers exit, which finishes with PERMISSIONS_DENIED, or the app's
 * settings page. The isRequireCheck flag orders these steps so the check reruns after returning
 * from settings but not right after a refusal.
 */
package com.cyvelix.qicai.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

/**
 * 权限获取页面: 向用户要调用方给的权限, 都给了结果码为 PERMISSIONS_GRANTED,
 * 拒绝后点"退出"结果码为 PERMISSIONS_DENIED(1)
 */
public class PermissionsActivity extends AppCompatActivity {

    public static final int PERMISSIONS_GRANTED = 0; // 权限授权
    public static final int PERMISSIONS_DENIED = 1; // 权限拒绝

    private static final int PERMISSION_REQUEST_CODE = 0; // 系统权限请求码
    /**
     * Extra key that carries the permission array from startActivityForResult to getPermissions.
     */
    private static final String EXTRA_PERMISSIONS = "com.cyvelix.qicai.permission.extra_permission";

    private PermissionsChecker mChecker;
    private boolean isRequireCheck; // 是否需要系统权限检测, 去设置页回来时再查一次

    public static void startActivityForResult(Activity activity, int requestCode, String... permissions) {
        Intent intent = new Intent(activity, PermissionsActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        // The caller receives the outcome in onActivityResult under its own requestCode, with
        // resultCode PERMISSIONS_GRANTED or PERMISSIONS_DENIED.
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra, getPermissions would have nothing to check, so the activity fails at
        // once.
        if (getIntent() == null || !getIntent().hasExtra(EXTRA_PERMISSIONS)) {
            throw new RuntimeException("PermissionsActivity需要使用静态startActivityForResult方法启动!");
        }
        mChecker = new PermissionsChecker(this);
        // Starts true so the first onResume performs the check.
        isRequireCheck = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Trace after a refusal: onRequestPermissionsResult sets the flag false. The resume that
        // follows the system dialog only resets it to true. The next resume, after the user comes
        // back from settings, checks again.
        if (isRequireCheck) {
            String[] permissions = getPermissions();
            // If everything is already granted, for example after enabling it in settings, the
            // activity finishes without asking.
            if (mChecker.lacksPermissions(permissions)) {
                ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
            } else {
                allPermissionsGranted();
            }
        } else {
            isRequireCheck = true;
        }
    }

    private String[] getPermissions() {
        return getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
    }

    private void allPermissionsGranted() {
        setResult(PERMISSIONS_GRANTED);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A result for any other request code also takes the refusal path.
        if (requestCode == PERMISSION_REQUEST_CODE && hasAllPermissionsGranted(grantResults)) {
            isRequireCheck = true;
            allPermissionsGranted();
        } else {
            isRequireCheck = false;
            showMissingPermissionDialog();
        }
    }

    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            // One denied entry is enough to fail the whole set.
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    // 缺少权限: 退出, 或去设置页打开权限
    private void showMissingPermissionDialog() {
        // Not cancelable, so back cannot dismiss it; the user must choose exit or settings.
        new AlertDialog.Builder(this)
                .setTitle("帮助")
                .setMessage("当前应用缺少必要权限。\n\n请点击\"设置\"-\"权限\"-打开所需权限。")
                .setCancelable(false)
                .setNegativeButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setResult(PERMISSIONS_DENIED);
                        finish();
                    }
                })
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens this app's system details page. The dialog closes with the tap,
                        // the activity stays open, and onResume checks again on return.
                        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + getPackageName())));
                    }
                })
                .show();
    }
}
