/*
 * Drives a resend-code countdown on a TextView: each tick greys it out, blocks clicks and shows
 * the remaining seconds in red, and onFinish restores the prompt text, clickability and red
 * background.
 */
package com.cyvelix.qicai.util;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.cyvelix.qicai.R;

public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Clickability is reset on every tick, and only onFinish makes the view clickable again.
        mTextView.setClickable(false);
        // Integer division truncates, so 5999 ms remaining shows as 5.
        mTextView.setText(millisUntilFinished / 1000 + "秒后可重新发送");
        mTextView.setBackgroundResource(R.drawable.rect_grey_btn);
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());  //获取按钮上的文字
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
        /**
         * start是起始位置,无论中英文，都算一个。
         * 从0开始计算起。end是结束位置，所以start到end就是需要高亮的位数
         */
        if (spannableString.length() == 8) {
            // The suffix after the number is seven characters long, so a length of 8 means one
            // digit: 5000 ms gives a red span over 0–1, while 59000 ms gives nine characters and a
            // span over 0–2.
            spannableString.setSpan(foregroundColorSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            spannableString.setSpan(foregroundColorSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        mTextView.setText(spannableString);

    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取验证码");
        mTextView.setClickable(true);
        mTextView.setBackgroundResource(R.drawable.rect_red_btn);
    }
}
