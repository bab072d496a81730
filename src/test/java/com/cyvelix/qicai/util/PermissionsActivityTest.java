package com.cyvelix.qicai.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;

import com.cyvelix.qicai.AppTestCase;
import com.cyvelix.qicai.app.App;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** A1 的权限页: 要调用方给的权限, 给了结果为 0, 拒绝后点"退出"结果为 1 (启动页据此退出) */
public class PermissionsActivityTest extends AppTestCase {

    private static final String[] PHONE = {Manifest.permission.READ_PHONE_STATE};

    private static PermissionsActivity ask() {
        Activity caller = Robolectric.setupActivity(Activity.class);
        PermissionsActivity.startActivityForResult(caller, 0, PHONE);
        return start(shadowOf(caller).getNextStartedActivityForResult().intent);
    }

    @Test
    public void grantedPermissionAnswersGranted() {
        shadowOf(App.getInstance()).grantPermissions(PHONE);
        PermissionsActivity screen = ask();
        assertTrue(screen.isFinishing());
        assertEquals(PermissionsActivity.PERMISSIONS_GRANTED, shadowOf(screen).getResultCode());
    }

    @Test
    public void deniedPermissionThenQuitAnswersDenied() {
        shadowOf(App.getInstance()).denyPermissions(PHONE);
        PermissionsActivity screen = ask();
        assertEquals(PHONE[0], shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        screen.onRequestPermissionsResult(0, PHONE, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog help = (AlertDialog) ShadowDialog.getLatestDialog();
        click(help.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertTrue(screen.isFinishing());
        assertEquals(PermissionsActivity.PERMISSIONS_DENIED, shadowOf(screen).getResultCode());
    }
}
