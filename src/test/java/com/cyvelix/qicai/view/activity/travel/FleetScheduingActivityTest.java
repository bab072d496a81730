/*
 * Tests the fleet list screen against the live fleet WebSocket server from TravelTestCase. Member
 * clients create rooms so the app's hot list shows them, and a pull-to-refresh gesture fetches
 * rooms made later. Creating a fleet goes through the place picker four times via pick, which
 * carries the picker's result back by hand; another Member then joins and reads the route the
 * server stored. Joining is checked from a list row and by room number, after first trying a wrong
 * password, a missing number and an unknown room.
 */
package com.cyvelix.qicai.view.activity.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvelix.qicai.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** F7-F9 车队调度: 热门车队列表与刷新; 带口令和路线建车队; 从列表或按编号凭口令加入 */
public class FleetScheduingActivityTest extends TravelTestCase {

    /** 列表里显示该车队的那一行, 没有为 -1 */
    private static int rowOf(RecyclerView list, String room) {
        // The loop scans every adapter position, but findViewHolderForAdapterPosition returns null
        // for rows that are not laid out, so an off-screen row counts as missing; a null adapter
        // before the first load also gives -1.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            // Rows show the room id behind an "ID:" prefix, so room "17" matches the text "ID:17".
            if (h != null && ((TextView) h.itemView.findViewById(R.id.room_id)).getText().toString().equals("ID:" + room)) return i;
        }
        return -1;
    }

    @Test
    public void listsHotFleetsFromTheSocketAndRefreshes() throws Exception {
        Member a = new Member();
        String first = a.createRoom("1234");
        FleetScheduingActivity f = start(FleetScheduingActivity.class);
        RecyclerView list = f.findViewById(R.id.rv_fleet_list);
        // The list arrives asynchronously over the socket, so the test waits instead of asserting
        // right after start.
        waitUntil(() -> rowOf(list, first) >= 0);
        assertEquals(View.VISIBLE, f.findViewById(R.id.tv_hot_fleet).getVisibility());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(rowOf(list, first));
        // Only the creator is in the room, so the row reads one person.
        assertEquals("已有1人加入", ((TextView) row.itemView.findViewById(R.id.tv_fleet_people)).getText().toString());

        String second = new Member().createRoom("5678");
        // The second room was made after the list loaded, so it can only appear through the
        // refresh gesture.
        pull(f.findViewById(R.id.sf_grouplist));
        waitUntil(() -> rowOf(list, second) >= 0);
    }

    /** 在选点界面按关键字选第一个地点, 结果交回车队调度 */
    private void pick(FleetScheduingActivity f, int label, String keyword, String expected) {
        clickIn(dialog(), label);
        // The picker was opened for a result, so its intent is taken from the for-result queue and
        // can later be passed to receiveResult.
        ShadowActivity.IntentForResult asked = shadowOf(f).getNextStartedActivityForResult();
        // Taking it off the plain queue as well keeps a later awaitNext from finding this picker
        // instead of the room screen.
        shadowOf(f).getNextStartedActivity(); // Robolectric 两处都记着这次打开
        FleetAddressActivity picker = start(asked.intent);
        ListView places = picker.findViewById(R.id.fleet_list);
        type(picker, R.id.et_fleet_keyWord, keyword);
        // Keyword results come back asynchronously; waiting for the expected first row keeps the
        // click off a stale entry.
        waitUntil(() -> itemText(places, 0, R.id.tv_travel_address).equals(expected));
        clickItem(places, 0);
        // receiveResult hands the picker's result code and intent to the fleet screen as
        // onActivityResult would, and the dialog field given by label must then show the chosen
        // place.
        shadowOf(f).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(expected, ((TextView) dialog().findViewById(label)).getText().toString());
    }

    @Test
    public void createsAFleetWithAPasswordAndARoute() throws Exception {
        FleetScheduingActivity f = start(FleetScheduingActivity.class);
        click(f, R.id.btn_fleet_scheduling_create);
        // Confirming without a password is refused locally, before any place is picked.
        clickIn(dialog(), R.id.cre_sure);
        assertEquals("请输入密码", toast());

        pick(f, R.id.address_start, "民族广场", "民族广场地下停车场");
        // Each add-address click reveals one more via-point field, so two clicks are needed to
        // reach address_one and address_two.
        clickIn(dialog(), R.id.fleet_add_address);
        pick(f, R.id.address_one, "南湖", "南湖公园");
        clickIn(dialog(), R.id.fleet_add_address);
        pick(f, R.id.address_two, "青秀山", "青秀山风景区");
        pick(f, R.id.address_end, "国际机场", "南宁吴圩国际机场");
        typeIn(dialog(), R.id.cre_pwd, "8888");
        clickIn(dialog(), R.id.cre_sure);

        FleetSchedulingVoiceActivity room = awaitNext(f, FleetSchedulingVoiceActivity.class);
        rooms.add(room);
        // The room screen shows the number behind a label prefix, which is cut off so the bare id
        // can go into the raw joingroup message.
        String id = text(room, R.id.tv_fleet_scheduling_voice_id).substring("房间号：".length());

        // 另一个成员凭口令加入, 拿到的路线就是选的那几个地点
        Member b = new Member();
        // room_id is written unquoted, as a JSON number, so the JSON is only valid when the id is
        // digits.
        b.send("{\"type\":\"joingroup\",\"room_id\":" + id + ",\"pwd\":\"8888\",\"userinfo\":{\"uid\":\"3\"}}");
        JSONObject route = b.await("selfjoin").getJSONObject("route");
        // The start and end latitudes belong to the first and last picked places, and
        // through_address keeps the via points in the order they were picked.
        assertEquals("22.838", route.getJSONObject("first_address").getString("lat"));
        assertEquals("22.61", route.getJSONObject("end_address").getString("lat"));
        JSONArray through = route.getJSONArray("through_address");
        assertEquals(2, through.length());
        assertEquals("22.828", through.getJSONObject(0).getString("lat"));
        assertEquals("22.796", through.getJSONObject(1).getString("lat"));
    }

    @Test
    public void joinsAFleetFromTheListWithItsPassword() throws Exception {
        Member a = new Member();
        String room = a.createRoom("1234");
        FleetScheduingActivity f = start(FleetScheduingActivity.class);
        RecyclerView list = f.findViewById(R.id.rv_fleet_list);
        waitUntil(() -> rowOf(list, room) >= 0);

        tapRow(list, rowOf(list, room));
        // Each attempt taps the row again, so dialog() picks up the newest password dialog.
        typeIn(dialog(), R.id.join_pwd_noid, "0000");
        clickIn(dialog(), R.id.join_sure_noid);
        // The wrong-password answer comes from the server, so the toast is waited for instead of
        // read at once.
        waitForToast("密码错误");

        tapRow(list, rowOf(list, room));
        typeIn(dialog(), R.id.join_pwd_noid, "1234");
        clickIn(dialog(), R.id.join_sure_noid);
        rooms.add(awaitNext(f, FleetSchedulingVoiceActivity.class));
        // The creator's joingroup notice must list two clients, which proves the app really
        // entered the room.
        assertEquals(2, a.await("joingroup").getJSONArray("client_list").length());
    }

    @Test
    public void joinsAFleetByNumberAndRefusesWrongInput() throws Exception {
        String room = new Member().createRoom("4321");
        FleetScheduingActivity f = start(FleetScheduingActivity.class);
        click(f, R.id.btn_fleet_scheduling_join);
        Dialog d = dialog();
        typeIn(d, R.id.join_hid_pwd, "4321");
        clickIn(d, R.id.join_sure_hid);
        // A password without a room number is refused locally, so the toast can be read at once.
        assertEquals("请输入房间号码", toast());

        typeIn(d, R.id.join_hid_id, "99999");
        clickIn(d, R.id.join_sure_hid);
        // An unknown number is checked by the server, whose answer arrives later.
        waitForToast("房间已经不存在");

        FleetSchedulingVoiceActivity v = join(f, room, "4321");
        assertNotEquals("", text(v, R.id.titleTag3));
    }

    @Test
    public void joinsAFleetWhoseRouteHasNoStart() throws Exception {
        // 建车队的人没有位置也没选起点: 加入时拿到的路线里没有 first_address
        Member a = new Member();
        // Unlike Member.createRoom, this message has no lat or lng, so the stored route has no
        // start point; the test passes if joining still reaches the room screen.
        a.send("{\"type\":\"creategroup\",\"pwd\":\"1357\",\"userinfo\":{\"uid\":\"2\",\"avatar\":\"\"}}");
        String room = a.await("creategroup").getString("room_id");
        join(start(FleetScheduingActivity.class), room, "1357");
    }

    /** 点加入, 填房间号和密码, 确定: 进到这个房间的语音页 */
    private FleetSchedulingVoiceActivity join(FleetScheduingActivity f, String room, String pwd) {
        click(f, R.id.btn_fleet_scheduling_join);
        typeIn(dialog(), R.id.join_hid_id, room);
        typeIn(dialog(), R.id.join_hid_pwd, pwd);
        clickIn(dialog(), R.id.join_sure_hid);
        // awaitNext waits for the server's answer to open the room screen, and the room goes into
        // rooms so teardown leaves it and stops its position timer.
        FleetSchedulingVoiceActivity v = awaitNext(f, FleetSchedulingVoiceActivity.class);
        rooms.add(v);
        assertEquals("房间号：" + room, text(v, R.id.tv_fleet_scheduling_voice_id));
        return v;
    }
}
