/*
 * Opens screens with fixed content: coupon lists, activity coupons, membership card, recharge,
 * withdrawal and add bank card, and VIP level. It checks their titles, tab labels, starting page
 * and simple navigation. The helper tabs joins the tab texts with commas so that a whole tab row
 * is compared in one assertion. The level test works the MaterialDialog single-choice list and
 * reads the toast that follows.
 */
package com.cyvelix.qicai.view.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cyvelix.qicai.AppTestCase;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** 优惠券、活动优惠券、会员卡、充值、提现和添加银行卡、VIP 等级 (D5): 固定内容的界面 */
public class CardScreensTest extends AppTestCase {

    private static String tabs(TabLayout t) {
        StringBuilder s = new StringBuilder();
        // No separator goes before the first tab. Three tabs give "未使用,已过期,已使用", and no tabs give
        // "".
        for (int i = 0; i < t.getTabCount(); i++) s.append(i == 0 ? "" : ",").append(t.getTabAt(i).getText());
        return s.toString();
    }

    @Test
    public void eachScreenOpensWithItsTitleAndTabs() {
        // The title extra picks the heading: 1 gives the platform title, 2 the merchant title.
        CouponActivity platform = start(new Intent(App.getInstance(), CouponActivity.class).putExtra("title", 1));
        assertEquals("平台优惠券", text(platform, R.id.tv_top_center));
        assertEquals("未使用,已过期,已使用", tabs(platform.findViewById(R.id.tab_benefit_all_order_menu)));
        ViewPager pages = platform.findViewById(R.id.vp_benefit_all_order_details);
        ((TabLayout) platform.findViewById(R.id.tab_benefit_all_order_menu)).getTabAt(2).select();
        // Idles after selecting tab 2 so the ViewPager has followed the tab before its page is
        // read.
        idle();
        assertEquals(2, pages.getCurrentItem());
        CouponActivity shop = start(new Intent(App.getInstance(), CouponActivity.class).putExtra("title", 2));
        assertEquals("商家优惠券", text(shop, R.id.tv_top_center));

        ExerciseActivity exercise = start(ExerciseActivity.class);
        assertEquals("活动优惠券", text(exercise, R.id.tv_top_center));
        assertEquals("平台活动,商家活动", tabs(exercise.findViewById(R.id.tab_vip_exercise_menu)));

        // 页号超出最后一个标签时停在第一页
        CouponActivity past = start(new Intent(App.getInstance(), CouponActivity.class).putExtra("id", 3));
        assertEquals(0, ((ViewPager) past.findViewById(R.id.vp_benefit_all_order_details)).getCurrentItem());
        // The activity-coupon screen has two tabs, at indices 0 and 1, so id 2 is one past the
        // last.
        ExerciseActivity pastExercise = start(new Intent(App.getInstance(), ExerciseActivity.class).putExtra("id", 2));
        assertEquals(0, ((ViewPager) pastExercise.findViewById(R.id.vp_vip_exercise_details)).getCurrentItem());

        assertEquals("会员卡", text(start(VipCardActivity.class), R.id.tv_top_center));
        RechargeActivity recharge = start(RechargeActivity.class);
        assertEquals("充值", text(recharge, R.id.tv_top_center));
        click(recharge, R.id.iv_top_left);
        // The top-left button must close the recharge screen.
        assertTrue(recharge.isFinishing());

        WithdrawalsActivity withdraw = start(WithdrawalsActivity.class);
        assertEquals("提现", text(withdraw, R.id.tv_top_center));
        click(withdraw, R.id.tv_addCard);
        assertEquals("添加银行卡", text(next(withdraw, AddBankCardActivity.class), R.id.tv_top_center));
    }

    @Test
    public void levelChoiceShowsThePickedLevel() {
        VipPacketManagementActivity a = start(VipPacketManagementActivity.class);
        click(a, R.id.all_vip_management_choose);
        MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("等级选择", ((TextView) d.findViewById(com.afollestad.materialdialogs.R.id.md_title)).getText().toString());
        // The dialog opens with index 2 preselected.
        assertEquals(2, d.getSelectedIndex());
        d.getRecyclerView().findViewHolderForAdapterPosition(3).itemView.performClick();
        d.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        // Choosing row 3 and confirming must report the index and its label in a toast.
        assertEquals("3: 钻石会员", toast());
    }
}
