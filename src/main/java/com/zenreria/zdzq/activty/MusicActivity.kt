/*
 * Lists audio categories in a horizontal row and the audio of the chosen category in a
 * three-column grid. The grid is loaded from LitePal by matching the type column to the category
 * name, starting with the first category. Tapping an audio stores its position and shows a video
 * ad. When the ad closes, adCloseCallBack opens BoFangActivity with that item's res, name and
 * image.
 */
package com.zenreria.zdzq.activty

import com.zenreria.zdzq.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.Tab2Adapter
import com.zenreria.zdzq.adapter.Tab3Adapter
import com.zenreria.zdzq.databinding.ActivityMusicBinding
import com.zenreria.zdzq.entity.Audio
import com.zenreria.zdzq.util.grid
import com.zenreria.zdzq.util.horizontal
import com.zenreria.zdzq.util.decoration.GridSpaceItemDecoration
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import org.litepal.LitePal

class MusicActivity : AdActivity<ActivityMusicBinding>() {
  private lateinit    var mTypeAdapter: Tab3Adapter
  private lateinit    var mAudioAdapter: Tab2Adapter
    /**
     * Each string serves both as a tab label and as the value the type column is queried with.
     */
    val list  = mutableListOf<String>("轻松入睡","正能量","励志类","震撼类","安静类")

    override fun doOnInit() {
        showFeedAd(binding.fl)
        binding.topbar.addLeftImageButton(R.drawable.ic_arrow_white, R.id.topbar_left_btn)
            .setOnClickListener { onBackPressed() }

        //分类
        mTypeAdapter = Tab3Adapter()
        binding.rv1.adapter = mTypeAdapter
        binding.rv1.horizontal()
        // This only runs on click, after mAudioAdapter has been assigned below.
        mTypeAdapter.setOnItemClickListener { adapter, view, i ->
            mTypeAdapter.updateCheckPosition(i)
            // Replaces the grid contents with every Audio whose type equals the tapped category
            // name.
            mAudioAdapter.setNewInstance(LitePal.where("type = ?", list[i]).find(Audio::class.java))
        }
        mTypeAdapter.setNewInstance(list)

        //音乐
        mAudioAdapter = Tab2Adapter()
        binding.rv2.adapter = mAudioAdapter
        binding.rv2.grid(3)
        // Adds 12 dp spacing between the three grid columns and rows.
        binding.rv2.addItemDecoration(GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mActivity, 12), QMUIDisplayHelper.dp2px(mActivity, 12)))
        mAudioAdapter.setNewInstance(LitePal.where("type = ?", list[0]).find(Audio::class.java))

        mAudioAdapter.setOnItemClickListener { adapter, view, pos ->
            this.pos=pos
            showVideoAd()
        }
    }

    /**
     * Stays -1 until an audio is tapped, and is read when the ad closes.
     */
    var pos=-1
    override fun adCloseCallBack() {
        super.adCloseCallBack()
        // Posts the start of BoFangActivity to the view's queue, so it runs after the ad-close
        // callback returns.
        binding.tv2.post {
            BoFangActivity.start(mContext,mAudioAdapter.getItem(pos).res,mAudioAdapter.getItem(pos).name,mAudioAdapter.getItem(pos).image)
        }
    }


}
