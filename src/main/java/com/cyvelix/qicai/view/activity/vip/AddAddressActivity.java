/*
 * Builds a screen for entering one delivery address and sending it to the server. doBusiness first
 * clears the province, city and area values kept in SharedAccount, then loads the area tree from
 * apiService. It turns that tree into three parallel nested lists for an OptionsPickerView. A pick
 * writes the joined names to the city label and stores the three names back in SharedAccount. The
 * save button sends the trimmed form fields together with those stored names and the default flag,
 * then closes the screen when the reply code is 0.
 */
package com.cyvelix.qicai.view.activity.vip;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airsaid.pickerviewlibrary.OptionsPickerView;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.AddressCityEntity;
import com.cyvelix.qicai.model.entity.KeepAddressEntity;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.util.ToastUtils;
import com.cyvelix.qicai.view.base.BaseActivity;
import com.cyvelix.qicai.view.view.ClearEditText;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * All four clickable views are given this activity as their listener in initEvents, so every tap
 * on them is routed through onClick by view id.
 */
public class AddAddressActivity extends BaseActivity {

    @BindView(R.id.iv_top_left)
    ImageView mIvTopLeft;
    @BindView(R.id.tv_top_center)
    TextView mTvTopCenter;
    @BindView(R.id.et_add_address_name)
    ClearEditText mEtAddAddressName;
    @BindView(R.id.et_add_address_phone)
    ClearEditText mEtAddAddressPhone;
    @BindView(R.id.tv_add_address_city)
    TextView mTvAddAddressCity;
    @BindView(R.id.all_add_address_city)
    LinearLayout mLlAddAddressCity;
    @BindView(R.id.et_add_address_detail)
    ClearEditText mEtAddAddressDetail;
    @BindView(R.id.cb_add_address_default)
    CheckBox mCbAddAddressDefault;
    @BindView(R.id.tv_add_address_keep)
    TextView mTvAddAddressKeep;
    /**
     * Nothing on this screen assigns it, so every save sends the empty string set here.
     */
    private String adress_id = "";

    /**
     * Province names, one entry per province in the order the server returns them. Index i here
     * lines up with index i in mListCiry and mListArea.
     */
    private ArrayList<String> mListProvince = new ArrayList<>();
    /**
     * For each province, its city names. mListCiry.get(i).get(j) is city j of province i, and
     * mListArea.get(i).get(j) holds that city's areas. For example, a province with 3 cities gives
     * mListCiry.get(i).size() == 3 and mListArea.get(i).size() == 3.
     */
    private ArrayList<ArrayList<String>> mListCiry = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> mListArea = new ArrayList<>();
    /**
     * Created in initViews and filled with data in onNext; onClick calls show on it, so it must be
     * built before either of those runs.
     */
    private OptionsPickerView<String> mOpv;
    /**
     * Mirrors the checkbox, but only after a tap on it. It starts at 0 whatever the layout's
     * initial checked state is, and initKeep sends it as "0" or "1".
     */
    int AddressDefault = 0;//默认地址，0非，1是

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initViews() {
        // Only the title is set here; the data, initial selection and select listener are attached
        // later, when the area list arrives.
        mOpv = new OptionsPickerView<>(this);
        mOpv.setTitle("选择城市");
        // The left icon is the back control: onClick finishes the activity when it is tapped.
        mIvTopLeft.setVisibility(View.VISIBLE);
        mTvTopCenter.setVisibility(View.VISIBLE);
        mTvTopCenter.setText("收货地址");
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        // Routing the checkbox through onClick as well keeps AddressDefault in step with each
        // toggle.
        mIvTopLeft.setOnClickListener(this);
        mLlAddAddressCity.setOnClickListener(this);
        mTvAddAddressKeep.setOnClickListener(this);
        mCbAddAddressDefault.setOnClickListener(this);

    }

    @Override
    protected void doBusiness() {
        //清掉上次选的地区, 没在这里选就不带旧的
        SharedAccount.getInstance(getApplication()).setProvinceId("");
        SharedAccount.getInstance(getApplication()).setProvinceCityId("");
        SharedAccount.getInstance(getApplication()).setAreaId("");
        // The fetch starts after the three values are cleared. A save made before any pick, or
        // after a failed fetch, therefore sends empty strings rather than a pick left over from an
        // earlier visit.
        getAddressCityData();
    }

    //获取收货城市数据
    private void getAddressCityData() {

        // Passes the stored client, device id and ticket plus an empty last argument. The work
        // runs on the io scheduler and the results are delivered on the main thread, because
        // onNext touches views and the picker.
        apiService.saveAddressCityRx(SharedAccount.getInstance(getApplication()).getClient(),
                SharedAccount.getInstance(getApplication()).getDeviceId(),
                SharedAccount.getInstance(getApplication()).getTicket(),
                "")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AddressCityEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed load is dropped with no message. The three lists stay empty and
                    // setPicker is never called.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(AddressCityEntity addressCityEntity) {
                        // Only code 0 fills the lists; any other code is ignored without telling
                        // the user.
                        if (addressCityEntity.getCode() == 0) {
                            //请求成功时
                            SharedAccount.getInstance(getApplication()).setAddressVersion(addressCityEntity.getData().getVersion());
                            // Each province entry yields one city-name list and one list of area
                            // lists, and both are built in step with that province's child order.
                            for (int i = 0; i < addressCityEntity.getData().getArealist().size(); i++) {
                                String province = addressCityEntity.getData().getArealist().get(i).getArea_name();
                                ArrayList<String> options2Items_01 = new ArrayList<String>();
                                ArrayList<ArrayList<String>> options3Items_01 = new ArrayList<ArrayList<String>>();
                                for (int j = 0; j < addressCityEntity.getData().getArealist().get(i).get_child().size(); j++) {
                                    String city = addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name();

                                    options2Items_01.add(city);
                                    // A fresh area list is made for every city and added at the
                                    // end of this loop, even when it stays empty. This keeps
                                    // mListArea.get(i).size() equal to mListCiry.get(i).size().
                                    ArrayList<String> options3Items_01_01 = new ArrayList<String>();
                                    // When the city name equals one of the names tested in this
                                    // chain, the area list gets that single name and the city's
                                    // child entries are not read. For example, a city named "济源"
                                    // gives the area list ["济源"], so the third column shows one
                                    // item and the label text repeats the name.
                                    if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("嘉峪关")) {
                                        options3Items_01_01.add("嘉峪关");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("白沙")) {
                                        options3Items_01_01.add("白沙");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("保亭")) {
                                        options3Items_01_01.add("保亭");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("昌江")) {
                                        options3Items_01_01.add("昌江");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("澄迈")) {
                                        options3Items_01_01.add("澄迈");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("儋州")) {
                                        options3Items_01_01.add("儋州");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("定安县")) {
                                        options3Items_01_01.add("定安县");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("东方")) {
                                        options3Items_01_01.add("东方");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("乐东")) {
                                        options3Items_01_01.add("乐东");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("临高")) {
                                        options3Items_01_01.add("临高");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("陵水")) {
                                        options3Items_01_01.add("陵水");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("南沙群岛")) {
                                        options3Items_01_01.add("南沙群岛");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("琼海")) {
                                        options3Items_01_01.add("琼海");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("琼中")) {
                                        options3Items_01_01.add("琼中");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("屯昌")) {
                                        options3Items_01_01.add("屯昌");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("万宁")) {
                                        options3Items_01_01.add("万宁");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("文昌")) {
                                        options3Items_01_01.add("文昌");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("五指山")) {
                                        options3Items_01_01.add("五指山");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("西沙群岛")) {
                                        options3Items_01_01.add("西沙群岛");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("中沙群岛")) {
                                        options3Items_01_01.add("中沙群岛");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("济源")) {
                                        options3Items_01_01.add("济源");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("兰考县")) {
                                        options3Items_01_01.add("兰考县");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("潜江")) {
                                        options3Items_01_01.add("潜江");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("神农架")) {
                                        options3Items_01_01.add("神农架");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("天门")) {
                                        options3Items_01_01.add("天门");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("仙桃")) {
                                        options3Items_01_01.add("仙桃");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("阿拉尔")) {
                                        options3Items_01_01.add("阿拉尔");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("石河子")) {
                                        options3Items_01_01.add("石河子");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("图木舒克")) {
                                        options3Items_01_01.add("图木舒克");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("五家渠")) {
                                        options3Items_01_01.add("五家渠");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("九龙")) {
                                        options3Items_01_01.add("九龙");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("香港岛")) {
                                        options3Items_01_01.add("香港岛");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("新界")) {
                                        options3Items_01_01.add("新界");
                                    }
                                    //台湾
                                    else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("台北")) {
                                        options3Items_01_01.add("台北");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("高雄市")) {
                                        options3Items_01_01.add("高雄市");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("高雄县")) {
                                        options3Items_01_01.add("高雄县");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("花莲")) {
                                        options3Items_01_01.add("花莲");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("基隆市")) {
                                        options3Items_01_01.add("基隆市");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("嘉义市")) {
                                        options3Items_01_01.add("嘉义市");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("嘉义县")) {
                                        options3Items_01_01.add("嘉义县");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("金门县")) {
                                        options3Items_01_01.add("金门县");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("苗栗县")) {
                                        options3Items_01_01.add("苗栗县");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("南投县")) {
                                        options3Items_01_01.add("南投县");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("兰考县")) {
                                        options3Items_01_01.add("兰考县");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("澎湖县")) {
                                        options3Items_01_01.add("澎湖县");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("屏东县")) {
                                        options3Items_01_01.add("屏东县");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("台北县")) {
                                        options3Items_01_01.add("台北县");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("台东县")) {
                                        options3Items_01_01.add("台东县");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("台南市")) {
                                        options3Items_01_01.add("台南市");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("台南县")) {
                                        options3Items_01_01.add("台南县");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("台中市")) {
                                        options3Items_01_01.add("台中市");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("台中县")) {
                                        options3Items_01_01.add("台中县");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("桃园县")) {
                                        options3Items_01_01.add("桃园县");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("新竹市")) {
                                        options3Items_01_01.add("新竹市");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("新竹县")) {
                                        options3Items_01_01.add("新竹县");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("宜兰县")) {
                                        options3Items_01_01.add("宜兰县");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("云林县")) {
                                        options3Items_01_01.add("云林县");
                                    } else if (addressCityEntity.getData().getArealist().get(i).get_child().get(j).getArea_name().equals("彰化县")) {
                                        options3Items_01_01.add("彰化县");
                                    } else {
                                        for (int k = 0; k < addressCityEntity.getData().getArealist().get(i).get_child().get(j).get_child().size(); k++) {
                                            options3Items_01_01.add(addressCityEntity.getData().getArealist().get(i).get_child().get(j).get_child().get(k).getArea_name());
                                        }
                                    }
                                    // Adding after the branch means every city contributes exactly
                                    // one area list, whichever branch filled it.
                                    options3Items_01.add(options3Items_01_01);

                                }
                                // The province name is appended only after all of its cities are
                                // processed. All three lists therefore grow by one entry together,
                                // which keeps index i aligned across them.
                                mListProvince.add(province);
                                mListCiry.add(options2Items_01);
                                mListArea.add(options3Items_01);

                                // This sits inside the province loop, so the picker is handed the
                                // lists as they stand after each province. The call made after the
                                // last province carries the complete lists.
                                mOpv.setPicker(mListProvince, mListCiry, mListArea, true);
                                mOpv.setCyclic(false, false, false);
                                // Preselects the first province, its first city and that city's
                                // first area.
                                mOpv.setSelectOptions(0, 0, 0);
                                mOpv.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

                                    @Override
                                    public void onOptionsSelect(int option1, int option2, int option3) {

                                        // The names are joined with no separator. For example, the
                                        // picks (1, 0, 2) give province 1's name, then its city 0,
                                        // then that city's area 2, written as one string.
                                        String tx = mListProvince.get(option1)
                                                + mListCiry.get(option1).get(option2)
                                                + mListArea.get(option1).get(option2).get(option3);
                                        mTvAddAddressCity.setText(tx);
                                        //获取省份
                                        String ProvinceId = mListProvince.get(option1);
                                        //获取市
                                        String CityId = mListCiry.get(option1).get(option2);
                                        //获取区域
                                        String AreaId = mListArea.get(option1).get(option2).get(option3);
                                        //储存省份
                                        SharedAccount.getInstance(getApplicationContext()).setProvinceId(ProvinceId);
                                        //储存城市
                                        SharedAccount.getInstance(getApplicationContext()).setProvinceCityId(CityId);
                                        //储存区域
                                        SharedAccount.getInstance(getApplicationContext()).setAreaId(AreaId);

                                    }
                                });
                            }
                        }

                    }
                });

    }

    /**
     * Name, phone and detail are sent trimmed, with no check on this screen. An empty field goes
     * to the server, and its message is shown when the code is not 0. The province, city and area
     * values come from SharedAccount, where only a pick on this screen puts them.
     */
    private void initKeep() {
        // The dialog is closed in onError and in onNext, and onCompleted does nothing. Each exit
        // path must therefore dismiss it on its own.
        dialog.show();
        // The arguments are positional: the three account values, then fixed literals and form
        // fields in the order this apiService method takes them. Reordering any of them changes
        // which server field receives the value.
        apiService.saveKeepAddressRx(SharedAccount.getInstance(getApplication()).getClient(),
                SharedAccount.getInstance(getApplication()).getDeviceId(),
                SharedAccount.getInstance(getApplication()).getTicket(),
                "南宁",
                mEtAddAddressName.getText().toString().trim(),
                mEtAddAddressPhone.getText().toString().trim(),
                SharedAccount.getInstance(getApplication()).getProvinceId(),
                SharedAccount.getInstance(getApplication()).getProvinceCityId(),
                SharedAccount.getInstance(getApplication()).getAreaId(),
                mEtAddAddressDetail.getText().toString().trim(),
                adress_id,
                String.valueOf(AddressDefault),
                "108",
                "22",
                "1")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<KeepAddressEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure shows a generic toast and keeps the screen
                        // and its input, so the user can tap save again.
                        dialog.dismiss();
                        ToastUtils.showToast(getApplicationContext(), "请求失败");
                    }

                    @Override
                    public void onNext(KeepAddressEntity keepAddressEntity) {
                        dialog.dismiss();
                        // Code 0 confirms the save and closes the screen. Any other code shows the
                        // server's own message and leaves the form as it is for correction.
                        if (keepAddressEntity.getCode() == 0) {
                            //保存成功
                            ToastUtils.showToast(getApplicationContext(), "保存成功");
                            finish();
                        } else {
                            ToastUtils.showToast(getApplicationContext(), keepAddressEntity.getMsg());
                        }

                    }
                });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            // The keyboard is hidden first, so it cannot stay open over the picker while an edit
            // field still has focus.
            case R.id.all_add_address_city:
                hintKbTwo();
                mOpv.show();
                break;
            case R.id.tv_add_address_keep:
                initKeep();
                break;
            case R.id.cb_add_address_default:
                // By the time a CheckBox calls its click listener it has already toggled its
                // state. Tapping an unchecked box therefore reads true here and sets
                // AddressDefault to 1.
                if (mCbAddAddressDefault.isChecked()) {
                    AddressDefault = 1;
                } else {
                    AddressDefault = 0;
                }
                break;

        }
    }
    /**
     * Hides the soft keyboard for this window. peekDecorView returns null when the window's decor
     * view has not been created yet, and in that case nothing is done. The flag 0 passed to
     * hideSoftInputFromWindow asks for no special hide behaviour.
     */
    private void hintKbTwo() {
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
