/*
 * Shows string titles as tabs, with one row styled as the checked row.
 */
package com.zenreria.zdzq.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreria.zdzq.R

class Tab3Adapter : BaseCheckPositionAdapter<String, BaseViewHolder>(R.layout.item_tab3) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val textView = holder.getView<TextView>(R.id.tv_title)
        textView.text = item
        // Only the row at baseCheckPosition gets the tab3_img4 background and white text, and
        // every other row gets tab3_img3 and the other text color; both branches set both values
        // so that recycled views lose the old style.
        if (holder.adapterPosition == baseCheckPosition) {
            textView.setBackgroundResource(R.mipmap.tab3_img4)
            textView.setTextColor(Color.parseColor("#FFFFFFFF"))
        } else {
            textView.setBackgroundResource(R.mipmap.tab3_img3)
            textView.setTextColor(Color.parseColor("#FF2C4666"))
        }
    }

}
