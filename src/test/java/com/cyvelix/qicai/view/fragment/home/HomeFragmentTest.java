/*
 * Tests the home tab: banner, news ticker, recommended goods, pull-to-refresh, the update dialog,
 * fixed entry points and the city picker. openHome() opens the tab and stores the host activity
 * and fragment view in the fields the helpers read. started() takes the host's next started
 * intent, checks its class and returns it so extras can be checked. Position and failing requests
 * are controlled through the amap.* system properties and backend.failNext.
 */
package com.cyvelix.qicai.view.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvelix.qicai.AppTestCase;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.view.activity.benefit.ShopActivity;
import com.cyvelix.qicai.view.activity.home.CityPickerActivity;
import com.cyvelix.qicai.view.activity.home.GroupActivity;
import com.cyvelix.qicai.view.activity.home.MallGoodsDetailActivity;
import com.cyvelix.qicai.view.activity.home.SearchActivity;
import com.cyvelix.qicai.view.activity.school.WebActivity;
import com.gongwen.marqueen.MarqueeView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** B1-B4 首页 (主界面的"首页"标签): 轮播、快讯、推荐、下拉刷新、升级提示、固定入口、选城市 */
public class HomeFragmentTest extends AppTestCase {

    private Activity host;
    private View page;

    private void openHome() {
        HomeFragment home = openTab(R.id.ll_main_tab_home, HomeFragment.class);
        host = home.getActivity();
        page = home.getView();
        // Waits only until the adapter is set; tests then rely on the goods already being loaded.
        waitUntil(() -> list().getAdapter() != null);
    }

    private RecyclerView list() {
        return page.findViewById(R.id.rl_home_recommend);
    }

    private Intent started(Class<?> cls) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so successive calls
        // check launches in the order they happened.
        Intent i = shadowOf(host).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void homeShowsBannerTickerAndGoodsOfTheCityAndRefreshes() {
        openHome();
        // Six recommended goods for the default city.
        assertEquals(6, list().getAdapter().getItemCount());
        MarqueeView ticker = page.findViewById(R.id.marquee_view);
        assertTrue(ticker.getChildCount() > 0);
        click(ticker.getChildAt(0));
        assertEquals("五一自驾游：广西最美公路推荐", started(WebActivity.class).getStringExtra("title"));
        // The first child of the banner view is its ViewPager; its first page is the image that
        // gets tapped.
        ViewPager pages = (ViewPager) ((ViewGroup) page.findViewById(R.id.bb_home)).getChildAt(0);
        click(pages.getChildAt(0));
        assertTrue(started(WebActivity.class).getStringExtra("htmlUrl").contains("/page/"));
        tapRow(list(), 0);
        assertEquals("1", started(MallGoodsDetailActivity.class).getStringExtra("group_id"));

        // 定位到了柳州再下拉刷新: 推荐的是柳州的商品, 种子数据里没有
        System.setProperty("amap.lat", "24.3");
        System.setProperty("amap.lng", "109.4");
        System.setProperty("amap.city", "柳州市");
        waitUntil(() -> {
            // Each poll advances the main looper by one second so delayed location work runs,
            // until the stored city reads 柳州.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            return "柳州".equals(SharedAccount.getInstance(host).getCity());
        });
        page.findViewById(R.id.home_scrollview).scrollTo(0, 0); // 先滑回顶上才拉得动
        pull(page.findViewById(R.id.srl_home));
        // The seed data has no goods for the new city, so the refreshed list is empty.
        waitUntil(() -> list().getAdapter().getItemCount() == 0);
    }

    @Test
    public void failedRefreshStopsAndKeepsTheTicker() {
        openHome();
        MarqueeView ticker = page.findViewById(R.id.marquee_view);
        // The ticker's child count is recorded before the failed refresh so it can be compared
        // afterwards.
        int items = ticker.getChildCount();
        backend.failNext("home/init_app_home", false);
        page.findViewById(R.id.home_scrollview).scrollTo(0, 0);
        pull(page.findViewById(R.id.srl_home));
        waitForToast("请求失败");
        // 不再转圈 (能再拉一次), 快讯还在
        assertEquals(items, ticker.getChildCount());
        // A second failed pull has to reach the server again, which shows the first failure
        // stopped the refresh.
        backend.failNext("home/init_app_home", false);
        pull(page.findViewById(R.id.srl_home));
        waitForToast("请求失败");
    }

    @Test
    public void olderVersionIsOfferedTheUpdate() {
        openHome();
        // The update dialog appears by itself after the tab opens; its title names version 1.1,
        // and the close icon dismisses it.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("是否升级到1.1版本？", ((TextView) update.findViewById(R.id.tv_update_title)).getText().toString());
        click(update.findViewById(R.id.iv_update_close));
        assertTrue(!update.isShowing());
    }

    @Test
    public void quickEntriesOpenTheirScreens() {
        openHome();
        // 固定编号的店和商品, 打开后显示出来
        click(page.findViewById(R.id.arl_home_recommend));
        // start() runs the captured intent, so the shop page loads its fixed shop and the name can
        // be checked.
        ShopActivity recommend = start(started(ShopActivity.class));
        waitUntil(() -> "七彩汽车养护（推荐门店）".equals(text(recommend, R.id.shop_name)));
        click(page.findViewById(R.id.tv_home_five_s));
        ShopActivity fiveS = start(started(ShopActivity.class));
        waitUntil(() -> "七彩5S汽车服务店".equals(text(fiveS, R.id.shop_name)));
        click(page.findViewById(R.id.arl_home_hot_activity));
        MallGoodsDetailActivity hot = start(started(MallGoodsDetailActivity.class));
        waitUntil(() -> "夏季空调清洗套餐 限时特惠".equals(text(hot, R.id.tv_mall_good_detail_name)));
        click(page.findViewById(R.id.arl_home_share_car));
        assertEquals("共享汽车", started(WebActivity.class).getStringExtra("title"));
        click(page.findViewById(R.id.tv_home_coinmall));
        assertEquals("两步轻松兑换使用七彩币购物", started(WebActivity.class).getStringExtra("title"));
        click(page.findViewById(R.id.main_top_search));
        started(SearchActivity.class);
        click(page.findViewById(R.id.tv_home_group));
        started(GroupActivity.class);
    }

    @Test
    public void pickedCityComesBackToHome() {
        openHome();
        click(page.findViewById(R.id.ll_home_position));
        // The picker is started for a result; the test launches it from that request and later
        // hands its result back to the host with receiveResult.
        Intent request = shadowOf(host).getNextStartedActivityForResult().intent;
        CityPickerActivity picker = start(request);
        assertEquals("定位", text(picker, R.id.tv_city_locate_title));
        assertEquals("南宁", text(picker, R.id.tv_city_locate));
        ListView cities = picker.findViewById(R.id.lv_city_picker);
        waitUntil(() -> cities.getAdapter() != null);
        assertEquals("广西壮族自治区", cities.getAdapter().getItem(0));
        // 省份标题点了不算
        cities.performItemClick(null, 0, 0);
        assertTrue(!picker.isFinishing());
        // Row 3 is 桂林市. The picker returns RESULT_OK, and passing that result to the host updates
        // the position label.
        cities.performItemClick(null, 3, 3);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(host).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("桂林市", ((TextView) page.findViewById(R.id.tv_fragment_home_position)).getText().toString());
    }
}
