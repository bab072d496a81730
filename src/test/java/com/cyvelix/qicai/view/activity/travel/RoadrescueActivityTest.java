/*
 * Tests the road rescue screen, which loads three nearby rescue stores from the server into a
 * RecyclerView. Tapping a row opens a confirm dialog with the store's name and number. Confirming
 * starts an ACTION_CALL intent with a tel: URI only after CALL_PHONE has been granted on the
 * application shadow; before that, the same confirm starts nothing.
 */
package com.cyvelix.qicai.view.activity.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** F3 道路救援: 服务器给的附近救援商家, 确认后拨号 (只在有拨号权限时) */
public class RoadrescueActivityTest extends TravelTestCase {

    @Test
    public void listsStoresNearMeAndCallsTheTappedOne() {
        RoadrescueActivity a = start(RoadrescueActivity.class);
        RecyclerView list = a.findViewById(R.id.rv_roadrescue);
        // The adapter stays null until the server answers, so it is checked before the count.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals("道路救援", text(a, R.id.tv_top_center));

        // 没有拨号权限: 确认也不拨
        tapRow(list, 0);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // No started activity proves that no call was placed without the permission.
        assertNull(shadowOf(a).getNextStartedActivity());

        // Granted on the application shadow, so the screen's next permission check sees it.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.CALL_PHONE);
        tapRow(list, 0);
        d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("南宁畅通道路救援 0771-5553001", ((android.widget.TextView) d.findViewById(android.R.id.message)).getText().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0771-5553001", call.getDataString());
    }
}
