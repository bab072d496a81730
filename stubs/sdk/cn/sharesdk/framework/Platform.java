// ShareSDK 的替身(plain stand-in, 不是登录服务): 取用户资料时, 若系统属性 sharesdk.<平台名>.<键> 里给了这个平台的账号
// (如 sharesdk.Wechat.openid, sharesdk.SinaWeibo.idstr), 就以这些键值完成授权; 否则回答用户取消
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {
    public static final int ACTION_USER_INFOR = 8;
    private final String name;
    private PlatformActionListener listener;
    private boolean authValid;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isAuthValid() {
        return authValid;
    }

    /**
     * Only clears the flag here and ignores removeCookie; the SDK's removeAccount also deletes the
     * stored authorization data.
     */
    public void removeAccount(boolean removeCookie) {
        authValid = false;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** 结果在主线程异步交给监听者 */
    public void showUser(String account) {
        final HashMap<String, Object> user = new HashMap<>();
        String prefix = "sharesdk." + name + ".";
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith(prefix)) {
                user.put(key.substring(prefix.length()), System.getProperty(key));
            }
        }
        authValid = !user.isEmpty();
        final PlatformActionListener target = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (target == null) {
                    return;
                }
                if (user.isEmpty()) {
                    target.onCancel(Platform.this, ACTION_USER_INFOR);
                } else {
                    target.onComplete(Platform.this, ACTION_USER_INFOR, user);
                }
            }
        });
    }
}
