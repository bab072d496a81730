/*
 * Base for the travel screen tests. It grants the record-audio permission before each test and
 * provides Member, a plain WebSocket client on the fleet server named by the qicai.ws system
 * property that queues every JSON message it gets. It also adds helpers for dialogs, list rows and
 * started activities. After each test it leaves every room screen in rooms, clears WsManager's
 * listener list by reflection, closes the app's socket and every Member, and logs the user out, so
 * no state reaches the next test.
 */
package com.cyvelix.qicai.view.activity.travel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvelix.qicai.AppTestCase;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.UserIsLoginEntity;
import com.cyvelix.qicai.view.fragment.travel.WsManager;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** 出行各测试的基类: 车队的第二个成员(普通 WebSocket 客户端), 对话框里的控件, 测试后关掉连接 */
public abstract class TravelTestCase extends AppTestCase {

    /**
     * Every Member adds itself here in its constructor, so teardown closes it even if the test
     * does not.
     */
    private final List<Member> members = new ArrayList<>();

    /** 进过的车队房间: 测试后点退出, 停下它们每 2 秒发位置的定时器 */
    protected final List<Activity> rooms = new ArrayList<>();

    /** 车队的几个界面一打开就要录音权限: 像装好的应用那样先给上 */
    @Before
    public void grantRecordAudio() {
        shadowOf(com.cyvelix.qicai.app.App.getInstance()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void closeSockets() throws Exception {
        // Clicking close on each room runs its leave path; tests that already left a room remove
        // it from rooms first.
        for (Activity room : rooms) room.findViewById(R.id.iv_fleet_scheduling_voice_close).performClick();
        // 没有走退出路径的界面还登记着, 不让它们收到下一个测试的消息
        listeners().clear();
        // The app's shared socket is closed after the screens are unhooked, then each Member is
        // closed, blocking until it is done.
        WsManager.getInstance().closeSocket();
        for (Member m : members) m.closeBlocking();
        // Login state lives in a singleton and is reset so the next test starts logged out.
        UserIsLoginEntity.getInstance().setIs_login(false);
    }

    /** 车队服务器上的另一个成员 */
    protected class Member extends WebSocketClient {
        /**
         * Filled on the socket's thread and drained by await on the test thread, which is why it
         * is a blocking queue.
         */
        final BlockingQueue<JSONObject> got = new LinkedBlockingQueue<>();
        public final String id;

        public Member() throws Exception {
            // A missing qicai.ws property makes the URI constructor throw before any connection.
            super(new URI(System.getProperty("qicai.ws")));
            members.add(this);
            // If no connection is made within five seconds, the await below ends in an
            // AssertionError that reports open false.
            connectBlocking(5, TimeUnit.SECONDS);
            // The server's first message, of type connect, carries this client's id, which is used
            // as its marker title and its client_id.
            id = await("connect").getString("client_id");
        }

        @Override public void onOpen(ServerHandshake handshake) { }
        @Override public void onClose(int code, String reason, boolean remote) { }
        @Override public void onError(Exception ex) { }

        @Override
        public void onMessage(String message) {
            try {
                // Messages that are not JSON objects are dropped.
                got.add(new JSONObject(message));
            } catch (JSONException ignored) {
            }
        }

        /** 下一条该类型的消息 (别的跳过) */
        public JSONObject await(String type) throws Exception {
            // Waits up to ten seconds, polling every 100 ms; messages of other types are consumed
            // and lost, so a later await cannot see them.
            long end = System.currentTimeMillis() + 10_000;
            List<String> skipped = new ArrayList<>();
            while (System.currentTimeMillis() < end) {
                JSONObject m = got.poll(100, TimeUnit.MILLISECONDS);
                if (m != null && type.equals(m.optString("type"))) return m;
                if (m != null) skipped.add(m.optString("type"));
            }
            // The failure names the skipped types and whether the socket is still open.
            throw new AssertionError("no " + type + " (open " + isOpen() + ", got " + skipped + ")");
        }

        /** 建一个有口令的车队, 返回车队编号 */
        public String createRoom(String pwd) throws Exception {
            // Creates the room as uid 2 at lat 22.8300 and lng 108.3800, and tests rely on that
            // latitude for the creator's car.
            send("{\"type\":\"creategroup\",\"pwd\":\"" + pwd + "\",\"userinfo\":{\"uid\":\"2\",\"avatar\":\"\",\"lat\":\"22.8300\",\"lng\":\"108.3800\"}}");
            return await("creategroup").getString("room_id");
        }
    }

    /** WsManager 登记着的, 收车队消息的界面 */
    protected static List<?> listeners() throws Exception {
        // Reads WsManager's iListenerList by reflection, and f.get(null) works only because the
        // field is static.
        java.lang.reflect.Field f = WsManager.class.getDeclaredField("iListenerList");
        f.setAccessible(true);
        return (List<?>) f.get(null);
    }

    protected static Dialog dialog() {
        // Returns the most recently shown dialog, so callers fetch it again after opening a new
        // one.
        return ShadowDialog.getLatestDialog();
    }

    protected static void typeIn(Dialog d, int id, String text) {
        ((TextView) d.findViewById(id)).setText(text);
    }

    protected static void clickIn(Dialog d, int id) {
        d.findViewById(id).performClick();
        idle();
    }

    protected static void clickItem(ListView list, int row) {
        // Passes the row view, and the row as both position and id, to the list's item click
        // listener, then idles so its effects run.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        idle();
    }

    /** 等界面打开下一个界面 */
    protected static <T extends Activity> T awaitNext(Activity from, Class<T> expected) {
        // Waits for a start without consuming it, then next takes it.
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, expected);
    }

    protected static String itemText(ListView list, int row, int id) {
        // Builds a fresh row view from the adapter, so the text can be read without the row being
        // on screen.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    protected static Intent startedFromApp() {
        // For screens started from the application context instead of from the activity.
        return shadowOf(com.cyvelix.qicai.app.App.getInstance()).getNextStartedActivity();
    }
}
