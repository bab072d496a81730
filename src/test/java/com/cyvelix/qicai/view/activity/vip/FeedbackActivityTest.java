/*
 * Drives the feedback screen through the shared test harness and checks the outcome against the
 * fake backend's stored feedback list. The first test types content and a phone number and
 * submits. It expects the thank-you toast, the screen closing, and a new stored entry. The second
 * test shows that blank content is refused without any write to the store. It then shows that a
 * failed request keeps the screen open and closes the loading dialog.
 */
package com.cyvelix.qicai.view.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvelix.qicai.AppTestCase;
import com.cyvelix.qicai.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A14 意见反馈: 空内容被拒, 发出的内容存到服务器, 请求失败时提示 */
public class FeedbackActivityTest extends AppTestCase {

    @Test
    public void sendsFeedbackThatTheServerStores() {
        FeedbackActivity feedback = start(FeedbackActivity.class);
        assertEquals("意见反馈", text(feedback, R.id.tv_top_center));
        type(feedback, R.id.et_feedback_content, " 导航偶尔卡顿 ");
        type(feedback, R.id.et_feedback_phone, "13800000000");
        click(feedback, R.id.btn_feedback_up);
        waitForToast("感谢您的反馈");
        assertTrue(feedback.isFinishing());
        List<String[]> stored = backend.feedback();
        // The newest entry is last in the list, with the phone at index 0 and the content at index
        // 1. The content was typed with spaces around it, so the assert proves the screen trims it
        // before sending.
        String[] last = stored.get(stored.size() - 1);
        assertEquals("13800000000", last[0]);
        assertEquals("导航偶尔卡顿", last[1]);
    }

    @Test
    public void emptyOrFailedFeedbackKeepsTheScreenOpen() {
        // Counted before the screen opens so the later size check can prove that a blank
        // submission added nothing.
        int before = backend.feedback().size();
        FeedbackActivity feedback = start(FeedbackActivity.class);
        type(feedback, R.id.et_feedback_content, "   ");
        click(feedback, R.id.btn_feedback_up);
        waitForToast("请输入反馈内容");
        assertFalse(feedback.isFinishing());
        assertEquals(before, backend.feedback().size());

        // 请求失败: 提示, 加载框关掉
        type(feedback, R.id.et_feedback_content, "导航偶尔卡顿");
        // Arms a failure of the next feedback request, so it must come before the click that sends
        // it.
        backend.failNext("advice/index", false);
        click(feedback, R.id.btn_feedback_up);
        waitForToast("请求失败");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(feedback.isFinishing());
    }
}
