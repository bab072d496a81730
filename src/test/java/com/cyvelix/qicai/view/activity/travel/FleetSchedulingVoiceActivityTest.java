/*
 * Tests the fleet room screen with the app and a scripted Member b in one room on the fleet
 * server. enterRoom joins b's room through the list screen but builds the room screen with an
 * ActivityController, so tests can pause and resume it, and it waits until two members share
 * positions. The tests check that positions flow both ways and survive a pause, and that each
 * marker stays with its member when the client list changes order. They also check that only one
 * member holds the talk floor, seen on screen and in the voice SDK's info string, and how share,
 * cancel and confirm on leaving behave.
 */
package com.cyvelix.qicai.view.activity.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.MapTaps;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.util.SharedAccount;
import com.youme.voiceengine.api;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** F10 车队房间: 成员的位置互相转到对方地图上(暂停回来后也是), 按住说话一次一人, 分享邀请, 退出(取消则留下) */
public class FleetSchedulingVoiceActivityTest extends TravelTestCase {

    /**
     * Set by enterRoom and read by later steps of the same test, so each test must call enterRoom
     * first.
     */
    private Member b;
    private String room;

    /** b 建的车队, 应用按编号凭口令加入; 房间界面由测试自己掌握生命周期 */
    private ActivityController<FleetSchedulingVoiceActivity> enterRoom() throws Exception {
        b = new Member();
        room = b.createRoom("1234");
        FleetScheduingActivity f = start(FleetScheduingActivity.class);
        click(f, R.id.btn_fleet_scheduling_join);
        typeIn(dialog(), R.id.join_hid_id, room);
        typeIn(dialog(), R.id.join_hid_pwd, "1234");
        clickIn(dialog(), R.id.join_sure_hid);
        // The join only records a start intent under Robolectric, so the test waits until the
        // server has answered and the intent exists.
        waitUntil(() -> shadowOf(f).peekNextStartedActivity() != null);
        ActivityController<FleetSchedulingVoiceActivity> c =
                Robolectric.buildActivity(FleetSchedulingVoiceActivity.class, shadowOf(f).getNextStartedActivity()).setup();
        rooms.add(c.get());
        // Two members sharing positions means both the app and b are in the room.
        waitUntil(() -> text(c.get(), R.id.tv_fleet_scheduling_voice).equals("2人在共享位置"));
        return c;
    }

    private static String me() {
        // The app's own client id, which is its marker title and its entry in client_list.
        return SharedAccount.getInstance(App.getInstance()).getTalker();
    }

    @Test
    public void membersSeeEachOthersPositionsAlsoAfterAPause() throws Exception {
        ActivityController<FleetSchedulingVoiceActivity> c = enterRoom();
        FleetSchedulingVoiceActivity v = c.get();
        TextureMapView map = v.findViewById(R.id.fleet_map);
        // Markers are found by title, which is the member's client id.
        assertTrue(MapTaps.titled(map, b.id) != null && MapTaps.titled(map, me()) != null);

        // 应用每 2 秒发出自己的位置, b 收到
        JSONObject pos;
        // Earlier pos messages may list only one client, so they are read until both appear.
        do {
            pos = b.await("pos");
        } while (pos.getJSONArray("client_list").length() < 2);
        JSONArray list = pos.getJSONArray("client_list");
        // The order of client_list is not assumed; the app's entry is picked by its client_id.
        JSONObject mine = list.getJSONObject(0).getString("client_id").equals(me()) ? list.getJSONObject(0) : list.getJSONObject(1);
        assertEquals(SharedAccount.getInstance(App.getInstance()).getLat(), mine.getJSONObject("userinfo").getString("lat"));

        // 暂停(如去分享)再回来, b 的车仍跟着 b 报的位置走
        c.pause().stop().restart().start().resume();
        b.send("{\"type\":\"pos\",\"room_id\":" + room + ",\"userinfo\":{\"lat\":\"22.8500\",\"lng\":\"108.3900\"}}");
        waitUntil(() -> {
            // The main looper is advanced in half-second steps so the roughly two-second smooth
            // marker move can progress while the test waits.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // The latitude is compared within 1e-6 because the marker holds a double, so "22.8500"
            // matches 22.85.
            return Math.abs(MapTaps.titled(map, b.id).getPosition().latitude - 22.85) < 1e-6;
        });

        // 点 b 的车: 底部显示它附近的地址和离我的距离
        Marker car = MapTaps.titled(map, b.id);
        // Tapping b's car shows the bottom panel; the distance text is only checked to start with
        // "距离：1.", which ties it to the fixed positions used here.
        MapTaps.tap(map, car);
        waitUntil(() -> text(v, R.id.address).startsWith("坐标："));
        assertEquals(View.VISIBLE, v.findViewById(R.id.fleet_bottom).getVisibility());
        assertTrue(text(v, R.id.distance).startsWith("距离：1."));
    }

    /** 车在 lat 处(平滑移动要走 2 秒) */
    private static boolean carAt(TextureMapView map, String id, double lat) {
        // Each check advances the main looper half a second, so smooth moves progress across
        // repeated waitUntil polls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Marker car = MapTaps.titled(map, id);
        // A missing marker counts as not there yet instead of failing.
        return car != null && Math.abs(car.getPosition().latitude - lat) < 1e-6;
    }

    @Test
    public void eachMemberKeepsItsOwnCarWhenTheListIsReordered() throws Exception {
        ActivityController<FleetSchedulingVoiceActivity> c = enterRoom();
        TextureMapView map = c.get().findViewById(R.id.fleet_map);

        // 不在前台时 b 退出, d 加入, b 又回来: 名单从 b, 我 变成 我, d, b
        c.pause();
        b.send("{\"type\":\"leavegroup\"}");
        b.await("leavegroup");
        Member d = new Member();
        // d joins with its own lat of 22.82, while b rejoins without a position, so b's car is
        // expected to stay at 22.83 from createRoom.
        d.send("{\"type\":\"joingroup\",\"room_id\":" + room + ",\"pwd\":\"1234\",\"userinfo\":{\"uid\":\"4\",\"avatar\":\"\",\"lat\":\"22.8200\",\"lng\":\"108.3600\"}}");
        d.await("selfjoin");
        b.send("{\"type\":\"joingroup\",\"room_id\":" + room + ",\"pwd\":\"1234\",\"userinfo\":{\"uid\":\"2\"}}");
        b.await("selfjoin");
        c.resume();
        waitUntil(() -> text(c.get(), R.id.tv_fleet_scheduling_voice).equals("3人在共享位置"));
        // Each car must end at its own member's latitude; matching cars by list position would
        // swap them after the reorder.
        waitUntil(() -> carAt(map, d.id, 22.82) && carAt(map, b.id, 22.83));
        assertTrue(carAt(map, me(), Double.parseDouble(SharedAccount.getInstance(App.getInstance()).getLat())));

        // b 报新位置: 动的是 b 的车
        b.send("{\"type\":\"pos\",\"room_id\":" + room + ",\"userinfo\":{\"lat\":\"22.8500\",\"lng\":\"108.3900\"}}");
        // Only b's car may move, and d's staying at 22.82 shows that updates are matched by
        // member.
        waitUntil(() -> carAt(map, b.id, 22.85));
        assertTrue(carAt(map, d.id, 22.82));
    }

    private static void press(View v, int action) {
        long t = SystemClock.uptimeMillis();
        // A touch at (10,10) with equal down and event times goes straight to the view and is
        // recycled afterwards.
        MotionEvent e = MotionEvent.obtain(t, t, action, 10, 10, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
        // idle lets handlers posted by the touch run before the caller checks the screen.
        idle();
    }

    @Test
    public void onlyOneMemberHoldsTheTalkFloor() throws Exception {
        FleetSchedulingVoiceActivity v = enterRoom().get();
        View talk = v.findViewById(R.id.iv_fleet_scheduling_voice_click);

        press(talk, MotionEvent.ACTION_DOWN);
        waitUntil(() -> text(v, R.id.tv_fleet_type).equals("您正在说话"));
        // The voice SDK's info string reports the microphone state, so the SDK is checked as well
        // as the label.
        assertTrue(api.getSdkInfo().contains("麦克风开"));
        b.send("{\"type\":\"applysay\",\"room_id\":\"" + room + "\"}");
        JSONObject refused;
        // b also receives applysay messages about other members, so messages are read until one
        // answers b itself.
        do {
            refused = b.await("applysay");
        } while (!refused.getString("from_client_id").equals(b.id));
        // allow "0" means b was refused while the app held the floor.
        assertEquals("0", refused.getString("allow"));

        press(talk, MotionEvent.ACTION_UP);
        waitUntil(() -> text(v, R.id.tv_fleet_type).equals("没人说话"));
        assertTrue(api.getSdkInfo().contains("麦克风关"));

        // b 拿到麦; 应用再按被拒, 松开也不会替 b 结束
        b.send("{\"type\":\"applysay\",\"room_id\":\"" + room + "\"}");
        // With the floor free, b's request is granted and the app shows that someone else is
        // talking.
        waitUntil(() -> text(v, R.id.tv_fleet_type).equals("有人正在说话"));
        press(talk, MotionEvent.ACTION_DOWN);
        press(talk, MotionEvent.ACTION_UP);
        // A short real sleep lets any socket reply arrive before idling, so a wrongly released
        // floor would show in the label.
        Thread.sleep(300);
        idle();
        assertEquals("有人正在说话", text(v, R.id.tv_fleet_type));
        // The mic stays off because the app never got the floor.
        assertTrue(api.getSdkInfo().contains("麦克风关"));
    }

    @Test
    public void sharesAnInviteAndLeavesTheRoom() throws Exception {
        FleetSchedulingVoiceActivity v = enterRoom().get();
        click(v, R.id.iv_fleet_scheduling_voice_backstage);
        // Sharing is checked only through its success toast.
        clickIn(dialog(), R.id.fleet_share_wechat);
        assertEquals("分享成功", toast());

        // 退出时点取消: 仍在房间, 位置照发, 语音频道还在
        click(v, R.id.iv_fleet_scheduling_voice_close);
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // idle after the negative button lets any dismiss handling run.
        idle();
        // Clearing b's queue drops the pos messages sent before cancel, so the next one proves
        // that sending went on.
        b.got.clear();
        b.await("pos");
        // An info string starting with "[]" would mean no channel, so the channel must still be
        // joined.
        assertFalse(api.getSdkInfo().startsWith("[]"));

        click(v, R.id.iv_fleet_scheduling_voice_close);
        AlertDialog confirm = (AlertDialog) dialog();
        // The confirm text is read from the platform message view of the dialog.
        assertEquals("您确定要退出当前房间吗?", ((android.widget.TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(v.isFinishing());
        // Removed from rooms so teardown does not click close again on a finished screen.
        rooms.remove(v);
        JSONObject left;
        // reloadgroup messages are read until the list has shrunk to one entry, which must be b
        // alone.
        do {
            left = b.await("reloadgroup");
        } while (left.getJSONArray("client_list").length() != 1);
        assertEquals(b.id, left.getJSONArray("client_list").getJSONObject(0).getString("client_id"));
    }
}
