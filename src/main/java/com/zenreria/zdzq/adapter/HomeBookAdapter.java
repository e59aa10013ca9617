/*
 * Binds book entries into item_home_book cells, placing the title in the value text and the cover,
 * loaded by Glide, into the image view.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.R;
import com.zenreria.zdzq.entity.BookModel;

public class HomeBookAdapter extends BaseQuickAdapter<BookModel, BaseViewHolder> {

    private int type = 0;

    public HomeBookAdapter() {
        super(R.layout.item_home_book);
    }

    public HomeBookAdapter(int type) {
        super(R.layout.item_home_book);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, BookModel item) {
        holder.setText(R.id.value, item.getTitle());
        ImageView img = holder.getView(R.id.img);
        // Glide fetches the image asynchronously; a new load into a recycled view replaces the
        // request left on it.
        Glide.with(getContext()).load(item.getImg()).into(img);
    }
}
