/*
 * Tests the shop list tab for the current city: filtering by category, type and sort through popup
 * lists, the quick-entry shortcuts, pull-to-refresh and failed loads. open() switches to the tab
 * and stores the host activity and the fragment view in fields. list(), names(), popup() and
 * pick() read those fields, so a test must fill them first. The position comes from the amap.*
 * system properties, which a test sets before opening the tab.
 */
package com.cyvelix.qicai.view.fragment.benefit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyvelix.qicai.AppTestCase;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.view.activity.benefit.ShopActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** C1 5S店列表: 本城的店, 分类/排序/类型筛选, 快捷入口, 下拉刷新 */
public class BenefitFragmentTest extends AppTestCase {

    /**
     * Set by open() or directly by a test; every helper relies on them.
     */
    private Activity host;
    private View page;

    private RecyclerView list() {
        return page.findViewById(R.id.rl_benefit_list);
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        RecyclerView list = list();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling each position into view and idling makes its view holder exist, so rows
            // beyond the screen can be read too.
            list.scrollToPosition(i);
            idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            // An empty result makes a waitUntil that compares names fail this round and poll
            // again.
            if (row == null) return new ArrayList<>(); // 列表正在换数据: 等下一轮再读
            names.add(((TextView) row.itemView.findViewById(R.id.tv_benefit_item_name)).getText().toString());
        }
        return names;
    }

    private void open() {
        BenefitFragment benefit = openTab(R.id.ll_main_tab_benefit, BenefitFragment.class);
        host = benefit.getActivity();
        page = benefit.getView();
        // Waits for the first load that returns at least one shop, not merely for the adapter to
        // be set.
        waitUntil(() -> list().getAdapter() != null && list().getAdapter().getItemCount() > 0);
    }

    private PopupWindow popup() {
        // Robolectric's application shadow tracks popup windows, and the latest one is the filter
        // list just opened.
        return shadowOf(host.getApplication()).getLatestPopupWindow();
    }

    /** 点筛选头, 在弹出的列表里点 text 那一项, 等列表变成 expected 条 */
    private void pick(int header, String text, int expected) {
        // The click is inside the condition, so it repeats on each poll until a popup is showing.
        waitUntil(() -> { click(page.findViewById(header)); return popup() != null && popup().isShowing(); });
        PopupWindow pop = popup();
        ListView lv = pop.getContentView().findViewById(R.id.popwin_supplier_list_lv);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // Clicks the first item whose text contains the given text. If none matches, nothing
            // is clicked and the count wait below decides the outcome.
            if (lv.getAdapter().getItem(i).toString().contains(text)) {
                lv.performItemClick(null, i, i);
                break;
            }
        }
        waitUntil(() -> list().getAdapter().getItemCount() == expected);
    }

    @Test
    public void listsTheCityShopsAndFiltersNarrowIt() {
        open();
        // 南宁的六家, 由近到远; 柳州的店不在里面
        assertEquals(6, list().getAdapter().getItemCount());
        assertTrue(!names().contains("柳州鱼峰洗车行"));
        assertEquals("5S店", ((TextView) page.findViewById(R.id.tv_top_center)).getText().toString());

        // The filters chain on the current list: the car-wash category gives 2 shops, then type
        // beauty shop gives 1, type certified gives 5, and sorting by top rating gives all 6 with
        // the beauty shop first.
        pick(R.id.ll_benefit_screen_cat, "洗车", 2);
        assertEquals("洗车", ((TextView) page.findViewById(R.id.tv_benefit_screen_cat)).getText().toString());
        // 类型筛选走 type_url: 只剩美容店
        pick(R.id.ll_benefit_screen_type, "美容店", 1);
        assertEquals("[车美人汽车美容]", names().toString());
        pick(R.id.ll_benefit_screen_type, "认证商家", 5);
        assertTrue(!names().contains("车美人汽车美容"));
        pick(R.id.ll_benefit_screen_sort, "评分最高", 6);
        assertEquals("车美人汽车美容", names().get(0));

        // Each quick entry replaces the list with its own fixed set of shops.
        click(page.findViewById(R.id.ll_benefit_tyre));
        waitUntil(() -> names().toString().equals("[七彩汽车服务中心（青秀店）, 快修侠（民族大道店）]"));
        click(page.findViewById(R.id.ll_benefit_clean));
        waitUntil(() -> names().toString().equals("[洁亮洗车美容, 车美人汽车美容]"));

        // Pull-to-refresh brings back the full six shops.
        pull(page.findViewById(R.id.srl_benefit));
        waitUntil(() -> list().getAdapter().getItemCount() == 6);

        // 点一家店进店铺页
        list().findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(ShopActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedLoadSaysSoAndAPullLoadsTheList() {
        // failNext makes only the next shoplist request fail, so the first load fails and the pull
        // after it succeeds.
        backend.failNext("shop/shoplist", false);
        BenefitFragment benefit = openTab(R.id.ll_main_tab_benefit, BenefitFragment.class);
        host = benefit.getActivity();
        page = benefit.getView();
        waitForToast("请求失败");
        View refresh = page.findViewById(R.id.srl_benefit);
        // The refresh header is the first child of the refresh layout; it must be hidden again
        // after both a good and a failed refresh.
        View header = ((ViewGroup) refresh).getChildAt(0);
        pull(refresh);
        waitUntil(() -> list().getAdapter() != null && list().getAdapter().getItemCount() == 6);
        assertEquals(View.GONE, header.getVisibility());

        // 下拉刷新失败: 说请求失败, 刷新头收起, 列表不变
        backend.failNext("shop/shoplist", false);
        pull(refresh);
        waitForToast("请求失败");
        assertEquals(View.GONE, header.getVisibility());
        assertEquals(6, list().getAdapter().getItemCount());
    }

    @Test
    public void anotherCityListsItsOwnShops() {
        // 定位在柳州: 只有柳州的店, 距离从柳州的位置算
        System.setProperty("amap.lat", "24.3261");
        System.setProperty("amap.lng", "109.4225");
        System.setProperty("amap.city", "柳州市");
        open();
        assertEquals("[柳州鱼峰洗车行]", names().toString());
        assertEquals("2.2km", ((TextView) list().findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_benefit_item_range)).getText().toString());
    }
}
