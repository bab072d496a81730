/*
 * Drives the address book screen against the test backend. The helpers open the add form and fill
 * in a name, phone and street. They pick a district from the third column of the area picker
 * dialog, save, and then wait until the book, back in the foreground, lists exactly one more row.
 * One test checks that a district picked on an earlier form is not carried over, and that a ticked
 * default box puts the new address first as the default. The other test enters from an order
 * confirmation, adds two addresses, switches the default, deletes one, and returns the remaining
 * pick to the order through the activity result.
 */
package com.cyvelix.qicai.view.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvelix.qicai.AppTestCase;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.view.activity.home.MallGoodsDetailActivity;
import com.cyvelix.qicai.view.activity.home.MallSureOrderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** B12 收货地址: 从确认订单进来, 用地区选择新增两个, 设默认、删除, 选一个带回订单 */
public class AddressActivityTest extends AppTestCase {

    /**
     * The address list; an empty book hides it and shows the all_address_null view, so its adapter
     * count means something only while it is visible.
     */
    private static RecyclerView list(AddressActivity a) {
        return a.findViewById(R.id.rl_address_list);
    }

    /**
     * Leaves the area unpicked, so callers can try a save without one or pass the form on to
     * addAddress to finish it.
     */
    private static AddAddressActivity openForm(AddressActivity book, String name) {
        click(book, R.id.tv_add_address);
        AddAddressActivity add = next(book, AddAddressActivity.class);
        type(add, R.id.et_add_address_name, name);
        type(add, R.id.et_add_address_phone, "13911112222");
        type(add, R.id.et_add_address_detail, "民族大道8号");
        return add;
    }

    private static void addAddress(AddressActivity book, String name, int areaRow) {
        addAddress(book, openForm(book, name), areaRow);
    }

    private static void addAddress(AddressActivity book, AddAddressActivity add, int areaRow) {
        // A hidden list counts as 0 rows, so the final wait also works for the first address: an
        // empty book gives before 0, and the wait ends when the list is visible with 1 row.
        int before = list(book).getVisibility() == View.VISIBLE ? list(book).getAdapter().getItemCount() : 0;
        // The tap on the area field repeats until the latest dialog is a showing AlertDialog, so
        // the picker is never read before it exists.
        waitUntil(() -> {
            click(add, R.id.all_add_address_city);
            return ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing();
        });
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Inside the dialog's custom view, the first child holds the picker columns; index 2 is
        // the district column. In the order test, row 1 gives 兴宁区 and row 2 gives 江南区 under 南宁市.
        ViewGroup columns = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0);
        ListView third = (ListView) columns.getChildAt(2);
        third.performItemClick(null, areaRow, areaRow);
        click(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        click(add, R.id.tv_add_address_keep);
        waitForToast("保存成功");
        // 新增页关掉, 地址页回到前台时重新加载
        comeBack(book);
        // Checks the exact count rather than just visibility, so the stale list from before the
        // reload cannot satisfy the wait.
        waitUntil(() -> list(book).getVisibility() == View.VISIBLE && list(book).getAdapter().getItemCount() == before + 1);
    }

    private static View row(AddressActivity book, int i) {
        // Idles first so the RecyclerView has bound the row; findViewHolderForAdapterPosition
        // returns null for rows that are not laid out.
        idle();
        return list(book).findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void newAddressKeepsTheDefaultBoxAndOnlyAnAreaPickedOnItsForm() throws Exception {
        loginNewUser();
        AddressActivity book = start(AddressActivity.class);
        // A new user starts with no addresses, so the empty-book view must be showing before the
        // first add.
        waitUntil(() -> book.findViewById(R.id.all_address_null).getVisibility() == View.VISIBLE);
        addAddress(book, "赵六", 1);
        // 这次没选地区: 上次选的不带过去
        AddAddressActivity add = openForm(book, "孙七");
        // The default box is ticked on this form before the refused save; the same form is reused
        // below, so the tick still applies on the second save.
        click(add, R.id.cb_add_address_default);
        click(add, R.id.tv_add_address_keep);
        waitForToast("请选择所在地区");
        // 选了地区再保存: 勾了默认, 排到最前成为默认地址
        addAddress(book, add, 2);
        assertEquals("孙七", ((TextView) row(book, 0).findViewById(R.id.tv_address_name)).getText().toString());
        assertEquals("默认地址", ((TextView) row(book, 0).findViewById(R.id.tv_setting_default_address_list)).getText().toString());
    }

    @Test
    public void addressesAreAddedDefaultedDeletedAndPickedForTheOrder() throws Exception {
        loginNewUser();
        // Group 4's detail page leads, through buy, to the order confirmation with no address yet.
        Intent i = new Intent(App.getInstance(), MallGoodsDetailActivity.class).putExtra("group_id", "4");
        MallGoodsDetailActivity detail = start(i);
        waitUntil(() -> detail.findViewById(R.id.container).getVisibility() == View.VISIBLE);
        click(detail, R.id.tv_mall_good_detail_buy);
        MallSureOrderActivity order = next(detail, MallSureOrderActivity.class);
        waitUntil(() -> text(order, R.id.iv_sure_title).length() > 0);
        click(order, R.id.ll_noaddress);
        // Tapping the no-address area asks for an address for a result, with cart set to "1". The
        // test starts that same intent itself and later hands the book's result back under it.
        Intent pickRequest = shadowOf(order).getNextStartedActivityForResult().intent;
        assertEquals("1", pickRequest.getStringExtra("cart"));
        AddressActivity book = start(pickRequest);
        waitUntil(() -> book.findViewById(R.id.all_address_null).getVisibility() == View.VISIBLE);

        addAddress(book, "赵六", 1);
        addAddress(book, "孙七", 2);
        assertEquals("赵六", ((TextView) row(book, 0).findViewById(R.id.tv_address_name)).getText().toString());
        // The expected text joins province, city and the district from row 1 with the typed
        // street; the first address becomes the default and sits at position 0.
        assertEquals("广西壮族自治区南宁市兴宁区民族大道8号", ((TextView) row(book, 0).findViewById(R.id.tv_address_address)).getText().toString());
        assertEquals("默认地址", ((TextView) row(book, 0).findViewById(R.id.tv_setting_default_address_list)).getText().toString());

        // Making the second row the default moves it to position 0, which the wait below checks by
        // name.
        click(row(book, 1).findViewById(R.id.all_setting_default_address_list));
        waitForToast("已设置为默认的收货地址");
        waitUntil(() -> "孙七".contentEquals(((TextView) row(book, 0).findViewById(R.id.tv_address_name)).getText()));
        // After that move, row 1 is the first address, so deleting it leaves one row.
        click(row(book, 1).findViewById(R.id.all_delete_address_list));
        waitForToast("已删除收货地址");
        waitUntil(() -> list(book).getAdapter().getItemCount() == 1);

        // 点一行就选中它, 返回时带回确认订单页
        click(row(book, 0));
        waitForToast("已设置为默认的收货地址");
        // Leaving by the top-left button must set RESULT_OK. The test delivers the result intent
        // to the order screen with receiveResult and resumes that screen.
        click(book, R.id.iv_top_left);
        assertEquals(Activity.RESULT_OK, shadowOf(book).getResultCode());
        shadowOf(order).receiveResult(pickRequest, Activity.RESULT_OK, shadowOf(book).getResultIntent());
        comeBack(order);
        waitUntil(() -> order.findViewById(R.id.ll_sure_address).getVisibility() == View.VISIBLE);
        assertEquals("13911112222", text(order, R.id.tv_sure_phone));
        // The kept address was saved with district row 2, so 江南区 appears in place of 兴宁区.
        assertEquals("广西壮族自治区南宁市江南区民族大道8号", text(order, R.id.tv_sure_address));
    }
}
