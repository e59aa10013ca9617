/*
 * Lists the LitePal schedules whose scheduleDate falls within today and reloads them each time the
 * screen resumes. loadSchedules computes today's inclusive millisecond range, queries by it,
 * installs a new adapter and shows the empty label when nothing matches.
 */
package com.zenreria.zdzq.activty;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.DailyScheduleAdapter;
import com.zenreria.zdzq.databinding.ActivityManageScheduleBinding;
import com.zenreria.zdzq.entity.Schedule;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

public class ManageScheduleActivity extends AdActivity<ActivityManageScheduleBinding> {
    private DailyScheduleAdapter adapter;
    @Override
    protected void doOnInit() {
        // 设置标题
        binding.topbar.setTitle("管理今日日程");
        // 添加左侧返回按钮，并设置点击事件
        binding.topbar.addLeftBackImageButton().setOnClickListener(v -> {
            // 点击返回时关闭当前界面
            finish();
        });
        // 设置RecyclerView
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // 加载日程数据
        loadSchedules();
    }

    private void loadSchedules() {
        // 获取今天的日期范围
        Calendar startCal = Calendar.getInstance();
        // Today's start is midnight, 00:00:00.000, built on the current date.
        startCal.set(Calendar.HOUR_OF_DAY, 0);
        startCal.set(Calendar.MINUTE, 0);
        startCal.set(Calendar.SECOND, 0);
        startCal.set(Calendar.MILLISECOND, 0);
        Date startDate = startCal.getTime();

        // A second Calendar is used so the start bounds set above are not overwritten.
        Calendar endCal = Calendar.getInstance();
        endCal.set(Calendar.HOUR_OF_DAY, 23);
        endCal.set(Calendar.MINUTE, 59);
        endCal.set(Calendar.SECOND, 59);
        // .999 ms closes the day inclusively, so a schedule at 23:59:59.999 still matches.
        endCal.set(Calendar.MILLISECOND, 999);
        Date endDate = endCal.getTime();

        // 查询今天的日程
        List<Schedule> schedules = LitePal.where("scheduleDate between ? and ?", String.valueOf(startDate.getTime()), String.valueOf(endDate.getTime()))
                .find(Schedule.class);
        
        // 设置适配器
        adapter = new DailyScheduleAdapter(schedules);
        // A new adapter each time replaces the rows rather than merging them.
        binding.recyclerView.setAdapter(adapter);

        // 如果列表为空，显示提示
        if (schedules == null || schedules.isEmpty()) {
            binding.tvEmpty.setVisibility(android.view.View.VISIBLE);
        } else {
            binding.tvEmpty.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume repeats doOnInit's load, and later ones pick up edits made on other
        // screens.
        if (binding != null) {
            loadSchedules();
        }
    }
}
