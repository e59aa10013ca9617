/*
 * Follows the maths entry from the home screen to the book list and into one book. The test checks
 * the adapter's full title list in order, clicks the second row and checks that the detail screen
 * shows that title. It also checks that the WebView was given the book's HTML with the assets
 * folder as base URL.
 */
package com.zenreria.zdzq.activty;

import static com.zenreria.zdzq.Views.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenreria.zdzq.R;
import com.zenreria.zdzq.adapter.BookListAdapter;
import com.zenreria.zdzq.entity.BookModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class BookListActivityTest {

    @Test
    public void mathListOpensABookWithItsPage() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(home.getWindow().getDecorView(), "学数学");
        // The Intent from the home tap carries the title extra, which here picks the maths list.
        BookListActivity books = Robolectric.buildActivity(BookListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        RecyclerView list = books.findViewById(R.id.list);
        List<String> titles = new ArrayList<>();
        // Titles are read from the adapter's data rather than from rows, so all twelve are
        // checked, including rows never laid out.
        for (BookModel book : ((BookListAdapter) list.getAdapter()).getData()) {
            titles.add(book.getTitle());
        }
        assertEquals(List.of("《趣味数学：游戏中的智慧》", "《微积分的乐趣》", "《线性代数及其应用》", "《概率论与数理统计入门》",
                "《数学之美》", "《几何原本》", "《从一到无穷大：科学中的事实和臆测》", "《思考的乐趣：Matrix67数学笔记》",
                "《挑战高考数学压轴题》", "《小学奥数举一反三》", "《离散数学及其应用》", "《数学建模与竞赛》"), titles);
        // Child 1 is the second row on screen; it matches the second title because the list shows
        // the books in adapter order.
        View row = list.getChildAt(1);
        assertEquals("《微积分的乐趣》", ((TextView) row.findViewById(R.id.title)).getText().toString());

        row.performClick();
        NewArticleDetailActivity detail = Robolectric.buildActivity(NewArticleDetailActivity.class, shadowOf(books).getNextStartedActivity()).setup().get();
        assertEquals("《微积分的乐趣》", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // The shadow keeps the last loadDataWithBaseURL call, so the test can read the page data
        // the activity passed without rendering.
        ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) detail.findViewById(R.id.tv_content)).getLastLoadDataWithBaseURL();
        // With the assets folder as base, relative paths in the HTML resolve to app assets.
        assertEquals("file:///android_asset/", page.baseUrl);
        assertTrue(page.data, page.data.contains("<h2>《微积分的乐趣》</h2><p>微积分研究的是变化。"));
    }
}
