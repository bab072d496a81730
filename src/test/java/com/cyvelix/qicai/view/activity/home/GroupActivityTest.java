/*
 * Checks the tour pages whose content is fixed in the app. It counts the group screen's two lists,
 * then opens the self-drive, group-travel and tour-detail screens from it and checks their tab
 * titles and list contents. Each next takes the Activity the group screen just started, so every
 * click or tap needs its next before the following one.
 */
package com.cyvelix.qicai.view.activity.home;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.cyvelix.qicai.AppTestCase;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.GroupRoadBean;

import org.junit.Test;

/** B17 旅游团与快讯: 固定内容的页面打开, 显示它们的代码给的内容 */
public class GroupActivityTest extends AppTestCase {

    /**
     * Joins the tab titles with single spaces; for example, three tabs give "短途 长途 租车". trim drops
     * the space after the last title.
     */
    private static String tabs(TabLayout t) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < t.getTabCount(); i++) s.append(t.getTabAt(i).getText()).append(' ');
        return s.toString().trim();
    }

    @Test
    public void groupToursSelfDriveAndDetailsOpen() {
        GroupActivity group = start(GroupActivity.class);
        assertEquals(3, ((RecyclerView) group.findViewById(R.id.rl_group_self)).getAdapter().getItemCount());
        assertEquals(4, ((RecyclerView) group.findViewById(R.id.rl_group_together)).getAdapter().getItemCount());

        click(group, R.id.ll_self);
        GroupSelfActivity self = next(group, GroupSelfActivity.class);
        assertEquals("自驾游", text(self, R.id.tv_top_center));
        assertEquals("短途 长途 租车", tabs(self.findViewById(R.id.tab_self_menu)));
        // The short-trip list is read without switching tabs; 10 rows are expected.
        assertEquals(10, ((ListView) self.findViewById(R.id.self_short_list)).getCount());

        click(group, R.id.ll_group_travel);
        GroupTravelActivity travel = next(group, GroupTravelActivity.class);
        assertEquals("跟团游 AA游", tabs(travel.findViewById(R.id.tab_self_menu)));

        // Tapping the first row of the group-tour list opens the detail screen.
        tapRow(group.findViewById(R.id.rl_group_together), 0);
        GroupDetailsActivity details = next(group, GroupDetailsActivity.class);
        assertEquals("行程安排 注意事项", tabs(details.findViewById(R.id.tab_group_menu)));
        ListView road = details.findViewById(R.id.group_road_list);
        // The road list's adapter items are GroupRoadBean, and the first one's day text names day
        // one's route.
        assertEquals("第1天：成都-雅安-石棉-海螺沟", ((GroupRoadBean) road.getAdapter().getItem(0)).getDay());
        ((ViewPager) details.findViewById(R.id.vp_group_content)).setCurrentItem(1);
        // Runs after the pager moves to its second page and before the event list on that page is
        // counted.
        idle();
        assertEquals(7, ((ListView) details.findViewById(R.id.group_event_list)).getCount());
    }
}
