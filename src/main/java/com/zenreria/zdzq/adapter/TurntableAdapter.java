/*
 * Lists schedules as short time-and-content labels and reports row taps to a listener set from
 * outside. The adapter keeps the caller's list rather than a copy, so the caller must notify after
 * changing it.
 */
package com.zenreria.zdzq.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreria.zdzq.R;
import com.zenreria.zdzq.entity.Schedule;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class TurntableAdapter extends RecyclerView.Adapter<TurntableAdapter.ViewHolder> {

    private List<Schedule> schedules;
    /**
     * May stay null; taps are then ignored.
     */
    private OnItemClickListener onItemClickListener;
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    public TurntableAdapter(List<Schedule> schedules) {
        this.schedules = schedules;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_turntable, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Schedule schedule = schedules.get(position);
        // For a schedule at 9:05 with content Read, the label becomes 09:05:Read; a schedule
        // without a date shows an empty label and its content is dropped.
        String timeStr = schedule.getScheduleDate() != null
                ? timeFormat.format(schedule.getScheduleDate()) + ":" + schedule.getContent()
                : "";
        holder.value.setText(timeStr);


        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Sends the position captured at this bind, not one read at tap time; the listener
                // itself is read at tap time, so one set after binding still receives taps.
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return schedules.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView value;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            value = itemView.findViewById(R.id.value);
        }
    }
}
