/*
 * Binds translation entries, each showing original text and its translation in a rounded
 * container, with the layout chosen per item.
 */
package com.zenreria.zdzq.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.R;
import com.zenreria.zdzq.entity.TranslateVoiceModel;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class TranslateVoiceAdapter extends BaseQuickAdapter<TranslateVoiceModel, BaseViewHolder> {

    public TranslateVoiceAdapter(
            List<TranslateVoiceModel> mList) {
        super(R.layout.item_translate_voice_left, mList);
    }

    @Override
    protected int getDefItemViewType(int position) {
        TranslateVoiceModel item = getItem(position);
        // The item's view type is handed on below as a layout resource ID, so getViewType must
        // return a layout containing qll_item, tv_item1 and tv_item2.
        return item.getViewType();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder holder, TranslateVoiceModel item) {

        QMUILinearLayout qllItem = holder.getView(R.id.qll_item);
        // Ten dp converted to pixels for the current screen density.
        qllItem.setRadius(QMUIDisplayHelper.dp2px(getContext(), 10));
        holder.setText(R.id.tv_item1, item.getContent());
        holder.setText(R.id.tv_item2, item.getTranslation());
    }
}
