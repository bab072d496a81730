/*
 * Lets the user pick a city, either the saved located city or one from a province-grouped list
 * fetched from the server, and returns the choice to the caller. initViews reads the saved city
 * and sets the locate state. doBusiness shows BaseActivity's loading dialog and fetches the area
 * list; onNext flattens it into rows and headers and installs the adapter. Both click paths end in
 * pick, which sets RESULT_OK with the city name and finishes.
 */
package com.cyvelix.qicai.view.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.AddressCityEntity;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.util.StringUtils;
import com.cyvelix.qicai.util.ctiy.LocateState;
import com.cyvelix.qicai.util.ctiy.PinyinUtils;
import com.cyvelix.qicai.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 选择城市: 顶部是定位到的城市, 下面按省份列出后台地区表里的城市;
 * 点一个城市, 用 picked_city 交回首页 (首页以 233 请求码打开本页)
 */
public class CityPickerActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private ImageView mIvTopLeft;
    private TextView mTvTopCenter;
    private TextView mTvCityLocate;
    private ListView mLvCity;
    /**
     * 列表的行: 省份标题后面跟着它的城市; 标题行记在 headers 里, 点了不算选城市
     */
    private final List<String> rows = new ArrayList<>();
    /**
     * Example: province A with cities a1 and a2, and province B with b1, give rows [A, a1, a2, B,
     * b1] and headers [0, 3]; a click on position 3 is ignored.
     */
    private final List<Integer> headers = new ArrayList<>();
    /**
     * Starts as LOCATING and is replaced in initViews by SUCCESS or FAILED; only SUCCESS lets a
     * tap on the locate text pick the city.
     */
    private int locateState = LocateState.LOCATING;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_picker;
    }

    @Override
    protected void initViews() {
        mIvTopLeft = findViewById(R.id.iv_top_left);
        mIvTopLeft.setVisibility(View.VISIBLE);
        mTvTopCenter = findViewById(R.id.tv_top_center);
        mTvCityLocate = findViewById(R.id.tv_city_locate);
        mLvCity = findViewById(R.id.lv_city_picker);
        mTvTopCenter.setText("选择城市");
        // 定位城市由主界面的定位回调存下; 没存过就算定位失败
        String city = SharedAccount.getInstance(this).getCity();
        // An empty saved city means the locate line shows the failure text and cannot be picked.
        locateState = StringUtils.isEmpty(city) ? LocateState.FAILED : LocateState.SUCCESS;
        ((TextView) findViewById(R.id.tv_city_locate_title)).setText(PinyinUtils.getFirstLetter("0"));
        mTvCityLocate.setText(locateState == LocateState.SUCCESS ? city : "定位失败");
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        mIvTopLeft.setOnClickListener(this);
        mTvCityLocate.setOnClickListener(this);
        mLvCity.setOnItemClickListener(this);
    }

    @Override
    protected void doBusiness() {
        // Both outcomes of the request dismiss this dialog, in onError or at the start of onNext.
        dialog.show();
        // The request runs on an IO thread and results arrive on the main thread, so onNext can
        // touch the ListView directly.
        apiService.saveAddressCityRx(SharedAccount.getInstance(this).getClient(),
                SharedAccount.getInstance(this).getDeviceId(),
                SharedAccount.getInstance(this).getTicket(), "")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AddressCityEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        showToast("请求失败");
                    }

                    @Override
                    public void onNext(AddressCityEntity addressCityEntity) {
                        dialog.dismiss();
                        // Any non-zero code leaves the list empty and shows no message.
                        if (addressCityEntity.getCode() == 0) {
                            for (AddressCityEntity.DataBean.ArealistBean province : addressCityEntity.getData().getArealist()) {
                                // Each header's index is recorded before its name is added, so it
                                // equals that row's position in the adapter.
                                headers.add(rows.size());
                                rows.add(province.getArea_name());
                                for (AddressCityEntity.DataBean.ArealistBean.ChildBean city : province.get_child()) {
                                    rows.add(city.getArea_name());
                                }
                            }
                            mLvCity.setAdapter(new ArrayAdapter<String>(CityPickerActivity.this, android.R.layout.simple_list_item_1, rows) {
                                @Override
                                public View getView(int position, View convertView, ViewGroup parent) {
                                    TextView tv = (TextView) super.getView(position, convertView, parent);
                                    // 省份标题灰底小字, 城市白底
                                    boolean header = headers.contains(position);
                                    // Both background and text size are set on every row because
                                    // ArrayAdapter reuses row views; otherwise a recycled header
                                    // view would keep its grey style when shown as a city.
                                    tv.setBackgroundColor(header ? Color.parseColor("#FFEEEEEE") : Color.WHITE);
                                    tv.setTextSize(header ? 13 : 16);
                                    return tv;
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Header rows are province names and do not count as picks.
        if (!headers.contains(position)) {
            pick(rows.get(position));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            case R.id.tv_city_locate:
                // When location failed, the view shows the failure text and a tap does nothing.
                if (locateState == LocateState.SUCCESS) {
                    pick(mTvCityLocate.getText().toString());
                }
                break;
        }
    }

    /**
     * 把选中的城市交回首页
     */
    private void pick(String city) {
        Intent data = new Intent();
        data.putExtra("picked_city", city);
        // Finishing without this call, as the back arrow does, gives the caller RESULT_CANCELED
        // and no picked_city.
        setResult(RESULT_OK, data);
        finish();
    }
}
