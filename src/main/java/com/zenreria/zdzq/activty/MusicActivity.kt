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
  private lateinit    var mAdapter: Tab3Adapter
  private lateinit    var mAdapter1: Tab2Adapter
    /**
     * The position of each label is the tab index, and the label is the Audio type used in the
     * query.
     */
    val list  = mutableListOf<String>("轻松入睡","正能量","励志类","震撼类","安静类")

    override fun doOnInit() {
        showFeedAd(binding.fl)
        binding.topbar.addLeftImageButton(R.drawable.ic_arrow_white, R.id.topbar_left_btn)
            .setOnClickListener { onBackPressed() }

        //分类
        mAdapter = Tab3Adapter()
        binding.rv1.adapter = mAdapter
        binding.rv1.horizontal()
        // This only runs on click, after mAdapter1 has been assigned below.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            mAdapter.updateCheckPosition(i)
            val find = LitePal.where("type = ?", list[i]).find(Audio::class.java)
            mAdapter1.setNewInstance(find)
        }
        mAdapter.setNewInstance(list)

        //音乐
        mAdapter1 = Tab2Adapter()
        binding.rv2.adapter = mAdapter1
        binding.rv2.grid(3)
        binding.rv2.addItemDecoration(GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mActivity, 12), QMUIDisplayHelper.dp2px(mActivity, 12)))
        // Shows the first category's audio before any tab is chosen.
        val find = LitePal.where("type = ?", list[0]).find(Audio::class.java)
        mAdapter1.setNewInstance(find)

        mAdapter1.setOnItemClickListener { adapter, view, pos ->
            this.pos=pos
            showVideoAd()
        }
    }

    var pos=-1
    override fun adCloseCallBack() {
        super.adCloseCallBack()
        // Posted to the view so the activity start runs on the UI thread, after the ad callback
        // returns.
        binding.tv2.post {
            BoFangActivity.start(mContext,mAdapter1.getItem(pos).res,mAdapter1.getItem(pos).name,mAdapter1.getItem(pos).image)
        }
    }


}
