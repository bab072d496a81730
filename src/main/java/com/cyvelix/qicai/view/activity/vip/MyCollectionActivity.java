/*
 * Shows the user's collections as two tabs, goods and shops, that swap fragments in one container.
 * initViews reads the "id" extra to choose the opening tab and highlights its label. Each tap on a
 * tab label calls setSelect, which hides whatever fragments exist and then adds or shows the
 * chosen one. The loop at the end of onClick then restyles the labels. Each fragment is created
 * only the first time its tab is chosen and is afterwards only hidden or shown, so it stays in the
 * container.
 */
package com.cyvelix.qicai.view.activity.vip;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.view.base.BaseActivity;
import com.cyvelix.qicai.view.fragment.vip.VipCollectionGoodsFragment;
import com.cyvelix.qicai.view.fragment.vip.VipCollectionShopsFragment;

public class MyCollectionActivity extends BaseActivity {
    @BindView(R.id.iv_top_left)
    ImageView mIvTopLeft;
    @BindView(R.id.tv_top_center)
    TextView mTvTopCenter;
    @BindView(R.id.main_top)
    RelativeLayout main_top;

    @BindView(R.id.tv_collection_goods)
    TextView goods;
    @BindView(R.id.tv_collection_shops)
    TextView shops;

    /**
     * Null until setSelect first builds that tab; hideFragment skips nulls, so a tab never opened
     * is never hidden.
     */
    private Fragment fgGoods,fgShops;
    /**
     * Order matters only for styling: goods first, shops second, matched to the clicked view by
     * id.
     */
    private TextView tvs[];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_collection;
    }

    @Override
    protected void initViews() {
        mIvTopLeft.setVisibility(View.VISIBLE);
        mTvTopCenter.setVisibility(View.VISIBLE);
        mTvTopCenter.setText("我的收藏");

        // A missing extra gives 0; only 1 opens the shops tab, so any other value, such as 2,
        // opens goods.
        int id=getIntent().getIntExtra("id",0);
        tvs = new TextView[] {goods,shops};
        if (id==1){
            setSelect(1);
            // The first highlight is set here because the styling loop in onClick runs only on
            // taps.
            shops.setBackgroundResource(R.drawable.textview_vip_bottomblue);
            shops.setTextColor(getResources().getColor(R.color.textview_bottomblue));
        }else {
            setSelect(0);
            goods.setBackgroundResource(R.drawable.textview_vip_bottomblue);
            goods.setTextColor(getResources().getColor(R.color.textview_bottomblue));
        }
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        goods.setOnClickListener(this);
        shops.setOnClickListener(this);
        mIvTopLeft.setOnClickListener(this);
    }

    @Override
    protected void doBusiness() {

    }


    private void setSelect(int i) {
        FragmentManager fm =getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        //隐藏到其他Fragment
        Bundle args=new Bundle();
        hideFragment(transaction);

        // Values other than 0 and 1 only hide both fragments.
        switch (i){
            case 0:
                if(fgGoods==null){
                    fgGoods=new VipCollectionShopsFragment();
                    fgGoods.setArguments(args);
                    transaction.add(R.id.fl_collection_content,fgGoods);
                }
                else {
                    transaction.show(fgGoods);
                }
                break;
            case 1:
                if (fgShops==null){
                    fgShops=new VipCollectionGoodsFragment();
                    fgShops.setArguments(args);
                    transaction.add(R.id.fl_collection_content,fgShops);
                }else {
                    transaction.show(fgShops);
                }
                break;
        }
        // The hide and the show or add are committed together as one transaction, so the container
        // never shows two tabs at once.
        transaction.commit();
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (fgGoods != null) {
            transaction.hide(fgGoods);
        }
        if (fgShops != null) {
            transaction.hide(fgShops);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            case R.id.tv_collection_goods:
                setSelect(0);
                break;
            case R.id.tv_collection_shops:
                setSelect(1);
                break;
        }
        // The loop runs for every click, including back; no label matches the back button's id, so
        // both labels take the plain style as the screen closes.
        for (TextView tv : tvs) {//设置选中TextView的样式
            if (v.getId()==tv.getId()) {
                tv.setBackgroundResource(R.drawable.textview_vip_bottomblue);
                tv.setTextColor(getResources().getColor(R.color.textview_bottomblue));
            }
            else {
                // Removing the background drops the underline drawable set on the selected label.
                tv.setBackgroundDrawable(null);
                tv.setTextColor(getResources().getColor(R.color.main_tab_text));
            }
        }
    }

}
