/*
 * Fills timetable cells from DatakcbModel items: a cell with a course name shows name, address and
 * teacher over one of four backgrounds picked at random, and a cell without one is blanked and
 * gets a fixed background.
 */
package com.zenreria.zdzq.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.R;
import com.zenreria.zdzq.entity.DatakcbModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ScheduleAdapter extends BaseQuickAdapter<DatakcbModel, BaseViewHolder> {

    public ScheduleAdapter(List<DatakcbModel> data) {
        super(R.layout.item_home,
                data
        );
    }

    /**
     * Builds a new list on every call. The order fixes indexes 0 to 3, which getRandomBg picks from.
     */
    public ArrayList<Integer> getbg() {
        ArrayList<Integer> bgs = new ArrayList<>();
        bgs.add(R.mipmap.kc_sel1);
        bgs.add(R.mipmap.kc_sel2);
        bgs.add(R.mipmap.kc_sel3);
        bgs.add(R.mipmap.kc_sel4);
        return bgs;
    }


    public Integer getRandomBg() {
        Random random = new Random();
        // The bound 4 matches the four entries in getbg; a background added there is never picked
        // unless this bound grows.
        int i = random.nextInt(4);
        return getbg().get(i);
    }

    @Override
    protected void convert(BaseViewHolder helper, DatakcbModel item) {
        TextView ttName = helper.getView(R.id.name);
        helper.setText(R.id.name, item.getName());
        ConstraintLayout itembg = helper.getView(R.id.itembg);
        // Both branches set every view, since holders are recycled and an empty cell could
        // otherwise keep a previous course's text, selection or background.
        if (!TextUtils.isEmpty(item.getName())) {
            ttName.setSelected(true);
            helper.setText(R.id.name, item.getName());
            helper.setText(R.id.tv1, item.getAddress());
            helper.setText(R.id.tv2, item.getLaoshi());
            // A fresh pick on each bind, so a cell's color can change whenever it is rebound.
            itembg.setBackgroundResource(getRandomBg());
        } else {
            ttName.setSelected(false);
            ttName.setText("");
            helper.setText(R.id.tv1, "");
            helper.setText(R.id.tv2, "");
            itembg.setBackgroundResource(R.mipmap.kc_nor);
        }
    }
}
