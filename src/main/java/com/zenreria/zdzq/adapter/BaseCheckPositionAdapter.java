package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * A list with one checked row. The first row starts checked; subclasses compare a row's position
 * with baseCheckPosition when they bind it.
 */
public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    private int baseCheckPosition = 0;

    public BaseCheckPositionAdapter(int layoutResId) {
        super(layoutResId);
    }

    public int getBaseCheckPosition() {
        return baseCheckPosition;
    }

    /**
     * Moves the check to position and rebinds the old and the new row.
     */
    public void updateCheckPosition(int position) {
        int old = baseCheckPosition;
        baseCheckPosition = position;
        notifyItemChanged(old);
        notifyItemChanged(position);
    }
}
