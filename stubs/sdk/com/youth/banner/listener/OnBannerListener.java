// youth Banner 1.4 式的小替代(small replacement): 点中某一页的回调, position 从 0 起
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
