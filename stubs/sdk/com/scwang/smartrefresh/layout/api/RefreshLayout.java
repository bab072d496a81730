// SmartRefreshLayout 1.x 的小替代(small replacement): 刷新布局接口
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout setEnableRefresh(boolean enabled);
}
