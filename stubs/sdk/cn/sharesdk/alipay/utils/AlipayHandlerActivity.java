// ShareSDK 的替身(plain stand-in): 支付宝分享回到 app 时的页面; 这里没有支付宝, 页面打开即关闭
package cn.sharesdk.alipay.utils;

import android.app.Activity;
import android.os.Bundle;

public class AlipayHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
