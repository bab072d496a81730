/*
 * Tests the older fleet entry fragment inside a bare host activity. Creating a fleet goes from the
 * password dialog to the create screen and into a room; joining goes by fleet number. It also
 * covers a failed voice join that is retried, and a removed fragment that no longer gets socket
 * messages. Host reads the static shown field in onCreate, so host() sets it before building the
 * activity. rooms, Member, dialog() and listeners() come from TravelTestCase.
 */
package com.cyvelix.qicai.view.fragment.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.view.activity.travel.CreateFleetSchedulingVoiceActivity;
import com.cyvelix.qicai.view.activity.travel.FleetSchedulingVoiceActivity;
import com.cyvelix.qicai.view.activity.travel.JoinFleetSchedulingVoiceActivity;
import com.cyvelix.qicai.view.activity.travel.TravelTestCase;
import com.youme.voiceengine.api;

import org.junit.Test;
import org.robolectric.Robolectric;

/** F11 旧的车队入口(一个 Fragment): 创建车队的口令框与创建语音房间界面, 按编号加入的界面, 都进到车队房间 */
public class FleetSchedulingFragmentTest extends TravelTestCase {

    /** 测试里放 Fragment 的界面 */
    public static class Host extends FragmentActivity {
        /**
         * Static because Robolectric creates the activity itself, so host() passes the fragment
         * class through this field.
         */
        static Class<? extends Fragment> shown;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout content = new FrameLayout(this);
            // The container reuses R.id.main_top so the fragment can later be found by that id.
            content.setId(R.id.main_top);
            setContentView(content);
            try {
                // commitNow attaches the fragment at once, so its views exist as soon as setup
                // returns.
                getSupportFragmentManager().beginTransaction().add(R.id.main_top, shown.newInstance()).commitNow();
            } catch (ReflectiveOperationException e) {
                // Turns a reflection failure into an AssertionError, which fails the test.
                throw new AssertionError(e);
            }
        }
    }

    static Host host(Class<? extends Fragment> fragment) {
        Host.shown = fragment;
        Host h = Robolectric.buildActivity(Host.class).setup().get();
        idle();
        return h;
    }

    @Test
    public void createsAndJoinsThroughTheVoiceScreens() throws Exception {
        Host h = host(FleetSchedulingFragment.class);
        assertEquals("车队调度", text(h, R.id.tv_top_center));

        click(h, R.id.btn_fleet_scheduling_create);
        // Confirming with no password gives a toast; after 2468 is typed the create screen opens.
        clickIn(dialog(), R.id.cre_sure);
        assertEquals("请输入密码", toast());
        typeIn(dialog(), R.id.cre_pwd, "2468");
        clickIn(dialog(), R.id.cre_sure);
        CreateFleetSchedulingVoiceActivity create = next(h, CreateFleetSchedulingVoiceActivity.class);
        assertEquals("创建车队", text(create, R.id.tv_top_center));
        assertTrue(text(create, R.id.tv_create_fleet_scheduling_voice).startsWith("你的车队编号是："));
        click(create, R.id.btn_create_fleet_scheduling_voice);
        rooms.add(awaitNext(create, FleetSchedulingVoiceActivity.class));

        // 服务器上真有了这个车队
        Member b = new Member();
        b.send("{\"type\":\"grouplist\"}");
        assertTrue(b.await("grouplist").getJSONArray("list").length() > 0);

        click(h, R.id.btn_fleet_scheduling_join);
        JoinFleetSchedulingVoiceActivity join = next(h, JoinFleetSchedulingVoiceActivity.class);
        click(join, R.id.btn_join_fleet_scheduling_voice);
        assertEquals("请输入车队编号", toast());
        // An empty number gives a toast; fleet 1001 then opens a room.
        type(join, R.id.cl_join_fleet_scheduling_voice, "1001");
        click(join, R.id.btn_join_fleet_scheduling_voice);
        rooms.add(awaitNext(join, FleetSchedulingVoiceActivity.class));
    }

    @Test
    public void aFailedVoiceJoinCanBeTriedAgain() throws Exception {
        JoinFleetSchedulingVoiceActivity join = start(JoinFleetSchedulingVoiceActivity.class);
        type(join, R.id.cl_join_fleet_scheduling_voice, "1001");
        // 语音服务进不去: 替身的成功回答不交给界面, 由测试报出进入失败(事件 3)
        api.SetCallback(null);
        click(join, R.id.btn_join_fleet_scheduling_voice);
        // Event 3 with code -5 stands for the failed join: the waiting dialog closes and the tip
        // text shows the code.
        join.onEvent(3, -5, "1001", "");
        idle();
        assertFalse(dialog().isShowing());
        assertEquals("进入房间失败,error code:-5", text(join, R.id.tipTag));

        // Giving the activity back its callback lets the retry reach the room.
        api.SetCallback(join);
        click(join, R.id.btn_join_fleet_scheduling_voice);
        rooms.add(awaitNext(join, FleetSchedulingVoiceActivity.class));
    }

    @Test
    public void aRemovedFragmentGetsNoMoreSocketMessages() throws Exception {
        Host h = host(FleetSchedulingFragment.class);
        Fragment f = h.getSupportFragmentManager().findFragmentById(R.id.main_top);
        // The fragment is removed and then a grouplist message is broadcast; it must no longer be
        // among the listeners.
        h.getSupportFragmentManager().beginTransaction().remove(f).commitNow();
        WsManager.sendBroadCast("{\"type\":\"grouplist\",\"list\":[]}");
        idle();
        assertFalse(listeners().contains(f));
    }
}
