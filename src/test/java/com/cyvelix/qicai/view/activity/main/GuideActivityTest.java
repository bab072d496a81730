/*
 * Checks the first-run guide: it has three pages and the enter button only on the last. Tapping
 * the button clears the first-run flag, finishes the guide and starts MainActivity.
 */
package com.cyvelix.qicai.view.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;

import com.cyvelix.qicai.AppTestCase;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.util.SharedAccount;

import org.junit.Test;

/** A3 首次引导: 三页, 最后一页进主页并记下已看过引导 */
public class GuideActivityTest extends AppTestCase {

    @Test
    public void lastPageEntersMainAndStoresTheFirstRunFlag() {
        SharedAccount account = SharedAccount.getInstance(App.getInstance());
        // The flag starts true for a fresh account.
        assertTrue(account.getIsFirst());
        GuideActivity guide = start(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        assertEquals(3, pager.getAdapter().getCount());
        // Before paging, the button is not found, because the last page is not built yet.
        assertNull("only the last page has the button", guide.findViewById(R.id.tv_guide_enter));
        pager.setCurrentItem(2);
        // Lets the move to index 2 take effect so the last page and its button exist before the
        // click.
        idle();
        click(guide, R.id.tv_guide_enter);
        assertFalse(account.getIsFirst());
        assertTrue(guide.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }
}
