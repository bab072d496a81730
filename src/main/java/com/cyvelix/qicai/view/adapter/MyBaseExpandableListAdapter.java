/*
 * Drives a cart screen with two parallel lists: parentMapList entry i holds store i, and
 * childMapList_list entry i holds that store's goods, each wrapped in a one-key map. The beans
 * carry the checked and editing flags, so views only reflect them. Every change to checks, counts
 * or the lists ends in dataChanged, which redraws and reports totals. The screen learns about
 * all-checked, editing mode and an empty cart through four optional listeners.
 */
package com.cyvelix.qicai.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.app.App;
import com.cyvelix.qicai.model.api.ApiService;
import com.cyvelix.qicai.model.entity.GoodsBean;
import com.cyvelix.qicai.model.entity.MallCartCCountEntity;
import com.cyvelix.qicai.model.entity.MallCartDelEntity;
import com.cyvelix.qicai.model.entity.StoreBean;
import com.cyvelix.qicai.util.GlideUtils;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.util.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 购物车的两级列表: 店铺 (键 parentName) 为组, 商品 (键 childName) 为子项。
 * 勾选、全选、编辑状态在本地; 改数量 (group&a=set_cart_num) 和删除 (group&a=group_delcart) 先问后台,
 * 成功后才改列表。选中商品的件数、合计和逗号分隔的商品 id 回调给购物车界面。
 */
public class MyBaseExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Receives the sum of checked goods counts, their price total, and their ids joined with
     * commas.
     */
    public interface OnGoodsCheckedChangeListener {
        void onGoodsCheckedChange(int totalCount, double totalPrice, String goodsId);
    }

    /**
     * Told whether every store is checked; this is false when there are no stores.
     */
    public interface OnAllCheckedBoxNeedChangeListener {
        void onCheckedBoxNeedChange(boolean allParentIsChecked);
    }

    /**
     * Told the editing flag just applied to all goods.
     */
    public interface OnEditingTvChangeListener {
        void onEditingTvChange(boolean allIsEditing);
    }

    /**
     * Told after a deletion whether any store is left.
     */
    public interface OnCheckHasGoodsListener {
        void onCheckHasGoods(boolean isHasGoods);
    }

    private final Context context;
    /**
     * Must stay the same length as childMapList_list; removeGoods drops entries from both at the
     * same index.
     */
    private final List<Map<String, Object>> parentMapList;
    private final List<List<Map<String, Object>>> childMapList_list;
    private final ApiService apiService;
    private OnGoodsCheckedChangeListener onGoodsCheckedChangeListener;
    private OnAllCheckedBoxNeedChangeListener onAllCheckedBoxNeedChangeListener;
    private OnEditingTvChangeListener onEditingTvChangeListener;
    private OnCheckHasGoodsListener onCheckHasGoodsListener;

    public MyBaseExpandableListAdapter(Context context, List<Map<String, Object>> parentMapList,
                                       List<List<Map<String, Object>>> childMapList_list) {
        this.context = context;
        this.parentMapList = parentMapList;
        this.childMapList_list = childMapList_list;
        // The API service comes from the app-wide network component when the adapter is built.
        this.apiService = App.getInstance().getNetComponent().getApiService();
    }

    public void setOnGoodsCheckedChangeListener(OnGoodsCheckedChangeListener listener) {
        onGoodsCheckedChangeListener = listener;
    }

    public void setOnAllCheckedBoxNeedChangeListener(OnAllCheckedBoxNeedChangeListener listener) {
        onAllCheckedBoxNeedChangeListener = listener;
    }

    public void setOnEditingTvChangeListener(OnEditingTvChangeListener listener) {
        onEditingTvChangeListener = listener;
    }

    public void setOnCheckHasGoodsListener(OnCheckHasGoodsListener listener) {
        onCheckHasGoodsListener = listener;
    }

    @Override
    public int getGroupCount() {
        return parentMapList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Assumes childMapList_list has an entry for every group index.
        return childMapList_list.get(groupPosition).size();
    }

    @Override
    public StoreBean getGroup(int groupPosition) {
        // Each group map holds its StoreBean under parentName; any other type there fails this
        // cast.
        return (StoreBean) parentMapList.get(groupPosition).get("parentName");
    }

    @Override
    public GoodsBean getChild(int groupPosition, int childPosition) {
        return (GoodsBean) childMapList_list.get(groupPosition).get(childPosition).get("childName");
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions and hasStableIds is false, so ids shift after a removal.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Recycled rows are rebound fully, including a new listener, so the captured store matches
        // this position.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_cart_store, parent, false);
        }
        final StoreBean store = getGroup(groupPosition);
        final CheckBox cb = convertView.findViewById(R.id.cb_cart_store);
        ((TextView) convertView.findViewById(R.id.tv_cart_store_name)).setText(store.getName());
        cb.setChecked(store.isChecked());
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 店铺勾选带着它的全部商品
                store.setChecked(cb.isChecked());
                // cb.isChecked() already holds the state after the click, and every goods item of
                // the store takes that state.
                for (int i = 0; i < getChildrenCount(groupPosition); i++) {
                    getChild(groupPosition, i).setChecked(cb.isChecked());
                }
                dataChanged();
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_cart_goods, parent, false);
        }
        final GoodsBean goods = getChild(groupPosition, childPosition);
        final CheckBox cb = convertView.findViewById(R.id.cb_cart_goods);
        // Price prints with two decimals, for example 5 as ¥5.00 and 0.5 as ¥0.50; count shows as
        // x3 outside editing and as 3 in the edit row.
        GlideUtils.loadImageView(context, goods.getImageUrl(), (ImageView) convertView.findViewById(R.id.iv_cart_goods));
        ((TextView) convertView.findViewById(R.id.tv_cart_goods_name)).setText(goods.getName());
        ((TextView) convertView.findViewById(R.id.tv_cart_goods_price)).setText("¥" + new DecimalFormat("######0.00").format(goods.getPrice()));
        ((TextView) convertView.findViewById(R.id.tv_cart_goods_count)).setText("x" + goods.getCount());
        ((TextView) convertView.findViewById(R.id.tv_cart_goods_num)).setText(String.valueOf(goods.getCount()));
        // 编辑状态显示加减, 平时显示数量
        convertView.findViewById(R.id.ll_cart_goods_edit).setVisibility(goods.isEditing() ? View.VISIBLE : View.GONE);
        convertView.findViewById(R.id.tv_cart_goods_count).setVisibility(goods.isEditing() ? View.GONE : View.VISIBLE);
        cb.setChecked(goods.isChecked());
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goods.setChecked(cb.isChecked());
                // 店铺的勾选跟着它的商品是否全选
                boolean all = true;
                // With three goods of which two are checked, all ends false and the store is
                // unchecked.
                for (int i = 0; i < getChildrenCount(groupPosition); i++) {
                    all &= getChild(groupPosition, i).isChecked();
                }
                getGroup(groupPosition).setChecked(all);
                dataChanged();
            }
        });
        convertView.findViewById(R.id.tv_cart_goods_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the server for count plus one; the shown number changes only after a
                // success reply.
                changeCount(goods, goods.getCount() + 1);
            }
        });
        convertView.findViewById(R.id.tv_cart_goods_reduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 最少一件
                if (goods.getCount() > 1) {
                    // At count 1 the reduce button does nothing and sends no request.
                    changeCount(goods, goods.getCount() - 1);
                }
            }
        });
        return convertView;
    }

    /**
     * 全选或全不选
     */
    public void setupAllChecked(boolean isChecked) {
        // Sets stores and goods alike, so store flags agree with their goods before totals are
        // recomputed.
        for (int i = 0; i < getGroupCount(); i++) {
            getGroup(i).setChecked(isChecked);
            for (int j = 0; j < getChildrenCount(i); j++) {
                getChild(i, j).setChecked(isChecked);
            }
        }
        dataChanged();
    }

    /**
     * 全部商品进入或退出编辑 (改数量)
     */
    public void setupEditingAll(boolean isEditing) {
        for (int i = 0; i < getGroupCount(); i++) {
            for (int j = 0; j < getChildrenCount(i); j++) {
                getChild(i, j).setEditing(isEditing);
            }
        }
        // Only redraws, since editing changes no checks or counts, so totals are not reported
        // again.
        notifyDataSetChanged();
        if (onEditingTvChangeListener != null) {
            onEditingTvChangeListener.onEditingTvChange(isEditing);
        }
    }

    /**
     * 从购物车删除勾选的商品: 后台删掉后才从列表里去掉, 店铺空了也去掉
     */
    public void removeGoods() {
        // Collects ids of checked goods in list order; for example, checked ids 11 and 12 are sent
        // as 11,12.
        final List<String> ids = new ArrayList<>();
        for (int i = 0; i < getGroupCount(); i++) {
            for (int j = 0; j < getChildrenCount(i); j++) {
                if (getChild(i, j).isChecked()) {
                    ids.add(getChild(i, j).getId());
                }
            }
        }
        // If nothing is checked, no request is sent.
        if (ids.isEmpty()) {
            return;
        }
        call(apiService.saveMallCartDeltRx(SharedAccount.getInstance(context).getClient(),
                SharedAccount.getInstance(context).getDeviceId(),
                SharedAccount.getInstance(context).getTicket(), TextUtils.join(",", ids)), new Subscriber<MallCartDelEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(context, "请求失败");
            }

            @Override
            public void onNext(MallCartDelEntity entity) {
                // A nonzero code shows the server message and leaves the list as it was.
                if (entity.getCode() != 0) {
                    ToastUtils.showToast(context, entity.getMsg());
                    return;
                }
                // Walks stores from the last index down, so removing store i leaves the lower
                // indexes still to visit unchanged.
                for (int i = getGroupCount() - 1; i >= 0; i--) {
                    Iterator<Map<String, Object>> it = childMapList_list.get(i).iterator();
                    while (it.hasNext()) {
                        // Uses the ids captured when the request was sent, not the checks at reply
                        // time.
                        if (ids.contains(((GoodsBean) it.next().get("childName")).getId())) {
                            // Iterator.remove avoids a ConcurrentModificationException while
                            // dropping goods from the list being walked.
                            it.remove();
                        }
                    }
                    // An emptied store is dropped from both lists at once to keep them aligned.
                    if (childMapList_list.get(i).isEmpty()) {
                        childMapList_list.remove(i);
                        parentMapList.remove(i);
                    }
                }
                dataChanged();
                if (onCheckHasGoodsListener != null) {
                    // Reports whether any store survived, after the totals were refreshed.
                    onCheckHasGoodsListener.onCheckHasGoods(getGroupCount() > 0);
                }
            }
        });
    }

    /**
     * 改一件商品的数量, 后台接受后才改
     */
    private void changeCount(final GoodsBean goods, final int count) {
        // The new count is sent as a string together with the goods id; goods and count are
        // captured for the reply.
        call(apiService.saveMallCartCCountRx(SharedAccount.getInstance(context).getClient(),
                SharedAccount.getInstance(context).getDeviceId(),
                SharedAccount.getInstance(context).getTicket(), String.valueOf(count), goods.getId()), new Subscriber<MallCartCCountEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(context, "请求失败");
            }

            @Override
            public void onNext(MallCartCCountEntity entity) {
                if (entity.getCode() == 0) {
                    // Only on code 0 is the local count updated and the totals recomputed.
                    goods.setCount(count);
                    dataChanged();
                } else {
                    ToastUtils.showToast(context, entity.getMsg());
                }
            }
        });
    }

    private <T> void call(Observable<T> observable, Subscriber<T> subscriber) {
        // Runs the request on the io scheduler and delivers results on the Android main thread,
        // where the callbacks touch views and the adapter.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 刷新列表, 重算选中的件数、合计和商品 id, 告诉界面是否全选
     */
    private void dataChanged() {
        // Redraws first, then sums only checked goods.
        notifyDataSetChanged();
        int totalCount = 0;
        double totalPrice = 0;
        List<String> ids = new ArrayList<>();
        // Starts false for an empty cart, so the select-all box is not reported as ticked when
        // there is nothing in the cart.
        boolean allChecked = getGroupCount() > 0;
        for (int i = 0; i < getGroupCount(); i++) {
            // Uses the store flags, which the click handlers and setupAllChecked set from their
            // goods.
            allChecked &= getGroup(i).isChecked();
            for (int j = 0; j < getChildrenCount(i); j++) {
                GoodsBean goods = getChild(i, j);
                if (goods.isChecked()) {
                    totalCount += goods.getCount();
                    // For example, checked goods priced 10.0 x2 and 5.5 x1 give count 3, price
                    // 25.5, and ids joined as a,b.
                    totalPrice += goods.getPrice() * goods.getCount();
                    ids.add(goods.getId());
                }
            }
        }
        if (onGoodsCheckedChangeListener != null) {
            onGoodsCheckedChangeListener.onGoodsCheckedChange(totalCount, totalPrice, TextUtils.join(",", ids));
        }
        if (onAllCheckedBoxNeedChangeListener != null) {
            onAllCheckedBoxNeedChangeListener.onCheckedBoxNeedChange(allChecked);
        }
    }
}
