/*
 * Shows the user's shopping cart as an expandable list grouped by store and drives item selection,
 * deletion and checkout. Each onResume shows the loading dialog, empties the two backing lists if
 * an adapter already exists, and requests the cart. onNext turns the reply into parallel store and
 * item maps, builds a fresh adapter over them and registers this activity as its four listeners.
 * The adapter then reports back the selected count, price and goods id, the edit mode, the
 * select-all state and whether goods remain. onClick reads the stored count and goods id to gate
 * delete and checkout, and checkout opens the order screen with the returned order id.
 */
package com.cyvelix.qicai.view.activity.vip;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.GoodsBean;
import com.cyvelix.qicai.model.entity.MallCartBuyEntity;
import com.cyvelix.qicai.model.entity.MallCartListEntity;
import com.cyvelix.qicai.model.entity.StoreBean;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.view.adapter.MyBaseExpandableListAdapter;
import com.cyvelix.qicai.view.base.BaseActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the adapter's four callback interfaces so the footer, select-all box and empty state
 * follow the adapter's data; it is also the click listener, since initViews passes this to
 * setOnClickListener.
 */
public class CartActivity extends BaseActivity implements MyBaseExpandableListAdapter.OnGoodsCheckedChangeListener, MyBaseExpandableListAdapter.OnAllCheckedBoxNeedChangeListener, MyBaseExpandableListAdapter.OnEditingTvChangeListener, MyBaseExpandableListAdapter.OnCheckHasGoodsListener{

    @BindView(R.id.iv_top_left)
    ImageView mIvLeft;

    @BindView(R.id.tv_top_center)
    TextView mTvCenter;

    /**
     * Bound to the top-right title view, which acts as the edit/done toggle, so onClick handles it
     * under R.id.tv_top_right.
     */
    @BindView(R.id.tv_top_right)
    TextView id_tv_edit_all;

    @BindView(R.id.id_cb_select_all)
    CheckBox id_cb_select_all;

    @BindView(R.id.id_ll_normal_all_state)
    LinearLayout id_ll_normal_all_state;

    @BindView(R.id.id_ll_editing_all_state)
    LinearLayout id_ll_editing_all_state;

    /**
     * Null until the first successful cart load and rebuilt on every later one; the select-all,
     * edit and delete-confirm handlers call it directly.
     */
    MyBaseExpandableListAdapter myBaseExpandableListAdapter;

    @BindView(R.id.id_elv_listview)
    ExpandableListView expandableListView;

    @BindView(R.id.id_rl_cart_is_empty)
    RelativeLayout id_rl_cart_is_empty;

    @BindView(R.id.id_rl_foot)
    RelativeLayout id_rl_foot;

    @BindView(R.id.id_tv_delete_all)
    TextView id_tv_delete_all;

    @BindView(R.id.id_tv_totalCount_jiesuan)
    TextView id_tv_totalCount_jiesuan;

    @BindView(R.id.id_tv_totalPrice)
    TextView id_tv_totalPrice;

    @BindView(R.id.id_ll_cart_normal)
    LinearLayout id_ll_cart_normal;

    /**
     * One map per store under key "parentName" holding a StoreBean; index i lines up with index i
     * of childMapList_list, and the adapter is given these same list objects.
     */
    List<Map<String, Object>> parentMapList = new ArrayList<>();
    /**
     * For each store, its item maps under key "childName" holding a GoodsBean.
     */
    List<List<Map<String, Object>>> childMapList_list = new ArrayList<>();

    /**
     * Selected goods count last reported by the adapter; zero blocks both delete and checkout with
     * a centered toast.
     */
    private int totalcount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_cart;
    }

    private Toast toast;
    /**
     * The edit toggle starts hidden and appears only once setupViewsShow sees goods; all five
     * click targets route to onClick.
     */
    @Override
    protected void initViews() {
        mIvLeft.setVisibility(View.VISIBLE);
        mTvCenter.setVisibility(View.VISIBLE);
        id_tv_edit_all.setVisibility(View.GONE);
        mTvCenter.setText("购物车");
        id_tv_edit_all.setText("编辑");

        mIvLeft.setOnClickListener(this);
        id_tv_delete_all.setOnClickListener(this);
        id_tv_edit_all.setOnClickListener(this);
        id_cb_select_all.setOnClickListener(this);
        id_tv_totalCount_jiesuan.setOnClickListener(this);
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {

    }

    /**
     * Item clicks only show a toast with the list position; the cart itself is loaded from
     * onResume.
     */
    @Override
    protected void doBusiness() {
        expandableListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Toast.makeText(CartActivity.this, "click：" + position, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_top_left:
                this.finish();
                break;
            case R.id.tv_top_right:
                if (view instanceof TextView) {
                    TextView tv = (TextView) view;
                    // The label text holds the mode: the edit label means not editing, so a click
                    // enters editing and shows the delete footer, and any other label leaves
                    // editing.
                    if ("编辑".equals(tv.getText())) {
                        myBaseExpandableListAdapter.setupEditingAll(true);
                        tv.setText("完成");
                        changeFootShowDeleteView(true);
                    } else {
                        myBaseExpandableListAdapter.setupEditingAll(false);
                        tv.setText("编辑");
                        changeFootShowDeleteView(false);
                    }
                }
                break;
            case R.id.id_cb_select_all:
                if (view instanceof CheckBox) {
                    CheckBox checkBox = (CheckBox) view;
                    // CompoundButton toggles its state before click listeners run, so isChecked()
                    // is already the new value handed to the adapter.
                    myBaseExpandableListAdapter.setupAllChecked(checkBox.isChecked());
                }
                break;
            case R.id.id_tv_delete_all:
                // totalcount changes only through onGoodsCheckedChange, so with nothing selected
                // the confirm dialog never opens.
                if(totalcount == 0){
                    toast = Toast.makeText(this, "您还没有选择宝贝哦", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }else {
                    showNormalDialog();
                }
                break;
            case R.id.id_tv_totalCount_jiesuan:
                if(totalcount == 0){
                    toast = Toast.makeText(this, "您还没有选择宝贝哦", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }else {
                    // goodsid is whatever the adapter last passed to onGoodsCheckedChange. The
                    // loading dialog is dismissed when the reply or error comes.
                    dialog.show();
                    ajaxJieSuan(goodsid);
                }
                break;
        }
    }

    /**
     * Set together with totalcount in onGoodsCheckedChange, so whenever totalcount is non-zero
     * this holds the adapter's id string for that selection.
     */
    private String goodsid;

    @Override
    @SuppressLint("StringFormatMatches")
    public void onGoodsCheckedChange(int totalCount, double totalPrice, String goodsId) {
        // The pattern keeps at least one integer digit and exactly two decimals: 12.5 becomes
        // "12.50", 0.456 becomes "0.46", 3 becomes "3.00".
        DecimalFormat df    = new DecimalFormat("######0.00");
        totalcount = totalCount;
        goodsid = goodsId;
        // Both footer texts use string resources as format strings; the price goes in already
        // formatted as text, the count as an int.
        id_tv_totalPrice.setText(String.format(getString(R.string.total), df.format(totalPrice)));
        id_tv_totalCount_jiesuan.setText(String.format(getString(R.string.jiesuan), totalCount));
    }

    @Override
    public void onCheckedBoxNeedChange(boolean allParentIsChecked) {
        // setChecked does not fire the click listener, so syncing the box here does not loop back
        // into setupAllChecked.
        id_cb_select_all.setChecked(allParentIsChecked);
    }

    @Override
    public void onEditingTvChange(boolean allIsEditing) {
        // Lets the adapter switch the footer and the toggle label without going through onClick.
        changeFootShowDeleteView(allIsEditing);
    }

    @Override
    public void onCheckHasGoods(boolean isHasGoods) {
        setupViewsShow(isHasGoods);
    }

    /**
     * The two branches are exact opposites: list, footer and edit toggle versus the empty-cart
     * placeholder.
     */
    private void setupViewsShow(boolean isHasGoods){
        if(isHasGoods){
            expandableListView.setVisibility(View.VISIBLE);
            id_rl_cart_is_empty.setVisibility(View.GONE);
            id_rl_foot.setVisibility(View.VISIBLE);
            id_tv_edit_all.setVisibility(View.VISIBLE);
        }else{
            expandableListView.setVisibility(View.GONE);
            id_rl_cart_is_empty.setVisibility(View.VISIBLE);
            id_rl_foot.setVisibility(View.GONE);
            id_tv_edit_all.setVisibility(View.GONE);
        }
    }

    /**
     * Also rewrites the toggle label so it matches the mode when the adapter triggers the change.
     * The hidden layout uses INVISIBLE rather than GONE, so it keeps its space and the footer does
     * not change size between modes.
     */
    public void changeFootShowDeleteView(boolean showDeleteView){
        if(showDeleteView){
            id_tv_edit_all.setText("完成");
            id_ll_normal_all_state.setVisibility(View.INVISIBLE);
            id_ll_editing_all_state.setVisibility(View.VISIBLE);
        }else{
            id_tv_edit_all.setText("编辑");
            id_ll_normal_all_state.setVisibility(View.VISIBLE);
            id_ll_editing_all_state.setVisibility(View.INVISIBLE);
        }
    }

    private void initCartData() {
        // Requests the cart with the stored client, device id and ticket; the call runs on the io
        // scheduler and results arrive on the main thread, so the callbacks may touch views.
        apiService.saveMallCartListRx(SharedAccount.getInstance(this).getClient(), SharedAccount.getInstance(this).getDeviceId(),
                SharedAccount.getInstance(this).getTicket()).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MallCartListEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("CartActivity", "onError: "+e);
                        // 加载失败：清掉建了一半的列表，和出错码一样显示空购物车，并提示
                        parentMapList.clear();
                        childMapList_list.clear();
                        setupViewsShow(false);
                        // id_ll_cart_normal is made visible in this branch and in both onNext
                        // branches, so the screen appears once loading ends whichever path ran.
                        id_ll_cart_normal.setVisibility(View.VISIBLE);
                        dialog.dismiss();
                        showToast("请求失败");
                    }

                    @Override
                    public void onNext(MallCartListEntity mallCartListEntity) {

                        // Code 0 is success; the loops append to the lists, which relies on
                        // onResume having cleared any earlier load.
                        if (mallCartListEntity.getCode() == 0) {
                            for (int i = 0; i < mallCartListEntity.getData().getCart_list().size(); i++) {
                                Map<String, Object> parentMap = new HashMap<String, Object>();
                                // The store index doubles as the StoreBean id, so the third store
                                // gets "2"; both flags start false.
                                StoreBean storeBean = new StoreBean(i + "", mallCartListEntity.getData().getCart_list().get(i).getStore_name(), false, false);
                                parentMap.put("parentName", storeBean);
                                parentMapList.add(parentMap);

                                List<Map<String, Object>> childMapList = new ArrayList<Map<String, Object>>();

                                for (int j = 0; j < mallCartListEntity.getData().getCart_list().get(i).getItems().size(); j++) {
                                    Map<String, Object> childMap = new HashMap<String, Object>();
                                    // Price and count arrive as strings. A malformed value throws
                                    // NumberFormatException here, which ends this subscription and
                                    // reaches onError, which clears both lists.
                                    GoodsBean goodsBean = new GoodsBean(mallCartListEntity.getData().getCart_list().get(i).getItems().get(j).getProductId(),
                                            mallCartListEntity.getData().getCart_list().get(i).getItems().get(j).getProductName(),
                                            mallCartListEntity.getData().getCart_list().get(i).getItems().get(j).getPic(),
                                            "免邮费", 150, Double.parseDouble(mallCartListEntity.getData().getCart_list().get(i).getItems().get(j).getProductPrice()),
                                            Integer.parseInt(mallCartListEntity.getData().getCart_list().get(i).getItems().get(j).getCount()),
                                            1, false, false);
                                    childMap.put("childName", goodsBean);
                                    childMapList.add(childMap);

                                }
                                childMapList_list.add(childMapList);
                            }

                                // A new adapter is built over the same list objects on each load,
                                // and this activity becomes all four of its listeners.
                                myBaseExpandableListAdapter = new MyBaseExpandableListAdapter(
                                        CartActivity.this,
                                        parentMapList,
                                        childMapList_list);
                                expandableListView.setAdapter(myBaseExpandableListAdapter);

                                myBaseExpandableListAdapter.setOnAllCheckedBoxNeedChangeListener(CartActivity.this);
                                myBaseExpandableListAdapter.setOnCheckHasGoodsListener(CartActivity.this);
                                myBaseExpandableListAdapter.setOnEditingTvChangeListener(CartActivity.this);
                                myBaseExpandableListAdapter.setOnGoodsCheckedChangeListener(CartActivity.this);

                                for (int i = 0; i < parentMapList.size(); i++) {
                                    expandableListView.expandGroup(i);// 初始化时，将ExpandableListView以展开的方式呈现
                                }
                                // A successful reply with an empty cart_list leaves the lists
                                // empty and lands in the empty-cart view.
                                if (parentMapList == null || parentMapList.size() <= 0) {
                                    setupViewsShow(false);
                                } else {
                                    setupViewsShow(true);
                                }
                            id_ll_cart_normal.setVisibility(View.VISIBLE);
                            dialog.dismiss();
                        } else {

                            // A non-zero code leaves the lists untouched and shows the same state
                            // as setupViewsShow(false).
                            expandableListView.setVisibility(View.GONE);
                            id_rl_cart_is_empty.setVisibility(View.VISIBLE);
                            id_rl_foot.setVisibility(View.GONE);
                            id_tv_edit_all.setVisibility(View.GONE);
                            id_ll_cart_normal.setVisibility(View.VISIBLE);
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Only the positive button touches the adapter; removeGoods decides which goods are removed.
     */
    private void showNormalDialog() {
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(this);
        normalDialog.setIcon(null);
        normalDialog.setTitle("提示");
        normalDialog.setMessage("您确定要从购物车移除该商品吗?");
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        myBaseExpandableListAdapter.removeGoods();
                    }
                });
        normalDialog.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        normalDialog.show();
    }

    /**
     * Sends the selected goods id with two fixed arguments and, on code 0, opens
     * MallCartOrderActivity with the returned order id turned into a string under "order_id". The
     * loading dialog shown by onClick is dismissed on every path; errors and non-zero codes only
     * show a toast.
     */
    private void ajaxJieSuan(String group_id) {
        apiService.saveMallCartBuytRx(SharedAccount.getInstance(this).getClient(), SharedAccount.getInstance(this).getDeviceId(),
                SharedAccount.getInstance(this).getTicket(), group_id, "2", "1").subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MallCartBuyEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        showToast("请求失败");
                    }

                    @Override
                    public void onNext(MallCartBuyEntity mallCartBuyEntity) {
                        if (mallCartBuyEntity.getCode() == 0) {
                            dialog.dismiss();
                            Intent intent = new Intent(CartActivity.this, MallCartOrderActivity.class);
                            intent.putExtra("order_id", mallCartBuyEntity.getData().getOrder().getOrder_id() + "");
                            startActivity(intent);
                        } else {
                            dialog.dismiss();
                            showToast("请求失败");
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The dialog stays up until initCartData's onNext or onError dismisses it.
        dialog.show();
        // onNext appends, so coming back to this screen would duplicate every store without this
        // clear; with no adapter yet, no successful load has appended anything.
        if (myBaseExpandableListAdapter != null) {
            parentMapList.clear();
            childMapList_list.clear();
        }
        initCartData();
    }
}
