/*
 * A form for one schedule entry: free text plus a date picker and a time picker. Saving rejects
 * empty trimmed text, combines the pickers into a Date and stores a new Schedule through its
 * save(). The screen closes only when the save succeeds.
 */
package com.zenreria.zdzq.activty;

import android.text.TextUtils;
import android.widget.Toast;

import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityAddNewScheduleBinding;
import com.zenreria.zdzq.entity.Schedule;

import java.util.Calendar;
import java.util.Date;

public class AddNewScheduleActivity extends AdActivity<ActivityAddNewScheduleBinding> {

    @Override
    protected void doOnInit() {
        binding.topbar.setTitle("添加今日日程");
        binding.topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // In 24-hour mode getHour() gives 0–23, which Calendar.set below takes as HOUR_OF_DAY.
        binding.timePicker.setIs24HourView(true);
        binding.btnSave.setOnClickListener(v -> saveSchedule());
    }

    private void saveSchedule() {
        String content = binding.etContent.getText().toString().trim();
        if(TextUtils.isEmpty(content)){
            Toast.makeText(this, "请输入日程安排", Toast.LENGTH_SHORT).show();
            return;
        }
        Calendar calendar = Calendar.getInstance();
        // DatePicker months are 0-based like Calendar's, so they pass straight through. Seconds
        // and milliseconds keep the current clock values, so picking 14:05 at second 37 stores
        // 14:05:37.
        calendar.set(
                binding.datePicker.getYear(),
                binding.datePicker.getMonth(),
                binding.datePicker.getDayOfMonth(),
                binding.timePicker.getHour(),
                binding.timePicker.getMinute()
        );
        Date date = calendar.getTime();
        Schedule schedule = new Schedule();
        schedule.setScheduleDate(date);
        schedule.setContent(content);
        // When save() returns false the screen stays open with the text intact, so the user can
        // retry.
        if(schedule.save()){
            Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
            finish();
        }else{
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();

        }
    }

}
