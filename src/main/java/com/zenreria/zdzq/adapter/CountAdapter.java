/*
 * Shows each number next to the ThisUtils.time entry that it selects.
 */
package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.R;
import com.zenreria.zdzq.util.ThisUtils;

import java.util.Arrays;
import java.util.List;

public class CountAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public CountAdapter(List<Integer> data) {
        super(R.layout.item_count, data
        );
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setText(R.id.count, item + "");
        // Item 1 maps to index 0, so each item must run from 1 to the length of ThisUtils.time or
        // get throws.
        helper.setText(R.id.count2, Arrays.asList(ThisUtils.time).get(item - 1));
    }
}
