/*
 * stubs/launcher/RunApp.java — the start command's launcher, not part of the app.
 * Run by stubs/start (mvn -Prun test): starts the server stand-ins (or uses the running ones that
 * -Dqicai.server and -Dqicai.ws name), opens an activity under Robolectric, performs the steps given
 * in -Dapp.steps, and after each one prints the visible texts of the top screen (dialogs, the latest
 * toast and a WebView's address too) and writes target/run/screen-N.png.
 * Properties: app.activity (".view.activity.vip.LoginActivity", a full name or a simple name;
 * default the manifest's launcher), app.extras (k=v,k2=v2: string extras), app.steps (comma
 * separated, "\," is a comma inside a step), app.waitMs (time given to each step, default 1500),
 * app.grant (false: start with no permission granted).
 * Steps: type:ID=TEXT  ime:ID (keyboard action key)  click:ID  row:ID=N (N from 0; a ViewPager turns to page N)  pull:ID  back  wait:MS  allow  deny
 * restart (closes every screen and starts the app again from its icon; what it stored stays)
 * pick:PATH (answers the screen's request to another app, e.g. for a picture, with the file PATH)
 * (allow/deny answer the permission request the screen made). ID is a view id name of the app or
 * its libraries, or android:NAME for a framework id (android:button1 is an AlertDialog's OK); the
 * first shown view with it is taken.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RunApp.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {

    /** Starts the server stand-ins before the app (and its NetModule) is created, unless -Dqicai.server and -Dqicai.ws name running ones. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
            String server = System.getProperty("qicai.server"), ws = System.getProperty("qicai.ws");
            boolean given = server != null && ws != null;
            // Local servers are reused only when both qicai.server and qicai.ws are set; with just
            // one of them set, startAll still runs and the given one is ignored.
            String[] urls = given ? new String[]{server, ws} : stubserver.Main.startAll(0, 0);
            System.out.println("servers: " + urls[0] + " " + urls[1] + (given ? " (already running)" : ""));
        }
    }

    /** One open activity; parent/requestCode when it was started for a result. */
    private static class Entry {
        ActivityController<? extends Activity> controller;
        Activity parent;
        int requestCode;
    }

    private final List<Entry> stack = new ArrayList<>();
    private final long waitMs = Long.getLong("app.waitMs", 1500);
    private Application app;
    private int screen;
    private int toastsSeen;
    private Object permissionSeen;
    private Entry outside; // the screen's pending request to another app (answered by pick:PATH)

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        String pkg = app.getPackageName();
        // Any value except the exact string "false", including no value, grants every permission
        // the manifest requests before the first screen is built.
        if (!"false".equals(System.getProperty("app.grant"))) {
            PackageInfo info = app.getPackageManager().getPackageInfo(pkg, PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) shadowOf(app).grantPermissions(info.requestedPermissions);
        }
        Intent intent = launchIntent(pkg);
        for (String extra : split(System.getProperty("app.extras", ""))) {
            int eq = extra.indexOf('=');
            intent.putExtra(extra.substring(0, eq), extra.substring(eq + 1));
        }
        File dir = new File("target/run");
        dir.mkdirs();
        // The old screenshots are cleared, so the screen-N files in the folder all come from this
        // run.
        for (File f : dir.listFiles()) f.delete();
        open(intent, null, -1);
        String first = "start " + top().getClass().getName();
        List<String> steps = split(System.getProperty("app.steps", ""));
        // The pass with i = -1 performs no step: it only settles, follows and prints the first
        // screen under the title "start ...".
        for (int i = -1; i < steps.size(); i++) {
            if (i >= 0) {
                try {
                    perform(steps.get(i));
                } catch (IllegalArgumentException | IllegalStateException e) {
                    System.out.println("!! step " + steps.get(i) + ": " + e.getMessage());
                } catch (Exception e) {
                    System.out.println("!! step " + steps.get(i) + " crashed the app:");
                    e.printStackTrace(System.out);
                }
            }
            settle(waitMs);
            follow();
            if (stack.isEmpty()) {
                System.out.println("== every screen is closed: the app has ended");
                return;
            }
            show(i < 0 ? first : steps.get(i));
        }
    }

    private Intent launchIntent(String pkg) throws Exception {
        String name = System.getProperty("app.activity", "");
        if (name.isEmpty()) return app.getPackageManager().getLaunchIntentForPackage(pkg);
        if (name.startsWith(".")) {
            name = pkg + name;
        } else if (!name.contains(".")) {
            for (ActivityInfo a : app.getPackageManager().getPackageInfo(pkg, PackageManager.GET_ACTIVITIES).activities) {
                // The last activity ending in "." + name wins; if none matches, the simple name is
                // kept and Class.forName in open fails on it.
                if (a.name.endsWith("." + name)) name = a.name;
            }
        }
        return new Intent().setComponent(new ComponentName(pkg, name));
    }

    // ---------------------------------------------------------------- activities

    private Activity top() {
        return stack.get(stack.size() - 1).controller.get();
    }

    private void open(Intent intent, Activity parent, int requestCode) throws Exception {
        Class<?> cls = Class.forName(intent.getComponent().getClassName());
        // The covered screen is paused and stopped before the new one is set up, as Android would
        // order it.
        if (!stack.isEmpty()) stack.get(stack.size() - 1).controller.pause().stop();
        Entry e = new Entry();
        e.parent = parent;
        e.requestCode = requestCode;
        stack.add(e);
        e.controller = Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup();
    }

    /** Builds what the screens started, closes what finished, until nothing changes. */
    private void follow() throws Exception {
        // Ten rounds at most, each settling for waitMs, so screens that keep starting one another
        // stop being followed after ten.
        for (int round = 0; round < 10; round++) {
            boolean changed = false;
            List<ShadowActivity.IntentForResult> started = new ArrayList<>();
            ShadowActivity shadow = shadowOf(top());
            for (ShadowActivity.IntentForResult s; (s = shadow.getNextStartedActivityForResult()) != null; ) {
                started.add(0, s); // Robolectric hands the newest first: keep them in start order
            }
            // Emptied so that the next round sees only starts made after this one.
            while (shadow.getNextStartedActivity() != null) { }
            for (ShadowActivity.IntentForResult s : started) {
                ComponentName c = s.intent.resolveActivity(app.getPackageManager());
                if (c == null && s.intent.getComponent() != null) c = s.intent.getComponent();
                if (c == null || !c.getPackageName().equals(app.getPackageName())) {
                    if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(s.intent.getAction())) {
                        System.out.println("-- started outside the app (not followed): " + s.intent
                                + (s.requestCode >= 0 ? " (answer with the step pick:PATH)" : ""));
                        if (s.requestCode >= 0) {
                            outside = new Entry();
                            outside.parent = top();
                            outside.requestCode = s.requestCode;
                        }
                    }
                    continue;
                }
                try {
                    Class.forName(c.getClassName());
                } catch (ClassNotFoundException e) {
                    System.out.println("-- started " + c.getClassName() + ", which is not built (not followed)");
                    continue;
                }
                s.intent.setComponent(c);
                open(s.intent, s.requestCode >= 0 ? top() : null, s.requestCode);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Entry e = stack.get(i);
                if (!e.controller.get().isFinishing()) continue;
                // a top screen that started another as it closed (e.g. while coming back): open that one first
                if (i == stack.size() - 1 && shadowOf(e.controller.get()).peekNextStartedActivity() != null) continue;
                boolean wasTop = i == stack.size() - 1;
                stack.remove(i);
                if (wasTop) e.controller.pause();
                if (wasTop && !stack.isEmpty()) {
                    Entry below = stack.get(stack.size() - 1);
                    below.controller.restart();
                    // The screen below is restarted, then given the result, then resumed, which is
                    // Android's order of onRestart, onActivityResult and onResume; the result goes
                    // only to the screen that asked for it.
                    if (e.parent == below.controller.get()) deliverResult(e);
                    if (!below.controller.get().isFinishing()) below.controller.resume();
                } else if (e.parent != null && !e.parent.isFinishing()) {
                    deliverResult(e);
                }
                if (wasTop) e.controller.stop(); // the others were stopped when covered
                e.controller.destroy();
                changed = true;
            }
            if (stack.isEmpty() || !changed) return;
            settle(waitMs);
        }
    }

    private void deliverResult(Entry e) {
        ShadowActivity child = shadowOf(e.controller.get());
        shadowOf(e.parent).callOnActivityResult(e.requestCode, child.getResultCode(), child.getResultIntent());
    }

    /** Idles the main looper while time passes, so results of io() threads come in. */
    private void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            // idleFor moves the looper's clock by 50 ms while sleep gives real threads 50 ms, so
            // ms = 1500 makes about 30 rounds; the final idle runs what came in last.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---------------------------------------------------------------- steps

    private void perform(String step) throws Exception {
        String kind = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
        // For "back" the step has no colon and arg is empty; for "click:save" the kind is 5 long
        // and arg is "save".
        String arg = step.substring(Math.min(step.length(), kind.length() + 1));
        switch (kind) {
            case "click": {
                View v = find(arg);
                Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
                enabled.setAccessible(true);
                enabled.setBoolean(null, true); // ButterKnife drops a 2nd click until the looper runs
                if (!shown(v)) System.out.println("-- note: #" + arg + " is not shown");
                v.performClick();
                break;
            }
            case "type": {
                int eq = arg.indexOf('=');
                EditText et = (EditText) find(arg.substring(0, eq));
                et.requestFocus();
                et.setText(arg.substring(eq + 1));
                et.setSelection(et.length());
                break;
            }
            case "ime": { // 按软键盘的动作键(搜索, 完成...)
                EditText et = (EditText) find(arg);
                et.requestFocus();
                shadowOf(top()).setCurrentFocus(et); // Robolectric 的 Activity 不从窗口取焦点
                // Only the action bits of imeOptions are passed, for example IME_ACTION_SEARCH, so
                // the listener sees the action id a keyboard would send.
                et.onEditorAction(et.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
                break;
            }
            case "row":
                clickRow(find(arg.substring(0, arg.indexOf('='))), Integer.parseInt(arg.substring(arg.indexOf('=') + 1)));
                break;
            case "back": {
                Dialog d = topDialog();
                for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                    KeyEvent ev = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
                    if (d != null) d.dispatchKeyEvent(ev); else top().dispatchKeyEvent(ev);
                }
                break;
            }
            case "pull": { // 下拉刷新: 在内容中间按下 (顶上的轮播会拦住手势), 往下拉 200dp, 松手
                View v = find(arg);
                float d = v.getResources().getDisplayMetrics().density, y = v.getHeight() / 3f;
                long t = android.os.SystemClock.uptimeMillis();
                // Each pair is {action, dy}: down, two moves to 100 dp and 200 dp, then up; at
                // xhdpi (density 2) that is 200 and 400 pixels below a third of the view's height.
                float[][] moves = {{0, 0}, {2, 100 * d}, {2, 200 * d}, {1, 200 * d}};
                for (float[] m : moves) {
                    android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t, (int) m[0], 10, y + m[1], 0);
                    v.dispatchTouchEvent(e);
                    e.recycle();
                }
                break;
            }
            case "restart": { // 关掉所有界面, 再从桌面图标启动; 存下的设置还在
                for (int i = stack.size() - 1; i >= 0; i--) {
                    ActivityController<? extends Activity> c = stack.remove(i).controller;
                    // After removing index i, the size equals i only for the entry that was on
                    // top, so only that one is paused and stopped here.
                    if (i == stack.size()) c.pause().stop();
                    c.destroy();
                }
                open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), null, -1);
                break;
            }
            case "pick": { // 应用外的界面 (如相册) 选中文件 PATH: RESULT_OK, data 为它的 file:// 地址
                if (outside == null || outside.parent != top()) throw new IllegalStateException("no request to another app");
                File f = new File(arg).getAbsoluteFile();
                if (!f.isFile()) throw new IllegalArgumentException("no file " + f);
                shadowOf(top()).callOnActivityResult(outside.requestCode, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(f)));
                outside = null;
                break;
            }
            case "wait":
                settle(Long.parseLong(arg));
                break;
            case "allow":
            case "deny": {
                ShadowActivity.PermissionsRequest r = shadowOf(top()).getLastRequestedPermission();
                if (r == null) throw new IllegalStateException("no permission request");
                int[] results = new int[r.requestedPermissions.length];
                if (kind.equals("allow")) shadowOf(app).grantPermissions(r.requestedPermissions);
                else java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
                permissionSeen = r;
                top().onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
                break;
            }
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
    }

    private void clickRow(View list, int row) throws InterruptedException {
        if (list instanceof android.support.v4.view.ViewPager) { // 翻页: 像手指滑到第 row 页
            ((android.support.v4.view.ViewPager) list).setCurrentItem(row, false);
        } else if (list instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) list;
            rv.scrollToPosition(row);
            settle(100);
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(row);
            if (holder == null) throw new IllegalStateException("no row " + row);
            View target = clickable(holder.itemView);
            if (target != null) {
                target.performClick();
            } else { // 列表项的点击监听靠触摸: 在这一项上按下又抬起
                View item = holder.itemView;
                float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
                long t = android.os.SystemClock.uptimeMillis();
                for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
                    android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t, action, x, y, 0);
                    rv.dispatchTouchEvent(e);
                    e.recycle();
                }
            }
        } else {
            AdapterView<?> av = (AdapterView<?>) list;
            av.setSelection(row);
            settle(100);
            // The child index counts from the first visible row: row 12 with row 10 first visible
            // is child 2.
            View child = av.getChildAt(row - av.getFirstVisiblePosition());
            // 行自己有点击监听的(适配器里设的), 点这一行; 否则交给列表的 OnItemClickListener
            if (child.hasOnClickListeners()) child.performClick();
            else av.performItemClick(child, row, av.getItemIdAtPosition(row));
        }
    }

    /** The row view itself when it listens, else the first view inside it that does. */
    private static View clickable(View v) {
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }

    /**
     * A view by id name, in a showing popup, the showing dialogs (newest first), then the top screen:
     * the first one shown, else the first one.
     */
    private View find(String name) {
        // "android:id/button1" and "android:button1" both become "button1": the text after the
        // last ':' with "id/" removed.
        int id = name.startsWith("android:")
                ? app.getResources().getIdentifier(name.substring(name.lastIndexOf(':') + 1).replace("id/", ""), "id", "android")
                : app.getResources().getIdentifier(name, "id", app.getPackageName());
        if (id == 0) throw new IllegalArgumentException("no view id " + name);
        List<View> found = new ArrayList<>();
        PopupWindow pop = showingPopup();
        if (pop != null) collect(pop.getContentView(), id, found);
        List<Dialog> dialogs = showingDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) collect(dialogs.get(i).getWindow().getDecorView(), id, found);
        collect(top().getWindow().getDecorView(), id, found);
        if (found.isEmpty()) throw new IllegalArgumentException("#" + name + " is not on this screen");
        for (View v : found) if (shown(v)) return v;
        return found.get(0);
    }

    private static void collect(View v, int id, List<View> found) {
        if (v.getId() == id) found.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, found);
        }
    }

    /** Visible and on the screen (not on a ViewPager's page beside it). */
    private static boolean shown(View v) {
        return v.isShown() && v.getGlobalVisibleRect(new Rect());
    }

    /** The latest PopupWindow (a drop-down menu) while it shows */
    private PopupWindow showingPopup() {
        PopupWindow p = shadowOf(app).getLatestPopupWindow();
        return p != null && p.isShowing() ? p : null;
    }

    private static List<Dialog> showingDialogs() {
        List<Dialog> list = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) list.add(d);
        return list;
    }

    private static Dialog topDialog() {
        List<Dialog> list = showingDialogs();
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    // ---------------------------------------------------------------- output

    private void show(String title) throws Exception {
        screen++;
        Activity a = top();
        System.out.println("==== screen " + screen + ": " + title);
        System.out.println("  [" + a.getClass().getSimpleName() + "]");
        View decor = a.getWindow().getDecorView();
        printTexts(decor, "  ");
        for (Dialog d : showingDialogs()) {
            System.out.println("  -- dialog (" + d.getClass().getSimpleName() + "):");
            printTexts(d.getWindow().getDecorView(), "    ");
        }
        if (showingPopup() != null) {
            System.out.println("  -- popup:");
            printTexts(showingPopup().getContentView(), "    ");
        }
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            System.out.println("  -- toast: " + ShadowToast.getTextOfLatestToast());
        }
        ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        // Compared by reference, so each request is printed once, and a request already answered
        // by allow or deny is not printed again.
        if (r != null && r != permissionSeen) {
            permissionSeen = r;
            System.out.println("  -- asks for permissions " + java.util.Arrays.toString(r.requestedPermissions)
                    + " (answer with the step allow or deny)");
        }
        File png = new File("target/run/screen-" + screen + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            screenshot(decor).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + png.getAbsolutePath());
    }

    private void printTexts(View root, String indent) {
        List<String> clickable = new ArrayList<>();
        walk(root, indent, clickable);
        if (!clickable.isEmpty()) System.out.println(indent + "clickable: " + String.join(" ", clickable));
    }

    private void walk(View v, String indent, List<String> clickable) {
        if (v instanceof WebView && v.isShown()) { // Robolectric 的 WebView 什么也不加载, 也没有高度: 打印它最后要加载的地址
            String id = idName(v);
            System.out.println(indent + "WebView" + (id == null ? "" : " #" + id) + ": " + shadowOf((WebView) v).getLastLoadedUrl());
        }
        if (!shown(v)) return;
        String id = idName(v);
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            String text = tv.getText().toString();
            if (text.isEmpty() && v instanceof EditText && tv.getHint() != null) text = "(hint: " + tv.getHint() + ")";
            if (!text.isEmpty()) {
                System.out.println(indent + v.getClass().getSimpleName() + (id == null ? "" : " #" + id)
                        + ": " + text.replace("\n", " / "));
                return;
            }
        }
        if (id != null && v.hasOnClickListeners()) clickable.add("#" + id);
        if (id != null && (v instanceof RecyclerView || v instanceof AdapterView)) {
            int n = v instanceof RecyclerView ? ((RecyclerView) v).getAdapter() == null ? 0 : ((RecyclerView) v).getAdapter().getItemCount()
                    : ((AdapterView<?>) v).getCount();
            System.out.println(indent + "list " + v.getClass().getSimpleName() + " #" + id + ": " + n + " rows");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) walk(((ViewGroup) v).getChildAt(i), indent, clickable);
        }
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID || v.getId() == 0) return null;
        try {
            String pkg = v.getResources().getResourcePackageName(v.getId());
            String name = v.getResources().getResourceEntryName(v.getId());
            return "android".equals(pkg) ? "android:" + name : name;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The screen with the showing dialogs drawn over it, dimmed behind. */
    private Bitmap screenshot(View decor) {
        int w = decor.getWidth(), h = decor.getHeight();
        // A decor that has not been laid out is measured to the display, 720x1280 pixels for
        // w360dp-h640dp at xhdpi.
        if (w == 0 || h == 0) {
            w = app.getResources().getDisplayMetrics().widthPixels;
            h = app.getResources().getDisplayMetrics().heightPixels;
            decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, w, h);
        }
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        decor.draw(canvas);
        for (Dialog d : showingDialogs()) {
            View dv = d.getWindow().getDecorView();
            if (dv.getWidth() == 0) {
                dv.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
                dv.layout(0, 0, dv.getMeasuredWidth(), dv.getMeasuredHeight());
            }
            // Every dialog dims all that was drawn before it, so with two dialogs the screen is
            // dimmed twice and the lower dialog once.
            canvas.drawColor(Color.argb(0x99, 0, 0, 0));
            int gravity = d.getWindow().getAttributes().gravity & Gravity.VERTICAL_GRAVITY_MASK;
            // Only the vertical gravity is used; the dialog is always centred horizontally.
            int top = gravity == Gravity.BOTTOM ? h - dv.getHeight() : gravity == Gravity.TOP ? 0 : (h - dv.getHeight()) / 2;
            canvas.save();
            canvas.translate((w - dv.getWidth()) / 2f, top);
            dv.draw(canvas);
            canvas.restore();
        }
        return bmp;
    }

    /** Splits on commas that are not escaped as "\,". */
    private static List<String> split(String s) {
        List<String> out = new ArrayList<>();
        StringBuilder cur = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // "a\,b,c" gives "a,b" and "c"; the empty pieces that ",," or a trailing comma leave
            // are removed below.
            if (c == '\\' && i + 1 < s.length() && s.charAt(i + 1) == ',') {
                cur.append(',');
                i++;
            } else if (c == ',') {
                out.add(cur.toString());
                cur.setLength(0);
            } else {
                cur.append(c);
            }
        }
        out.add(cur.toString());
        out.removeIf(String::isEmpty);
        return out;
    }
}
