package com.cyvelix.qicai.apshare;

import static org.junit.Assert.assertTrue;

import com.cyvelix.qicai.AppTestCase;

import org.junit.Test;

/** 支付宝分享回到 app 的页面 (E3): 打开即关闭 */
public class ShareEntryActivityTest extends AppTestCase {

    @Test
    public void closesAtOnce() {
        assertTrue(start(ShareEntryActivity.class).isFinishing());
    }
}
