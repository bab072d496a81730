/*
 * Reuses the nearby-place map and list for parking lots, changing only the search keyword, title
 * and marker icon.
 */
package com.cyvelix.qicai.view.activity.travel;

import com.cyvelix.qicai.R;

/**
 * 附近的停车场：与加油站同一个界面，只换类别和标记
 */
public class ParkingActivity extends OiceActivity {

    @Override
    protected String getKeyword() {
        return "停车场";
    }

    @Override
    protected int getMarkerIcon() {
        return R.drawable.park_point;
    }
}
