/*
 * Pins the behaviour of shared helpers with concrete numbers: rounding, random ranges, asset
 * reading, lesson times, date formats, MD5 digests, preference round trips, ad timestamps and
 * storage paths. Under Robolectric, App.getContext() is the test application, and assets and
 * resources come from the module, so no device is needed. The two adapter checks share one path:
 * layOut binds an adapter in a fixed 1000×2000 RecyclerView, and rowText reads the R.id.value text
 * of a child. Each test stands alone and shares no fields.
 */
package com.zenreria.zdzq.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreria.zdzq.App;
import com.zenreria.zdzq.R;
import com.zenreria.zdzq.adapter.HomeBookAdapter;
import com.zenreria.zdzq.adapter.TurntableAdapter;
import com.zenreria.zdzq.entity.BookModel;
import com.zenreria.zdzq.entity.Schedule;
import com.zenreria.zdzq.util.baidu.MD5;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The shared rules of Util, ThisUtils, MD5, SharedPreferencesUtils and App's paths, and the rows
 * of HomeBookAdapter and TurntableAdapter.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void scoreKeepsTwoDecimalsHalfUp() {
        // 2/3 = 0.666… rounds up to 0.67. 1/8 = 0.125 rounds half-up to 0.13, where half-even
        // would give 0.12. A delta of 0 demands the exact double.
        assertEquals(0.67, Util.getScore(2, 3), 0);
        assertEquals(0.13, Util.getScore(1, 8), 0);
        // A total of zero throws instead of giving Infinity or NaN.
        assertThrows(ArithmeticException.class, () -> Util.getScore(1, 0));
    }

    @Test
    public void randomNumbersStayInRange() {
        // 200 draws give confidence that both helpers exclude the upper bound.
        for (int i = 0; i < 200; i++) {
            int r = Util.getRandomInt(3, 6);
            assertTrue(r >= 3 && r < 6);
            r = ThisUtils.getRandomNum(3, 6);
            assertTrue(r >= 3 && r < 6);
        }
        // The range [5, 6) holds one value, so the result is always 5.
        assertEquals(5, Util.getRandomInt(5, 6));
        // ThisUtils returns 0 for an empty range (5, 5) or a reversed one (7, 3), instead of
        // throwing.
        assertEquals(0, ThisUtils.getRandomNum(5, 5));
        assertEquals(0, ThisUtils.getRandomNum(7, 3));
    }

    @Test
    public void assetReadersJoinOrKeepLines() throws Exception {
        // The path is relative to the module folder, which Gradle uses as the working directory
        // for tests.
        List<String> lines = Files.readAllLines(Paths.get("src/main/assets/litepal.xml"));
        // Both readers join the lines with no separator, dropping the line breaks; the list reader
        // keeps one entry per line.
        assertEquals(String.join("", lines), Util.getJson("litepal.xml"));
        assertEquals(String.join("", lines), Util.getStringFromAssets("litepal.xml"));
        assertEquals(lines, Util.getStringListFromAssets("litepal.xml"));
        // A missing asset gives an empty result instead of an exception.
        assertEquals("", Util.getJson("missing.json"));
        assertEquals("", Util.getStringFromAssets("missing.txt"));
        assertEquals(Collections.emptyList(), Util.getStringListFromAssets("missing.txt"));
    }

    @Test
    public void huaweiChannelGetsItsRecordNumber() {
        assertEquals(R.string.beianhao, Util.getbeianhao());
    }

    @Test
    public void lessonTimesOfMorningAndAfternoon() {
        // Each list is start hour, start minute, end hour, end minute. Lessons last 45 minutes.
        // Period 4 ends the morning at 11:30, period 5 starts the afternoon at 14:00, and period 6
        // begins 10 minutes after period 5 ends.
        assertEquals(Arrays.asList(8, 0, 8, 45), ThisUtils.getTime(1));
        assertEquals(Arrays.asList(10, 45, 11, 30), ThisUtils.getTime(4));
        assertEquals(Arrays.asList(14, 0, 14, 45), ThisUtils.getTime(5));
        assertEquals(Arrays.asList(14, 55, 15, 40), ThisUtils.getTime(6));
    }

    @Test
    public void datesFormatWithWeekday() {
        // The month is zero-based, so 2 is March; 5 March 2023 at 13:05 is a Sunday.
        Date sunday = new GregorianCalendar(2023, 2, 5, 13, 5).getTime();
        assertEquals("Mar/2023", ThisUtils.changeYMDtoEn(sunday));
        // 13:05 shows as 01:05, a 12-hour clock with no AM/PM marker.
        assertEquals("03月05日·星期日 01:05", ThisUtils.changePerfiYMDtoEn(sunday));
        assertEquals("星期六", ThisUtils.getWeekOfDate(new GregorianCalendar(2023, 2, 11).getTime()));
    }

    @Test
    public void md5OfStringFileAndStream() throws Exception {
        // The digest is lowercase hex; "abc" matches the well-known MD5 test value.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5.md5("abc"));
        assertEquals("a7bac2239fcdcb3a067903d8077c4a07", MD5.md5("中文"));
        // A null string gives null instead of throwing.
        assertNull(MD5.md5((String) null));
        File file = File.createTempFile("md5", ".txt");
        Files.write(file.toPath(), "abc".getBytes(StandardCharsets.UTF_8));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5.md5(file));
        // An unreadable file gives null as well.
        assertNull(MD5.md5(new File(file.getParent(), "missing.txt")));
        byte[] bytes = new byte[2000];
        Arrays.fill(bytes, (byte) 'a');
        assertEquals("7c1c566ab4cdb11ac8971191694e8bec", MD5.md5(new ByteArrayInputStream(bytes)));
    }

    @Test
    public void preferencesReadBackEachType() {
        // A second instance reads the values back at 278, so they must reach the shared
        // preferences file and not just sit in the object.
        SharedPreferencesUtils sp = new SharedPreferencesUtils(App.getContext(), SharedPreferencesUtils.SP);
        Set<String> set = new HashSet<>(Arrays.asList("a", "b"));
        sp.putValue("s", "text");
        sp.putValue("i", 7);
        sp.putValue("b", true);
        sp.putValue("f", 1.5f);
        sp.putValue("l", 1L << 40);
        sp.putValue("set", set);
        SharedPreferencesUtils again = new SharedPreferencesUtils(App.getContext(), SharedPreferencesUtils.SP);
        assertEquals("text", again.getValue("s", ""));
        assertEquals(7, again.getValue("i", 0));
        assertTrue(again.getValue("b", false));
        assertEquals(1.5f, again.getValue("f", 0f), 0);
        assertEquals(1L << 40, again.getValue("l", 0L));
        // The null default is cast so the Set overload of getValue is chosen.
        assertEquals(set, again.getValue("set", (Set<String>) null));
        // An absent key yields the supplied default.
        assertEquals(-1, again.getValue("absent", -1));
    }

    @Test
    public void adTimeStampsAreKeptApart() {
        SharedPreferencesUtils sp = new SharedPreferencesUtils(App.getContext(), SharedPreferencesUtils.SP);
        long before = System.currentTimeMillis();
        sp.setsplan();
        assertTrue(sp.getsplan() >= before && sp.getsplan() <= System.currentTimeMillis());
        // A sum of 0 shows that setsplan wrote none of the feed, banner or video stamps, so each
        // uses its own key.
        assertEquals(0, sp.getfeed() + sp.getbanner() + sp.getvideoad());
        sp.setfeed();
        sp.setbanner();
        sp.setvideoad();
        assertTrue(sp.getfeed() >= before && sp.getbanner() >= before && sp.getvideoad() >= before);
    }

    @Test
    public void pathGettersCreateTheirFolders() {
        App app = App.getContext();
        String name = app.getString(R.string.app_name);
        // The album folder lies in internal storage and ends with a slash.
        assertEquals(app.getFilesDir() + "/album/", App.getAlbumDir());
        assertTrue(new File(App.getAlbumDir()).isDirectory());
        assertTrue(app.getImgPath().endsWith("/Pictures/" + name));
        assertTrue(app.getDownloadPath().endsWith("/Download/" + name));
        // Argument 1 selects the DCIM screenshot folder; argument 2 selects the Pictures one.
        assertTrue(app.getSystemScreenshotPath(1).endsWith("/DCIM/Screenshots"));
        assertTrue(app.getSystemScreenshotPath(2).endsWith("/Pictures/Screenshots"));
        assertTrue(app.getAudioPath().endsWith("/ringtones/"));
        // Calling each getter also creates its folder, which the isDirectory checks confirm.
        for (String path : new String[]{app.getImgPath(), app.getDownloadPath(), app.getSystemScreenshotPath(1),
                app.getSystemScreenshotPath(2), app.getAudioPath()}) {
            assertTrue(path, new File(path).isDirectory());
        }
    }

    @Test
    public void adaptersBindRows() {
        HomeBookAdapter books = new HomeBookAdapter();
        books.setList(Collections.singletonList(new BookModel("小王子", null, "a.html")));
        assertEquals("小王子", rowText(layOut(books), 0));

        Schedule undated = new Schedule();
        undated.setContent("背单词");
        Schedule dated = new Schedule();
        dated.setContent("Read");
        dated.setScheduleDate(new GregorianCalendar(2023, 2, 5, 8, 30).getTime());
        TurntableAdapter schedules = new TurntableAdapter(Arrays.asList(undated, dated));
        int[] clicked = {-1};
        // A one-element array lets the lambda record the position, since a captured local must be
        // effectively final.
        schedules.setOnItemClickListener(position -> clicked[0] = position);
        RecyclerView rv = layOut(schedules);
        // A schedule without a date shows an empty row; a dated one shows HH:mm, a colon, then the
        // content.
        assertEquals("", rowText(rv, 0));
        assertEquals("08:30:Read", rowText(rv, 1));
        // A click on the second row reports adapter position 1 to the listener.
        rv.getChildAt(1).performClick();
        assertEquals(1, clicked[0]);
    }

    /**
     * An exact measure and layout make LinearLayoutManager bind the rows as children.
     */
    private static RecyclerView layOut(RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = new RecyclerView(App.getContext());
        rv.setLayoutManager(new LinearLayoutManager(App.getContext()));
        rv.setAdapter(adapter);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    private static String rowText(RecyclerView rv, int row) {
        // The child index equals the adapter position only while the list is unscrolled and all
        // rows fit, as they do here.
        return ((TextView) rv.getChildAt(row).findViewById(R.id.value)).getText().toString();
    }
}
