/*
 * Shows plain strings in item_tab3_book rows, each written unchanged into the value text view.
 * Neither constructor takes data, so the list is given later through the base adapter.
 */
package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.R;

public class Tab3BookAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int type = 0;

    public Tab3BookAdapter() {
        super(R.layout.item_tab3_book);
    }

    public Tab3BookAdapter(int type) {
        super(R.layout.item_tab3_book);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.value, item);
    }
}
