/*
 * Adapts the Banner library's image loader to Glide: each banner path is turned into a string with
 * String.valueOf and loaded into the given view.
 */
package com.cyvelix.qicai.util;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图(Banner)的图片加载器, 经 GlideUtils 加载图片地址
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideUtils.loadImageView(context, String.valueOf(path), imageView);
    }
}
