/*
 * Checks the wallet screen for a logged-in account and a rejected one. The first test logs in a
 * fixed demo account straight through the backend and stores its ticket. It waits for the balance
 * to load and then checks that each row opens its screen. The second test uses a ticket the server
 * does not know and expects a login prompt with the balance left at zero.
 */
package com.cyvelix.qicai.view.activity.vip;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.cyvelix.qicai.AppTestCase;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.util.SharedAccount;

import org.json.JSONObject;
import org.junit.Test;

/** 我的钱包 (D1) */
public class PacketActivityTest extends AppTestCase {

    @Test
    public void walletShowsBalanceAndOpensItsScreens() throws Exception {
        // 演示用户余额 100.00
        JSONObject r = post("c=login&a=login", "phone", "13800000000", "passwd", "123456", "client", "client",
                "Device-Id", "deviceId", "ticket", "ticket");
        SharedAccount.getInstance(App.getInstance()).setTicket(r.getJSONObject("data").getString("ticket"));
        Activity a = start(PacketActivity.class);
        assertEquals("我的钱包", text(a, R.id.tv_top_center));
        // The balance arrives only after the wallet's request returns, so the test waits for it.
        waitUntil(() -> text(a, R.id.tv_my_money).equals("100.00"));

        click(a, R.id.arl_vip_packet_recharge);
        // Both detail rows open the same screen, told apart only by the title it shows.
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
        // A ticket the backend does not recognise, so the wallet request is refused.
        SharedAccount.getInstance(App.getInstance()).setTicket("no-such-ticket");
        Activity a = start(PacketActivity.class);
        waitForToast("请先登录");
        assertEquals("0.00", text(a, R.id.tv_my_money));
    }
}
