/*
 * Tests searching goods. An empty keyword only toasts and starts nothing. "车载" finds one item,
 * which opens goods 2. "轮胎" sent from the keyboard's search key finds nothing and shows the
 * no-goods notice. Searching "香薰" again on the result screen brings the list back with one item
 * and hides the notice.
 */
package com.cyvelix.qicai.view.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.cyvelix.qicai.AppTestCase;
import com.cyvelix.qicai.R;

import org.junit.Test;

/** B5 搜商品: 空关键字不搜, 有结果列出并能打开, 没有结果显示"没有找到相关商品", 再搜有结果又列出 (键盘的搜索键) */
public class SearchActivityTest extends AppTestCase {

    @Test
    public void searchListsHitsAndOpensOne() {
        SearchActivity search = start(SearchActivity.class);
        click(search, R.id.tv_search);
        assertEquals("请输入要搜索的商品名称", toast());
        // Null means no result screen was started for the empty keyword.
        assertNull(shadowOf(search).getNextStartedActivity());

        type(search, R.id.et_search_keyword, "车载");
        click(search, R.id.tv_search);
        // Searching opens a separate result screen, which loads the hits.
        SearchResultActivity result = next(search, SearchResultActivity.class);
        RecyclerView list = result.findViewById(R.id.rl_search_result_list);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        tapRow(list, 0);
        // The tapped hit passes its id to the detail screen as the String extra group_id.
        assertEquals("2", next(result, MallGoodsDetailActivity.class).getIntent().getStringExtra("group_id"));
    }

    @Test
    public void searchingAgainForWhatIsNotSoldShowsNoGoods() {
        SearchActivity search = start(SearchActivity.class);
        type(search, R.id.et_search_keyword, "轮胎");
        ((EditText) search.findViewById(R.id.et_search_keyword)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The keyboard search action leads to the same result screen as the search button.
        SearchResultActivity result = next(search, SearchResultActivity.class);
        waitUntil(() -> result.findViewById(R.id.tv_noGoods).getVisibility() == View.VISIBLE);

        // 在结果页再搜有货的: 列表重新显示, "没有找到"收起
        EditText again = result.findViewById(R.id.top_search);
        again.setText("香薰");
        again.requestFocus();
        // Focus is set on the view and also recorded as the Activity's current focus before the
        // editor action is sent.
        shadowOf(result).setCurrentFocus(again);
        again.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = result.findViewById(R.id.rl_search_result_list);
        waitUntil(() -> list.getVisibility() == View.VISIBLE);
        // The notice from the empty search is hidden again once hits arrive.
        assertEquals(View.GONE, result.findViewById(R.id.tv_noGoods).getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
