/*
 * Shows the LitePal schedules for one day picked in a calendar view. The chosen day is kept as an
 * inclusive millisecond range in two fields. doOnInit first fills that range with today, and
 * picking a date recomputes both bounds and reloads. onResume reloads the same range, so changes
 * made on other screens show up on return. Each load builds a fresh adapter and shows or hides the
 * empty label.
 */
package com.zenreria.zdzq.activty;

import android.widget.CalendarView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.DailyScheduleAdapter;
import com.zenreria.zdzq.databinding.ActivityHistoryScheduleBinding;
import com.zenreria.zdzq.entity.Schedule;

import java.util.Calendar;
import java.util.List;

import org.litepal.LitePal;

public class HistoryScheduleActivity extends AdActivity<ActivityHistoryScheduleBinding> {
    /**
     * Epoch-millisecond bounds of the shown day, both inclusive; they stay 0 until doOnInit sets
     * them to today.
     */
    private long selectedDayStart = 0;
    private long selectedDayEnd = 0;
    private DailyScheduleAdapter adapter;
    @Override
    protected void doOnInit() {
        // 设置标题
        binding.topbar.setTitle("查看历史日程");
        // 添加左侧返回按钮，并设置点击事件
        binding.topbar.addLeftBackImageButton().setOnClickListener(v -> {
            // 点击返回时关闭当前界面
            finish();
        });
        // 设置RecyclerView
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // 设置日历选择监听器
        binding.calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            Calendar calendar = Calendar.getInstance();
            // CalendarView reports the month zero-based, the same as Calendar, so it is passed
            // straight through. set(...) leaves milliseconds untouched, hence the separate reset
            // below.
            calendar.set(year, month, dayOfMonth, 0, 0, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            selectedDayStart = calendar.getTimeInMillis();

            // Ending at 23:59:59.999 makes the inclusive between cover the whole day without
            // reaching the next midnight.
            calendar.set(year, month, dayOfMonth, 23, 59, 59);
            calendar.set(Calendar.MILLISECOND, 999);
            selectedDayEnd = calendar.getTimeInMillis();

            loadSchedulesByDate(selectedDayStart, selectedDayEnd);
        });

        // 默认显示今天的日程
        Calendar calendar = Calendar.getInstance();
        // Only the time fields are overwritten, so the date from getInstance stays today.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        selectedDayStart = calendar.getTimeInMillis();

        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        selectedDayEnd = calendar.getTimeInMillis();

        loadSchedulesByDate(selectedDayStart, selectedDayEnd);
    }

    private void loadSchedulesByDate(long startTime, long endTime) {
        // scheduleDate is compared as epoch milliseconds given as strings, and between includes
        // both ends.
        List<Schedule> schedules = LitePal.where("scheduleDate between ? and ?", String.valueOf(startTime), String.valueOf(endTime))
                .find(Schedule.class);
        
        adapter = new DailyScheduleAdapter(schedules);
        binding.recyclerView.setAdapter(adapter);

        // An empty result still gets an empty adapter above, so the old rows are cleared before
        // the label appears.
        if (schedules == null || schedules.isEmpty()) {
            binding.tvEmpty.setVisibility(android.view.View.VISIBLE);
        } else {
            binding.tvEmpty.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume right after doOnInit repeats the same query. Later resumes pick up
        // schedules that changed meanwhile.
        if (binding != null) {
            loadSchedulesByDate(selectedDayStart, selectedDayEnd);
        }
    }
}
