/*
 * Shows schedules as rows of formatted date-time and content, with an optional delete button that
 * removes a schedule from the database and from the list. The adapter keeps the caller's list
 * rather than a copy, so removals here are visible to the caller, and changes the caller makes
 * need a notify call to appear.
 */
package com.zenreria.zdzq.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreria.zdzq.R;
import com.zenreria.zdzq.entity.Schedule;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class DailyScheduleAdapter extends RecyclerView.Adapter<DailyScheduleAdapter.ViewHolder> {

    private List<Schedule> schedules;
    /**
     * Year-month-day plus 24-hour time to the minute, in the device locale; formatting throws if a
     * schedule's date is null.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    private boolean showDeleteButton = true; // 默认显示删除按钮

    public DailyScheduleAdapter(List<Schedule> schedules) {
        this.schedules = schedules;
    }

    public DailyScheduleAdapter(List<Schedule> schedules, boolean showDeleteButton) {
        this.schedules = schedules;
        this.showDeleteButton = showDeleteButton;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Schedule schedule = schedules.get(position);
        holder.tvScheduleTime.setText(sdf.format(schedule.getScheduleDate()));
        holder.tvScheduleContent.setText(schedule.getContent());

        // The listener is reassigned on every bind, so a recycled holder never keeps the schedule
        // captured by its previous row.
        if (showDeleteButton) {
            holder.btnDelete.setVisibility(View.VISIBLE);
            holder.btnDelete.setOnClickListener(v -> {
                // The database row goes first, then the list entry, then the notifications. The
                // row's current position is read at the tap; a row already removed has none.
                int current = holder.getBindingAdapterPosition();
                if (current == RecyclerView.NO_POSITION) {
                    return;
                }
                schedule.delete(); // 删除数据库中的日程
                // The binding adapter position and the list index are the same here because this
                // adapter adds no header rows.
                schedules.remove(current);
                notifyItemRemoved(current);
                // Rows after the removed one rebind so their holders pick up new positions and
                // newly captured schedules.
                notifyItemRangeChanged(current, schedules.size());
            });
        } else {
            // GONE rather than INVISIBLE, so the hidden button takes no room in the row.
            holder.btnDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return schedules.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvScheduleTime;
        TextView tvScheduleContent;
        ImageButton btnDelete;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvScheduleTime = itemView.findViewById(R.id.tv_schedule_time);
            tvScheduleContent = itemView.findViewById(R.id.tv_schedule_content);
            btnDelete = itemView.findViewById(R.id.btn_delete);
        }
    }
}
