/*
 * Shows one weekday label per row by writing each string into the title view of an item_week row;
 * the constructor's list is the data, in its given order.
 */
package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.R;

import java.util.List;

/**
 * Header row of the timetable: one weekday label per column.
 */
public class WeekAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public WeekAdapter(List<String> data) {
        super(R.layout.item_week, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.title, item);
    }
}
