/*
 * Crop screen for the user's avatar. The image from the intent's data URI goes into the first clip
 * layout. The confirm button crops it, encodes the crop as PNG in Base64 and uploads it with the
 * stored client, device id and ticket, sending the request on the IO scheduler and handling
 * replies on the main thread. A reply code of 0 caches the bitmap, returns RESULT_OK and closes
 * the screen; any other reply shows the server message and keeps the screen open.
 */
package com.cyvelix.qicai.view.activity.vip;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.PicEntity;
import com.cyvelix.qicai.util.ACache;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.util.ToastUtils;
import com.cyvelix.qicai.view.base.BaseActivity;
import com.cyvelix.qicai.view.view.ClipViewLayout;

import java.io.ByteArrayOutputStream;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 裁剪头像: 裁剪框里放入传来的图片 (intent 的 data), 确定后把框内的图以 PNG 的 Base64 上传,
 * 成功后存为个人中心读取的缓存头像
 */
public class ClipImageActivity extends BaseActivity {
    @BindView(R.id.clipViewLayout1)
    ClipViewLayout clipViewLayout1;
    @BindView(R.id.clipViewLayout2)
    ClipViewLayout clipViewLayout2;
    @BindView(R.id.iv_back)
    ImageView back;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.bt_ok)
    TextView btnOk;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clip_image;
    }

    @Override
    protected void initViews() {
        // The image URI comes from the launching intent's data, so callers must set it.
        clipViewLayout1.setImageSrc(getIntent().getData());
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        // The activity itself handles clicks for all three buttons, dispatched in onClick.
        back.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnOk.setOnClickListener(this);
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back and cancel both close without setting a result, so the caller sees
            // RESULT_CANCELED.
            case R.id.iv_back:
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.bt_ok:
                // A null crop means the image could not be read; a toast is shown and the screen
                // stays open.
                Bitmap bitmap = clipViewLayout1.clip();
                if (bitmap == null) {
                    ToastUtils.showToast(getApplicationContext(), "图片读取失败");
                    break;
                }
                upload(bitmap);
                break;
            default:
                break;
        }
    }

    //上传头像
    private void upload(final Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG ignores the quality value 100 and is lossless.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // The progress dialog opens before the request and is dismissed in both onError and
        // onNext.
        dialog.show();
        // NO_WRAP keeps the Base64 text free of line breaks. Unsubscription also runs on the IO
        // scheduler, and the callbacks run on the main thread so they can touch the dialog and
        // finish the activity.
        apiService.saveHeadPicRx(SharedAccount.getInstance(getApplication()).getClient(),
                SharedAccount.getInstance(getApplication()).getDeviceId(),
                SharedAccount.getInstance(getApplication()).getTicket(),
                Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PicEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any network or parsing failure lands here, and the screen stays open so
                        // the user can retry.
                        dialog.dismiss();
                        ToastUtils.showToast(getApplicationContext(), "请求失败");
                    }

                    @Override
                    public void onNext(PicEntity picEntity) {
                        dialog.dismiss();
                        // Only code 0 counts as success.
                        if (picEntity.getCode() == 0) {
                            // The cropped bitmap itself is cached, not the uploaded string, and
                            // readers must use this same key.
                            ACache.get(getApplicationContext()).put("testBitmap", bitmap);
                            ToastUtils.showToast(getApplicationContext(), "头像上传成功");
                            // RESULT_OK tells the caller the avatar changed.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtils.showToast(getApplicationContext(), picEntity.getMsg());
                        }
                    }
                });
    }
}
