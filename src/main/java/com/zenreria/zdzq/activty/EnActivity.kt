/*
 * Menu screen that shows a feed ad in fl and gives four buttons. Each button stores its number in
 * pos and calls showVideoAd; when adCloseCallBack runs, pos decides which translation screen
 * opens.
 */
package com.zenreria.zdzq.activty

import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityEnBinding
import org.jetbrains.anko.startActivity

class EnActivity : AdActivity<ActivityEnBinding>() {

    /**
     * The last tapped button, from 1 to 4, kept from the tap until adCloseCallBack; -1 means no
     * tap yet and matches no branch.
     */
    var pos = -1;

    override fun doOnInit() {
        showFeedAd(binding.fl)
        binding.qib1.setOnClickListener {
            pos = 1
            showVideoAd()
        }
        binding.qib2.setOnClickListener {
            pos = 2
            showVideoAd()
        }
        binding.qib3.setOnClickListener {
            pos = 3
            showVideoAd()
        }
        binding.qib4.setOnClickListener {
            pos = 4
            showVideoAd()
        }
    }
    override fun adCloseCallBack() {
        super.adCloseCallBack()
        // Posting to fl defers the start until the current callback has returned.
        binding.fl.post {
            when (pos) {
                1 -> {
                    startActivity<ActivityTextTranslate>()
                }

                2 -> {
                    startActivity<TranslateVoiceActivity>()
                }
            }
        }
    }
}
