/*
 * Adds schedules through home's add screen, then checks them on two screens. The manage screen
 * lists today's schedules; the history screen lists today's and any day picked on its calendar.
 * Each visit opens a fresh home and follows the entry with the given text to the screen it starts.
 * Rows are read as time and content after the list is laid out. The calendar fields are new for
 * each test, since JUnit makes a new instance per test method, and they start at the current date.
 */
package com.zenreria.zdzq.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CalendarView;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.zenreria.zdzq.R;
import com.zenreria.zdzq.entity.Schedule;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    /**
     * Both calendars start at the moment the test instance is made; each test moves other.
     */
    private final Calendar today = Calendar.getInstance();
    private final Calendar other = Calendar.getInstance();

    @Test
    public void addManageAndLookBack() {
        // Month 0 is January, so this date is 2020-01-02.
        other.set(2020, 0, 2);
        add(today, 8, 30, "背单词");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        add(today, 20, 5, "写作业");
        add(other, 9, 0, "春游");

        RecyclerView list = open("管理今日日程", ManageScheduleActivity.class).findViewById(R.id.recycler_view);
        // Only today's two rows show; the 2020 schedule is left out.
        assertEquals(List.of(day(today) + " 08:30 背单词", day(today) + " 20:05 写作业"), rows(list));
        // A quick second tap on the same row deletes nothing more.
        View delete = list.getChildAt(0).findViewById(R.id.btn_delete);
        delete.performClick();
        // A quick second tap on the same row must not delete a second schedule.
        delete.performClick();
        assertEquals(List.of(day(today) + " 20:05 写作业"), rows(list));
        // Three schedules were added and one deleted, so two remain, and the deleted one is the
        // 背单词 row.
        assertEquals(2, LitePal.findAll(Schedule.class).size());
        assertTrue(LitePal.where("content = ?", "背单词").find(Schedule.class).isEmpty());

        Activity history = open("查看历史日程", HistoryScheduleActivity.class);
        // History starts on today and shows the one row of today's that is left.
        assertEquals(List.of(day(today) + " 20:05 写作业"), rows(history.findViewById(R.id.recycler_view)));
        assertEquals(List.of("2020-01-02 09:00 春游"), pick(history, other));
    }

    @Test
    public void emptyContentIsRefused() {
        Activity add = open("添加今日日程", AddNewScheduleActivity.class);
        ((TextView) add.findViewById(R.id.et_content)).setText("  ");
        // Whitespace alone is refused with a toast: the screen stays open and nothing is stored.
        add.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入日程安排", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertTrue(LitePal.findAll(Schedule.class).isEmpty());
    }

    @Test
    public void dayBoundsHoldTheWholeDay() {
        // This moves other to tomorrow.
        other.add(Calendar.DAY_OF_MONTH, 1);
        add(today, 0, 0, "早");
        add(today, 23, 59, "晚");
        add(other, 0, 0, "明早");
        // 00:00 and 23:59 both count as today, while 00:00 the next day does not.
        List<String> todays = List.of(day(today) + " 00:00 早", day(today) + " 23:59 晚");
        assertEquals(todays, rows(open("管理今日日程", ManageScheduleActivity.class).findViewById(R.id.recycler_view)));
        Activity history = open("查看历史日程", HistoryScheduleActivity.class);
        assertEquals(todays, rows(history.findViewById(R.id.recycler_view)));
        assertEquals(List.of(day(other) + " 00:00 明早"), pick(history, other));
        other.add(Calendar.DAY_OF_MONTH, 1);
        // The day after tomorrow has no schedules, so the list is empty and tv_empty shows.
        assertEquals(List.of(), pick(history, other));
        assertEquals(View.VISIBLE, history.findViewById(R.id.tv_empty).getVisibility());
    }

    private void add(Calendar date, int hour, int minute, String content) {
        Activity add = open("添加今日日程", AddNewScheduleActivity.class);
        ((DatePicker) add.findViewById(R.id.date_picker)).updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        TimePicker time = add.findViewById(R.id.time_picker);
        time.setHour(hour);
        time.setMinute(minute);
        ((TextView) add.findViewById(R.id.et_content)).setText(content);
        add.findViewById(R.id.btn_save).performClick();
        assertTrue(add.isFinishing());
    }

    /** Picks a day the way the app hears of it: through the calendar's date-change listener. */
    private static List<String> pick(Activity history, Calendar date) {
        CalendarView calendar = history.findViewById(R.id.calendar_view);
        // The listener sits on the CalendarView's delegate, so two reflective reads reach it, and
        // it is then called with the chosen day.
        CalendarView.OnDateChangeListener listener = ReflectionHelpers.getField(ReflectionHelpers.getField(calendar, "mDelegate"), "mOnDateChangeListener");
        listener.onSelectedDayChange(calendar, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        return rows(history.findViewById(R.id.recycler_view));
    }

    private static String day(Calendar date) {
        // %tF prints the date as year-month-day, for example 2020-01-02.
        return String.format("%tF", date);
    }

    private static List<String> rows(RecyclerView list) {
        // Idling runs posted work, such as a list refresh, before the rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A 2000 by 2000 size gives room for every row these tests add, so getChildCount covers
        // the whole list.
        int size = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 2000, 2000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tv_schedule_time)).getText() + " " + ((TextView) row.findViewById(R.id.tv_schedule_content)).getText());
        }
        return rows;
    }

    private static <T extends Activity> T open(String entry, Class<T> screen) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT collects the views whose text holds the entry, and the first match
        // is taken.
        home.getWindow().getDecorView().findViewsWithText(found, entry, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        // The loop climbs from the label to the ancestor that holds the click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        return Robolectric.buildActivity(screen, shadowOf(home).getNextStartedActivity()).setup().get();
    }
}
