package com.cyvelix.qicai.view.fragment.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyvelix.qicai.AppTestCase;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.view.activity.school.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** 商学院 (E1): 分类标签来自服务器, 五个文章列表, 回到页面时重新加载, 点文章打开网页 (E2) */
public class SchoolFragmentTest extends AppTestCase {

    /** 测试用的宿主: 主界面要等各区都合并后才能编译, 这里直接放入商学院 */
    public static class Host extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            root.setId(android.R.id.content + 1);
            setContentView(root);
            getSupportFragmentManager().beginTransaction().add(root.getId(), new SchoolFragment()).commitNow();
        }
    }

    private static RecyclerView list(ViewPager pager, int page) {
        Fragment f = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(page);
        return (RecyclerView) f.getView();
    }

    private static int rows(RecyclerView list) {
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void tabsFromServerListsAndArticle() {
        ActivityController<Host> c = Robolectric.buildActivity(Host.class).setup();
        Host a = c.get();
        TabLayout tabs = a.findViewById(R.id.tb);
        ViewPager pager = a.findViewById(R.id.vp_school);
        waitUntil(() -> tabs.getTabCount() == 5);
        assertEquals("商学院", ((TextView) a.findViewById(R.id.tv_top_center)).getText().toString());
        String[] titles = {"推荐", "行业资讯", "汽车知识", "创业课堂", "营销案例"};
        for (int i = 0; i < 5; i++) assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        // 每个分类各自的文章: 推荐是全部分类
        waitUntil(() -> rows(list(pager, 0)) == 6 && rows(list(pager, 1)) == 2 && rows(list(pager, 4)) == 1);
        RecyclerView news = list(pager, 1);
        TextView title = news.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.musictitle);
        assertEquals("汽车后市场服务走向连锁化", title.getText().toString());

        // 回到页面时各列表重新加载
        RecyclerView.Adapter before = news.getAdapter();
        c.pause().resume();
        waitUntil(() -> news.getAdapter() != before && rows(news) == 2);

        tapRow(news, 0);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("汽车后市场服务走向连锁化", i.getStringExtra("title"));
        assertTrue(i.getStringExtra("htmlUrl").endsWith("/page/news/4"));
        assertTrue(i.getStringExtra("imageUrl").endsWith("/img/news/4.png"));
    }
}
