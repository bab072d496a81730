/*
 * Base activity that, each time it resumes, asks for five location, storage and phone-state
 * permissions while any of them is missing. One refusal shows a dialog that either closes the
 * screen or opens the app's system settings page. The refusal also clears isNeedCheck, which stops
 * further requests until a new instance starts with the flag set again.
 */
package com.cyvelix.qicai.view.activity.main;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.cyvelix.qicai.util.PermissionsChecker;

/**
 * 检查定位、存储、电话权限的界面基类: 回到前台时要一次没给的权限, 被拒绝就提示去设置里打开
 */
public class CheckPermissionsActivity extends AppCompatActivity {

    /**
     * Subclasses may replace this array before onResume to ask for a different set.
     */
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * Lets onRequestPermissionsResult tell this request apart from any other request the activity
     * or a subclass makes.
     */
    private static final int PERMISSION_REQUEST_CODE = 0;

    /**
     * 拒绝后不再反复要, 直到界面重建
     */
    private boolean isNeedCheck = true;

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs again after the system permission dialog or the settings page closes;
        // without this flag a refusal would prompt again on every return.
        if (isNeedCheck) {
            checkPermissions(needPermissions);
        }
    }

    private void checkPermissions(String... permissions) {
        // The whole array is passed on, not just the entries that are lacking.
        if (new PermissionsChecker(this).lacksPermissions(permissions)) {
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Stops at the first refusal, so the dialog appears once however many were denied. An
            // empty grantResults, as when the request is interrupted, shows nothing and leaves
            // isNeedCheck true.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    showMissingPermissionDialog();
                    isNeedCheck = false;
                    return;
                }
            }
        }
    }

    // 缺少权限: 取消就关掉界面, 设置就去应用的设置页
    private void showMissingPermissionDialog() {
        // Not cancelable, so back or an outside tap cannot dismiss it, and the user must pick one
        // of the two buttons.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("当前应用缺少必要权限。\n\n请点击\"设置\"-\"权限\"-打开所需权限。")
                .setCancelable(false)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens this app's details page while the activity stays open; on return
                        // isNeedCheck is already false, so nothing is asked again.
                        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + getPackageName())));
                    }
                })
                .show();
    }
}
