// 微信 SDK 的替身(billing stand-in, 不能付款): sendReq(PayReq) 像微信付完款那样打开应用自己的
// .wxapi.WXPayEntryActivity, 带去的支付结果总是未付款(errCode -2 用户取消); handleIntent 把它交给 onResp.
// 只有测试代码可以把 paidInTests 设为 true, 让它回答付款成功(0)
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class WXAPIFactory {
    /** 只给测试用; app 与启动代码都不得设置 */
    public static volatile boolean paidInTests = false;

    private static final String EXTRA_TYPE = "wxapi_resp_type";
    private static final String EXTRA_ERR_CODE = "wxapi_resp_err_code";

    public static IWXAPI createWXAPI(final Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                // Any request other than PayReq is refused with false, while the library also
                // hands share, login and other requests to WeChat.
                if (!(req instanceof PayReq)) return false;
                String pkg = context.getPackageName();
                context.startActivity(new Intent().setClassName(pkg, pkg + ".wxapi.WXPayEntryActivity")
                        .putExtra(EXTRA_TYPE, ConstantsAPI.COMMAND_PAY_BY_WX)
                        .putExtra(EXTRA_ERR_CODE, paidInTests ? 0 : -2)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (!intent.hasExtra(EXTRA_TYPE)) return false;
                final int type = intent.getIntExtra(EXTRA_TYPE, 0);
                BaseResp resp = new BaseResp() {
                    @Override
                    public int getType() {
                        return type;
                    }
                };
                resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, -2);
                // Only onResp is ever called; the library also passes requests that WeChat starts
                // to onReq.
                handler.onResp(resp);
                return true;
            }
        };
    }
}
