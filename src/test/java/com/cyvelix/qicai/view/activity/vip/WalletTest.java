/*
 * Exercises the wallet screens against the test backend: the balance and points history, the
 * exchange of consumption coins into the app's coins, and binding a coin account. Each test first
 * gets a logged-in account, either by posting a login directly or through loginNewUser. It then
 * drives an activity and checks list rows, toasts and the values stored in SharedAccount. Tests
 * write the ticket and UcId into SharedAccount and also read them back after actions, so the order
 * of steps within a test matters. The helpers read a RecyclerView row's text and row count, and
 * confirm the latest MaterialDialog.
 */
package com.cyvelix.qicai.view.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cyvelix.qicai.AppTestCase;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.util.SharedAccount;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** 钱包: 余额/积分明细 (D2), 消费币兑换 (D3), 绑定消费币账号 (D4) */
public class WalletTest extends AppTestCase {

    /**
     * Tests use this to plant a ticket or a coin-account id before a screen opens, and to read
     * back what the screens stored.
     */
    private static SharedAccount account() {
        return SharedAccount.getInstance(App.getInstance());
    }

    /** 列表第 row 行里 id 的文字 */
    private static String rowText(Activity a, int listId, int row, int id) {
        RecyclerView list = a.findViewById(listId);
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so callers
        // first wait for the row count before reading a row.
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    private static int rows(Activity a, int listId) {
        RecyclerView list = a.findViewById(listId);
        // Returns 0 while no adapter is set, so waitUntil conditions can poll it before the first
        // load without throwing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Binding asks for confirmation in a MaterialDialog; this presses the positive action of the
     * most recent dialog, then idles so the resulting request runs.
     */
    private static void confirm() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
        idle();
    }

    @Test
    public void balanceAndPointsHistoryOfTheUser() throws Exception {
        // 演示用户有一条充值记录
        JSONObject r = post("c=login&a=login", "phone", "13800000000", "passwd", "123456", "client", "client",
                "Device-Id", "deviceId", "ticket", "ticket");
        // The ticket from the direct login makes the activity's requests run as that user, who has
        // one top-up record.
        account().setTicket(r.getJSONObject("data").getString("ticket"));
        WalletDetailActivity a = start(WalletDetailActivity.class);
        waitUntil(() -> rows(a, R.id.rl_wallet_yue) > 0);
        assertEquals("余额明细", text(a, R.id.tv_top_center));
        assertEquals("账户充值", rowText(a, R.id.rl_wallet_yue, 0, R.id.tv_wallet_yue_detail));
        assertEquals("+100.00", rowText(a, R.id.rl_wallet_yue, 0, R.id.tv_wallet_yue_money));

        click(a, R.id.tv_jifen_detail);
        assertEquals("积分明细", text(a, R.id.tv_top_center));
        // The expected count is page 1 of the server's score_list, so no fixed number of point
        // records is assumed. When it is 0, the placeholder view must show instead of the list.
        int points = post("c=My&a=integral", "client", "client", "Device-Id", "deviceId", "ticket", ticket(), "page", "1")
                .getJSONObject("data").getJSONArray("score_list").length();
        waitUntil(() -> a.findViewById(points == 0 ? R.id.all_wallet_jifen : R.id.rl_wallet_jifen).getVisibility() == View.VISIBLE
                && rows(a, R.id.rl_wallet_jifen) == points);
        // After switching tabs the balance list is hidden in the same activity.
        assertFalse(a.findViewById(R.id.rl_wallet_yue).isShown());
    }

    @Test
    public void emptyHistoryShowsPlaceholderAndLoggedOutFails() throws Exception {
        loginNewUser();
        // Extra id 1 opens straight on the points history, as the title check shows.
        WalletDetailActivity a = start(new Intent(App.getInstance(), WalletDetailActivity.class).putExtra("id", 1));
        assertEquals("积分明细", text(a, R.id.tv_top_center));
        waitUntil(() -> a.findViewById(R.id.all_wallet_jifen).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.rl_wallet_jifen).getVisibility());

        // A ticket the server rejects makes the load end in the "request failed" toast.
        account().setTicket("no-such-ticket");
        start(WalletDetailActivity.class);
        waitForToast("请求失败");
    }

    @Test
    public void bindAccountThenExchangeCoins() throws Exception {
        loginNewUser();
        IntegralExchangeMoneyActivity a = start(IntegralExchangeMoneyActivity.class);
        assertEquals("消费币兑换七彩币", text(a, R.id.tv_top_center));
        waitUntil(() -> text(a, R.id.tv_my_Score).equals("可兑换消费币：0.00"));
        // 没绑定时先去绑定
        type(a, R.id.cl_integral_exchange_money, "100");
        click(a, R.id.tv_integral_exchange_money);
        assertEquals("请先绑定消费币账号", toast());
        YinLiuBandActivity band = next(a, YinLiuBandActivity.class);
        assertEquals("绑定消费币账号", text(band, R.id.tv_top_center));
        type(band, R.id.ce_vip_yinliu_zhanghao, "yl10001");
        type(band, R.id.ce_vip_yinliu_pwd, "123456");
        click(band, R.id.tv_vip_yinliu);
        confirm();
        waitForToast("绑定成功");
        assertTrue(band.isFinishing());
        // The bound account typed as yl10001 is stored as UcId 10001.
        assertEquals("10001", account().getUcId());

        // 绑定完回到兑换页 (不重开): 可兑换的消费币重新取来
        comeBack(a);
        IntegralExchangeMoneyActivity b = a;
        waitUntil(() -> text(b, R.id.tv_my_Score).equals("可兑换消费币：500.00"));
        // 兑换数量不能超过可兑换的消费币, 正好等于可以
        type(b, R.id.cl_integral_exchange_money, "500.5");
        click(b, R.id.tv_integral_exchange_money);
        assertEquals("您的消费币不足！", toast());
        type(b, R.id.cl_integral_exchange_money, "500");
        click(b, R.id.tv_integral_exchange_money);
        waitForToast("兑换成功");
        assertTrue(b.isFinishing());
        String[] auth = {"client", "client", "Device-Id", "deviceId", "ticket", ticket()};
        // After the exchange the server shows 0.00 coins left and 500 recorded as spent.
        assertEquals("0.00", post("c=My&a=uc_get_score", auth).getJSONObject("data").getString("score"));
        assertEquals("500", post("c=My&a=myinfo", auth).getJSONObject("data").getString("uc_score_expend"));

        // 积分明细里有这一笔
        WalletDetailActivity d = start(new Intent(App.getInstance(), WalletDetailActivity.class).putExtra("id", 1));
        // The exchange shows up as a single points record of +500.
        waitUntil(() -> rows(d, R.id.rl_wallet_jifen) == 1);
        assertEquals("消费币兑换七彩币", rowText(d, R.id.rl_wallet_jifen, 0, R.id.tv_wallet_jifen_detail));
        assertEquals("+500", rowText(d, R.id.rl_wallet_jifen, 0, R.id.tv_wallet_jifen_money));
    }

    @Test
    public void exchangeRefusesEmptyNonNumericAndTooLargeAmounts() throws Exception {
        loginNewUser();
        // Any UcId other than "0" skips the binding step, so the amount checks run; this account
        // has 0.00 available.
        account().setUcId("10002");
        IntegralExchangeMoneyActivity a = start(IntegralExchangeMoneyActivity.class);
        waitUntil(() -> text(a, R.id.tv_my_Score).equals("可兑换消费币：0.00"));
        // Empty text, zero and a lone dot all count as no amount entered.
        for (String amount : new String[]{"", "0", "."}) {
            type(a, R.id.cl_integral_exchange_money, amount);
            click(a, R.id.tv_integral_exchange_money);
            assertEquals("请输入您要兑换的消费币！", toast());
        }
        type(a, R.id.cl_integral_exchange_money, "1");
        click(a, R.id.tv_integral_exchange_money);
        assertEquals("您的消费币不足！", toast());
        assertFalse(a.isFinishing());
        // A refused exchange keeps the screen open and starts no other activity.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void bindingRefusals() throws Exception {
        loginNewUser();
        YinLiuBandActivity a = start(YinLiuBandActivity.class);
        type(a, R.id.ce_vip_yinliu_zhanghao, "yl10001");
        type(a, R.id.ce_vip_yinliu_pwd, "wrong");
        click(a, R.id.tv_vip_yinliu);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(com.afollestad.materialdialogs.DialogAction.NEGATIVE).performClick();
        idle();
        assertEquals("已取消绑定", toast());
        click(a, R.id.tv_vip_yinliu);
        confirm();
        waitForToast("账号或密码错误");
        assertFalse(a.isFinishing());
        // After the failed login the stored UcId stays "0", which counts as not bound.
        assertEquals("0", account().getUcId());

        // With a bound id stored, pressing bind gives the refusal toast at once.
        account().setUcId("10001");
        click(a, R.id.tv_vip_yinliu);
        assertEquals("您已经绑定了消费币账号，不可再绑定", toast());
    }
}
