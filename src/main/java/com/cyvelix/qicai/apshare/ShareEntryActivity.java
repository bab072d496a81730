package com.cyvelix.qicai.apshare;

import cn.sharesdk.alipay.utils.AlipayHandlerActivity;

/**
 * 支付宝分享的回调处理 Activity，需要在 AndroidManifest.xml 中注册。
 */
public class ShareEntryActivity extends AlipayHandlerActivity {

}
