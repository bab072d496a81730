/*
 * Thin wrappers that start a Glide load from a URL into an ImageView.
 */
package com.cyvelix.qicai.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 加载网络图片
 */
public class GlideUtils {

    public static void loadImageView(Context context, String url, ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle, so loads stop when an
        // activity context is destroyed.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载中显示 loadingRes, 失败显示 errorRes
     */
    public static void loadImageViewLoding(Context context, String url, ImageView imageView,
                                           int loadingRes, int errorRes) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(loadingRes).error(errorRes))
                .into(imageView);
    }
}
