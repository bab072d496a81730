/*
 * Lists road-rescue stores near the user's stored location and offers to phone one. onCreate binds
 * the views, creates an ApiService from the shared Retrofit instance, sets up the title and back
 * button, and then sends a request with the stored latitude and longitude. A response with code 0
 * fills a single-column RecyclerView. The adapter's phone callback opens a confirmation dialog,
 * which places the call only if the CALL_PHONE permission is already granted.
 */
package com.cyvelix.qicai.view.activity.travel;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.api.ApiService;
import com.cyvelix.qicai.model.entity.RoadRescueEntity;
import com.cyvelix.qicai.util.RetrofitUtil;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.view.adapter.RoadrescueAdapter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RoadrescueActivity extends AppCompatActivity implements View.OnClickListener{
    @BindView(R.id.tv_top_center)
    TextView mTvCenter;
    @BindView(R.id.iv_top_left)
    ImageView mIvLeft;
    @BindView(R.id.rv_roadrescue)
    RecyclerView mRlList;
    /**
     * Created in onCreate before initEvents, because getList needs it.
     */
    private ApiService apiService;
    /**
     * Replaced by a new adapter each time a response with code 0 arrives.
     */
    private RoadrescueAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.travel_roadrescue_activity);
        ButterKnife.bind(this);
        //创建ApiService
        apiService = RetrofitUtil.getInstance().create(ApiService.class);
        // The request is sent inside initEvents by getList, so apiService must already be assigned
        // by this point.
        initEvents();
    }

    private void initEvents() {
        initViews();
        initClick();
        setData();
        // The request goes out last, after the title and back button are set up; its result
        // arrives asynchronously.
        getList();
    }

    private void initViews() {
        mIvLeft.setVisibility(View.VISIBLE);
        mTvCenter.setVisibility(View.VISIBLE);
    }

    private void initClick() {
        mIvLeft.setOnClickListener(this);
    }

    private void setData() {
        mTvCenter.setText("道路救援");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
        }
    }

    private void getList() {
        // Latitude and longitude are read from SharedAccount, so they are whatever was last stored
        // there. The request and its unsubscription run on the io scheduler, and results are
        // delivered on the main thread, which lets onNext touch the views.
        apiService.saveTravelRoadRx(SharedAccount.getInstance(RoadrescueActivity.this).getLat(), SharedAccount.getInstance(RoadrescueActivity.this).getLng())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RoadRescueEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the list keeps whatever adapter it had before,
                        // or none, and nothing is shown on screen.
                        Log.d("RoadrescueActivity", "onNext: " + e);
                    }

                    @Override
                    public void onNext(RoadRescueEntity roadRescueEntity) {
                        // Only code 0 is acted on; any other code leaves the list unchanged, with
                        // no message.
                        if (roadRescueEntity.getCode() ==0){
                            adapter=new RoadrescueAdapter(roadRescueEntity.getData().getStore_list(),RoadrescueActivity.this);
                            mRlList.setAdapter(adapter);
                            // A GridLayoutManager with a span count of 1 lays the stores out in a
                            // single column.
                            mRlList.setLayoutManager(new GridLayoutManager(RoadrescueActivity.this,1));
                            // When the adapter reports a name and phone number, they are passed
                            // straight on to the confirmation dialog.
                            adapter.setShowPhoneListener(new RoadrescueAdapter.ShowPhoneListener() {
                                @Override
                                public void showPhone(String name, String phone) {
                                    showNormalDialog(name,phone);
                                }
                            });
                        }
                    }
                });
    }

    private void showNormalDialog(String name,String phone){
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(this);
        normalDialog.setTitle("是否拨打电话");
        // The message joins the name and number with one space, for example a name "Tow" and phone
        // "123" become "Tow 123".
        normalDialog.setMessage(name+" "+phone);
        normalDialog.setPositiveButton("确认",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The permission is checked but never requested here, so without
                        // CALL_PHONE already granted, confirming does nothing.
                        if (ContextCompat.checkSelfPermission(RoadrescueActivity.this, Manifest.permission.CALL_PHONE)==PackageManager.PERMISSION_GRANTED){
                            // ACTION_CALL with a tel: URI places the call directly instead of
                            // opening the dialer.
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+phone));
                            startActivity(intent);
                        }
                    }
                });
        // The cancel handler is empty, so the dialog just closes.
        normalDialog.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        // 显示
        normalDialog.show();
    }
}
