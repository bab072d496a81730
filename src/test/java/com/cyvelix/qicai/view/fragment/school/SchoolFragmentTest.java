/*
 * Tests the business school tab: five category tabs from the server, a ViewPager of article lists,
 * reloading when the screen comes back, and opening an article in WebActivity. list() gets a
 * page's fragment from the FragmentPagerAdapter and treats its root view as the RecyclerView.
 * rows() returns 0 while that view or its adapter is missing, so waitUntil can poll before loading
 * ends.
 */
package com.cyvelix.qicai.view.fragment.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyvelix.qicai.AppTestCase;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.view.activity.school.WebActivity;

import org.junit.Test;

/** 商学院 (E1): 分类标签来自服务器, 五个文章列表, 回到页面时重新加载, 点文章打开网页 (E2) */
public class SchoolFragmentTest extends AppTestCase {

    private static RecyclerView list(ViewPager pager, int page) {
        // Relies on the adapter's getItem returning the fragment whose view is shown for that
        // page.
        Fragment f = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(page);
        return (RecyclerView) f.getView();
    }

    private static int rows(RecyclerView list) {
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void tabsFromServerListsAndArticle() {
        SchoolFragment school = openTab(R.id.ll_main_tab_school, SchoolFragment.class);
        Activity a = school.getActivity();
        View page = school.getView();
        TabLayout tabs = page.findViewById(R.id.tb);
        ViewPager pager = page.findViewById(R.id.vp_school);
        waitUntil(() -> tabs.getTabCount() == 5);
        assertEquals("商学院", ((TextView) page.findViewById(R.id.tv_top_center)).getText().toString());
        String[] titles = {"推荐", "行业资讯", "汽车知识", "创业课堂", "营销案例"};
        for (int i = 0; i < 5; i++) assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        // 每个分类各自的文章: 推荐是全部分类
        waitUntil(() -> rows(list(pager, 0)) == 6 && rows(list(pager, 1)) == 2 && rows(list(pager, 4)) == 1);
        RecyclerView news = list(pager, 1);
        TextView title = news.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.musictitle);
        assertEquals("汽车后市场服务走向连锁化", title.getText().toString());

        // 文章页归商学院页自己管
        assertEquals(5, school.getChildFragmentManager().getFragments().size());

        // 回到页面时各列表重新加载, 分割线不叠加
        RecyclerView.Adapter before = news.getAdapter(), first = list(pager, 0).getAdapter();
        comeBack(a);
        waitUntil(() -> news.getAdapter() != before && rows(news) == 2 && list(pager, 0).getAdapter() != first);
        assertEquals(1, news.getItemDecorationCount());
        assertEquals(1, list(pager, 0).getItemDecorationCount());

        tapRow(news, 0);
        // Tapping the first news row passes its title, page URL and image URL, both ending in
        // article id 4.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("汽车后市场服务走向连锁化", i.getStringExtra("title"));
        assertTrue(i.getStringExtra("htmlUrl").endsWith("/page/news/4"));
        assertTrue(i.getStringExtra("imageUrl").endsWith("/img/news/4.png"));
    }
}
