/*
 * Binds book entries into item_book_list rows, showing each title and a cover image loaded from
 * the item's image source.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.R;
import com.zenreria.zdzq.entity.BookModel;

public class BookListAdapter extends BaseQuickAdapter<BookModel, BaseViewHolder> {

    private int type = 0;

    public BookListAdapter() {
        super(R.layout.item_book_list);
    }

    public BookListAdapter(int type) {
        super(R.layout.item_book_list);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, BookModel item) {
        holder.setText(R.id.title, item.getTitle());
        ImageView img2 = holder.getView(R.id.img2);
        // Glide loads the image asynchronously, tied to the adapter's context; a new load into a
        // recycled ImageView replaces any request still pending on it.
        Glide.with(getContext()).load(item.getImg()).into(img2);
    }
}
