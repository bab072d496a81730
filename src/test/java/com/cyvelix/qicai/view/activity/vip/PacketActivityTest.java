package com.cyvelix.qicai.view.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.content.Intent;

import com.cyvelix.qicai.AppTestCase;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.util.SharedAccount;

import org.json.JSONObject;
import org.junit.Test;

/**
 * 我的钱包 (D1). PacketActivity 和会员页 VipFragment 共用一个 Dagger 组件, 要等会员页能编译 (各区合并之后)
 * 才编译得了, 所以这里按类名打开它, 还没编译进来时不跑
 */
public class PacketActivityTest extends AppTestCase {

    private static final String PACKET = "com.cyvelix.qicai.view.activity.vip.PacketActivity";

    private static boolean compiled() {
        try {
            Class.forName(PACKET);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @Test
    public void walletShowsBalanceAndOpensItsScreens() throws Exception {
        assumeTrue(compiled());
        // 演示用户余额 100.00
        JSONObject r = post("c=login&a=login", "phone", "13800000000", "passwd", "123456", "client", "client",
                "Device-Id", "deviceId", "ticket", "ticket");
        SharedAccount.getInstance(App.getInstance()).setTicket(r.getJSONObject("data").getString("ticket"));
        Activity a = start(new Intent().setClassName(App.getInstance(), PACKET));
        assertEquals("我的钱包", text(a, R.id.tv_top_center));
        waitUntil(() -> text(a, R.id.tv_my_money).equals("100.00"));

        click(a, R.id.arl_vip_packet_recharge);
        assertEquals("积分明细", text(next(a, WalletDetailActivity.class), R.id.tv_top_center));
        click(a, R.id.arl_vip_packet_yue);
        assertEquals("余额明细", text(next(a, WalletDetailActivity.class), R.id.tv_top_center));
        click(a, R.id.ll_recharge);
        next(a, RechargeActivity.class);
        click(a, R.id.ll_withdrawals);
        next(a, WithdrawalsActivity.class);
        click(a, R.id.rl_vip_packet_grade);
        next(a, VipPacketManagementActivity.class);
        click(a, R.id.rl_vip_packet_details);
        next(a, IntegralExchangeMoneyActivity.class);
    }

    @Test
    public void loggedOutWalletShowsTheRefusal() {
        assumeTrue(compiled());
        SharedAccount.getInstance(App.getInstance()).setTicket("no-such-ticket");
        Activity a = start(new Intent().setClassName(App.getInstance(), PACKET));
        waitForToast("请先登录");
        assertEquals("0.00", text(a, R.id.tv_my_money));
    }
}
