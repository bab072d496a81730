/*
 * Base class for the Robolectric tests. Before each test it makes sure a local backend server and
 * fleet server are running, points the app at them through system properties, and resets shared
 * test state. Subclasses drive screens with its helpers: they start or follow activities, idle the
 * main looper or poll until a condition holds, click views or dispatch synthetic touches, and seed
 * data by posting forms straight to the backend. The servers, the list of opened main screens and
 * the toast counter are static and shared across tests, so the @Before and @After methods reset
 * whatever must not carry over from one test to the next.
 */
package com.cyvelix.qicai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.model.entity.UserIsLoginEntity;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.view.activity.main.MainActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubserver.BackendServer;
import stubserver.FleetServer;

/** 各测试的基类: 本机起后台和车队替代服务器, 应用指向它们; 提供点按、等待和登录的帮手 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestCase {

    protected static BackendServer backend;
    protected static FleetServer fleet;
    /**
     * Counter used by newPhone, so each registration in this process gets a different number.
     */
    private static final AtomicInteger phones = new AtomicInteger();
    /**
     * One OkHttp client, reused by every post call.
     */
    private static final OkHttpClient http = new OkHttpClient();

    @Before
    public void startServers() throws Exception {
        // Restarts the count of toasts already waited for, so waitForToast in this test compares
        // against a fresh baseline.
        toastsSeen = 0;
        // 定位替身报默认位置, 除非测试另设
        System.clearProperty("amap.lat");
        System.clearProperty("amap.lng");
        System.clearProperty("amap.city");
        // The servers start once per process and stay in static fields; port 0 lets the system
        // pick a free port, which getPort reads back for the URLs below.
        if (backend == null) {
            backend = BackendServer.start("127.0.0.1", 0);
            fleet = FleetServer.start("127.0.0.1", 0);
        }
        // Points the app's HTTP and websocket base addresses at the local servers' actual ports.
        System.setProperty("qicai.server", "http://127.0.0.1:" + backend.getPort() + "/");
        System.setProperty("qicai.ws", "ws://127.0.0.1:" + fleet.getPort());
        // Butter Knife's debouncing click listener ignores clicks while its static enabled flag is
        // false. Forcing the flag to true before each test stops a value left over from an earlier
        // click from swallowing the next one.
        Class<?> c = DebouncingOnClickListener.class;
        java.lang.reflect.Field enabled = c.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Main screens opened through startMain, remembered so forgetMains can unregister them from
     * EventBus after the test.
     */
    private static final List<MainActivity> mains = new ArrayList<>();

    /** 打开主界面 (测试后让它不再收 EventBus 的事件) */
    protected static MainActivity startMain() {
        MainActivity main = start(MainActivity.class);
        mains.add(main);
        return main;
    }

    /** 打开主界面, 像用户那样点底部的标签 tab, 返回这个标签页 */
    protected static <T extends Fragment> T openTab(int tab, Class<T> page) {
        MainActivity main = startMain();
        click(main, tab);
        // Returns the first attached fragment of the requested type after the tab click; if none
        // is found, the tab did not show that page.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return page.cast(f);
        }
        throw new AssertionError(page.getSimpleName() + " is not shown");
    }

    @After
    public void forgetMains() {
        // EventBus 是全进程的: 别让这些主界面收到后面测试的事件
        for (MainActivity m : mains) {
            if (EventBus.getDefault().isRegistered(m)) EventBus.getDefault().unregister(m);
        }
        mains.clear();
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(new Intent(App.getInstance(), cls));
    }

    /**
     * Launches the activity named by the intent's explicit component through Robolectric's full
     * setup lifecycle, then idles the main looper so posted work runs. An intent without a
     * component fails before any of this happens.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T a = Robolectric.buildActivity(cls, intent).setup().get();
            idle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** 跟着界面打开的下一个 Activity 走 */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Takes the next started intent off the activity's queue, so each call consumes one. A
        // missing intent, or one for a different class, fails the test before anything is
        // launched.
        Intent i = shadowOf(from).getNextStartedActivity();
        if (i == null || !expected.getName().equals(i.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + i);
        }
        return start(i);
    }

    /** 上面的界面关掉后, 这个界面回到前台 (先暂停再恢复) */
    protected static void comeBack(Activity a) {
        // Pausing before resuming follows the lifecycle order an activity goes through when a
        // screen above it closes, so its onResume logic runs as it would in that case.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 空转主线程, 直到条件成立 (io 线程的结果要回到主线程) */
    protected static void waitUntil(BooleanSupplier done) {
        // Polls for at most 10 seconds, idling the looper before each check so callbacks posted
        // from io threads get to run; with the 20 ms sleep this is roughly 500 rounds. The check
        // comes before the deadline test, so a condition that becomes true on the last round still
        // passes.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    protected static void click(View v) {
        // performClick calls the listener directly, with no touch events; idling afterwards runs
        // anything the listener posted.
        v.performClick();
        idle();
    }

    /** 在列表第 row 项上按下又抬起 (列表项的点击监听靠触摸) */
    protected static void tapRow(android.support.v7.widget.RecyclerView list, int row) {
        // Scrolling and idling first lets the list lay out and bind the row;
        // findViewHolderForAdapterPosition returns null for a row that is not bound.
        list.scrollToPosition(row);
        idle();
        View item = list.findViewHolderForAdapterPosition(row).itemView;
        // The item's left and top are relative to the list, so this center is in the list's own
        // coordinates, which is what dispatchTouchEvent on the list expects.
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        touch(list, MotionEvent.ACTION_UP, x, y);
        idle();
    }

    /** 下拉刷新: 在内容中间按下, 往下拉 200dp, 松手 (顶上可能是在自动翻页的轮播, 它会拦住手势) */
    protected static void pull(View refreshLayout) {
        // The pull starts a third of the way down at x = 10 and moves in two steps; at density 2.0
        // the steps reach 200 and then 400 pixels below the start.
        float d = refreshLayout.getResources().getDisplayMetrics().density;
        float y = refreshLayout.getHeight() / 3f;
        touch(refreshLayout, MotionEvent.ACTION_DOWN, 10, y);
        touch(refreshLayout, MotionEvent.ACTION_MOVE, 10, y + 100 * d);
        touch(refreshLayout, MotionEvent.ACTION_MOVE, 10, y + 200 * d);
        touch(refreshLayout, MotionEvent.ACTION_UP, 10, y + 200 * d);
        idle();
    }

    private static void touch(View v, int action, float x, float y) {
        long t = android.os.SystemClock.uptimeMillis();
        // Down time and event time are the same instant and there is no meta state; recycle
        // returns the event to the pool once it has been dispatched.
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /**
     * Sets the text directly, so no key events or input method are involved.
     */
    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        // Text of the most recent toast, or null if no toast has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    private static int toastsSeen;

    /** 等一条新的提示 (上次等到的之后出现的), 它的文字是 expected */
    protected static void waitForToast(String expected) {
        // A toast counts only if the total shown is above the count recorded at the last wait and
        // the latest toast has the expected text. For example, with toastsSeen at 2, a third toast
        // with that text passes and toastsSeen becomes 3.
        waitUntil(() -> ShadowToast.shownToastCount() > toastsSeen && expected.equals(toast()));
        toastsSeen = ShadowToast.shownToastCount();
    }

    /** 直接向替代后台发一个表单请求 (准备数据用) */
    protected static JSONObject post(String query, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        // kv holds names and values in alternating order; an odd count reads past the end of the
        // array.
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request req = new Request.Builder().url("http://127.0.0.1:" + backend.getPort() + "/app.php?" + query)
                .post(form.build()).build();
        return new JSONObject(http.newCall(req).execute().body().string());
    }

    /** 登录着的用户的票据 */
    protected static String ticket() {
        return SharedAccount.getInstance(App.getInstance()).getTicket();
    }

    /** 新注册一个用户, 号码不重复, 密码 123456 */
    protected static String newPhone() throws Exception {
        // The number is 139 followed by eight zero-padded digits: the counter plus the process id
        // modulo 1000 times 10000. For pid 4321 on the first call this gives 321*10000 + 1 =
        // 3210001, so the number is 13903210001.
        String phone = String.format("139%08d", phones.incrementAndGet() + (int) (ProcessHandle.current().pid() % 1000) * 10000);
        post("c=login&a=sendCode", "phone", phone, "type", "1");
        // Registration uses the code the backend recorded for this phone after sendCode; any reply
        // code other than 0 fails the test.
        JSONObject r = post("c=login&a=register", "phone", phone, "code", backend.codeFor(phone),
                "passwd", "123456", "client", "client", "Device-Id", "deviceId");
        if (r.getInt("code") != 0) throw new AssertionError(r.toString());
        return phone;
    }

    /** 以新用户登录: 票据存进 SharedAccount, 就像登录界面做的那样 */
    protected static String loginNewUser() throws Exception {
        String phone = newPhone();
        JSONObject r = post("c=login&a=login", "phone", phone, "passwd", "123456", "client", "client",
                "Device-Id", "deviceId", "ticket", "ticket");
        // The ticket, uid and uc_id from the login reply are stored in SharedAccount and the
        // global login flag is set, so screens started afterwards see a logged-in user. A missing
        // uc_id is stored as an empty string.
        JSONObject data = r.getJSONObject("data");
        SharedAccount account = SharedAccount.getInstance(App.getInstance());
        account.setTicket(data.getString("ticket"));
        account.setUid(data.getJSONObject("user").getString("uid"));
        account.setUcId(data.getJSONObject("user").optString("uc_id"));
        UserIsLoginEntity.getInstance().setIs_login(true);
        return phone;
    }
}
