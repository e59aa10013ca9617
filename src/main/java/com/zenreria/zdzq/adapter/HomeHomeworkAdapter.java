/*
 * Shows plain strings, one per item_home_homework row, each placed unchanged into the row's value
 * text view. Neither constructor takes data, so items arrive later through the base adapter's data
 * methods.
 */
package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.R;

public class HomeHomeworkAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int type = 0;

    public HomeHomeworkAdapter() {
        super(R.layout.item_home_homework);
    }

    public HomeHomeworkAdapter(int type) {
        super(R.layout.item_home_homework);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.value, item);
    }
}
