/*
 * Shows a list of Audio entries, one item_tab2 row each: Glide puts the entry's image into img and
 * tv_name gets its name.
 */
package com.zenreria.zdzq.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreria.zdzq.R
import com.zenreria.zdzq.entity.Audio

class Tab2Adapter : BaseQuickAdapter<Audio, BaseViewHolder>(R.layout.item_tab2) {

    override fun convert(holder: BaseViewHolder, item: Audio) {
        // Glide loads item.image asynchronously, so the image appears after the load finishes.
        Glide.with(context)
            .load(item.image)
            .into(holder.getView<ImageView>(R.id.img))
        holder.setText(R.id.tv_name, item.name)
    }

}
