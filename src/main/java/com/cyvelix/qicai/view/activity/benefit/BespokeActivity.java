/*
 * Lets a user book a home visit with a shop by picking a month-day-hour-minute time, entering a
 * phone number and submitting. doBusiness builds the picker and reads shop_id, phone, appointtime
 * and status from the launching intent; status "1" shows an existing booking read-only. onDateSet
 * displays a picked time and stores it in time as a seconds-since-epoch string. The submit tap
 * checks the phone and the time, then getResult sends them with the shop id and account
 * credentials, and a successful reply closes the screen.
 */
package com.cyvelix.qicai.view.activity.benefit;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.BenefitBespokeEntity;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.util.ToastUtils;
import com.cyvelix.qicai.view.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BespokeActivity extends BaseActivity implements OnDateSetListener {

    @BindView(R.id.iv_top_left)
    ImageView mIvTopLeft;
    @BindView(R.id.tv_top_center)
    TextView mTvTopCenter;
    @BindView(R.id.tv_top_right)
    TextView mTvTopRight;
    @BindView(R.id.ll_bespoke_time)
    LinearLayout mLlTime;
    @BindView(R.id.tv_bespoke_time)
    TextView mTvTime;
    @BindView(R.id.et_bespoke_phone)
    EditText mEtPhone;


    private TimePickerDialog mDialogMonthDayHourMinute;
    private String shop_id;

    /**
     * Seconds since the epoch as a decimal string, set only by onDateSet; it stays null until a
     * time is picked, which blocks submission.
     */
    private String time;
    private String phone;
    private String appointtime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_benefit_bespoke;
    }

    @Override
    protected void initViews() {
        mIvTopLeft.setVisibility(View.VISIBLE);
        mTvTopCenter.setVisibility(View.VISIBLE);
        mTvTopRight.setVisibility(View.VISIBLE);

        mTvTopCenter.setText("上门预约");
        mTvTopRight.setText("提交");
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        mLlTime.setOnClickListener(this);
        mTvTopRight.setOnClickListener(this);
        mIvTopLeft.setOnClickListener(this);
    }

    @Override
    protected void doBusiness() {
        // The picker reports its choice to onDateSet through setCallBack(this), and the same
        // dialog instance is reused for every tap on the time row.
        mDialogMonthDayHourMinute = new TimePickerDialog.Builder()
                .setType(Type.MONTH_DAY_HOUR_MIN)
                .setTitleStringId("预约时间")
                .setThemeColor(getResources().getColor(R.color.color_hint))
                .setCallBack(this)
                .build();
        shop_id = getIntent().getStringExtra("shop_id");

        phone = getIntent().getStringExtra("phone");
        appointtime = getIntent().getStringExtra("appointtime");
        status = getIntent().getStringExtra("status");
        // Status "1" means a booking already exists. The intent's phone and timestamp are shown,
        // and the submit label, phone field and time row are made non-interactive.
        if (status.equals("1")){
            mTvTopRight.setText("已预约");
            mTvTopRight.setClickable(false);
            mEtPhone.setText(phone);
            mEtPhone.setFocusable(false);
            mTvTime.setText(timedate(appointtime));
            mLlTime.setClickable(false);
        }

    }
    /**
     * Turns a seconds-since-epoch string into local date-time text. For example, "1500000000"
     * becomes 1500000000 * 1000L milliseconds before formatting, and the long multiplier keeps
     * that product out of int range.
     */
    public static String timedate(String time){
        SimpleDateFormat sdr=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        @SuppressWarnings("unused")
        long  lcc =Long.valueOf(time);
        int i = Integer.parseInt(time);
        return sdr.format(new Date(i*1000L));
    }

    private String status;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            case R.id.ll_bespoke_time:
                mDialogMonthDayHourMinute.show(getSupportFragmentManager(), "month_day_hour_minute");

                break;
            case R.id.tv_top_right:
                // The phone is checked before the time. A failed check shows a toast and breaks
                // out of the switch without sending anything.
                if ("".equals(mEtPhone.getText().toString().trim())) {
                    ToastUtils.showToast(this, "请输入手机号码");
                    break;
                }
                if (time == null || "".equals(time)) {
                    ToastUtils.showToast(this, "请选择预约时间");
                    break;
                }
                getResult();

                break;

        }
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // The picker gives milliseconds, and both the shown text and the stored value come from
        // the same formatted string, so the seconds displayed match the seconds sent.
        String text = getDateToString(millseconds);
        mTvTime.setText(text);
        time = getData(text);
    }

    /**
     * Shared formatter for getDateToString, using the default locale and time zone; getData parses
     * with the same pattern, so text produced here converts back.
     */
    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }

    /**
     * Parses the formatted text back to milliseconds and keeps the first ten digits, which gives
     * seconds: 1500000000123 becomes "1500000000". A parse or substring failure is caught and
     * yields null, which the submit check treats as no time chosen.
     */
    public String getData(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String times = null;
        try {
            Date date = sdr.parse(time);
            times = String.valueOf(date.getTime()).substring(0, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return times;
    }

    private void getResult() {
        // The request runs on the io scheduler and the reply is handled on the main thread, where
        // the toast and finish may touch the UI.
        apiService.saveBenefitBespokeRx(SharedAccount.getInstance(this).getClient(),
                SharedAccount.getInstance(this).getDeviceId(),
                SharedAccount.getInstance(this).getTicket(),
                shop_id,
                time,
                mEtPhone.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BenefitBespokeEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(BenefitBespokeEntity benefitBespokeEntity) {
                        // Only a zero code together with data status 1 counts as booked; any other
                        // reply leaves the screen open with no message.
                        if (benefitBespokeEntity.getCode() == 0 && benefitBespokeEntity.getData().getStatus() == 1) {
                            ToastUtils.showToast(BespokeActivity.this, "预约成功");
                            finish();
                        }
                    }
                });

    }
}
