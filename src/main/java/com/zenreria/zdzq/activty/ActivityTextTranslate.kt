/*
 * Screen that sends the text typed into etTranslate to TranslateUtils.getTransResult when start is
 * tapped, from languageFrom to languageTo, and shows the returned string in tvTranslate.
 */
package com.zenreria.zdzq.activty

import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityTextTranslateBinding
import com.zenreria.zdzq.util.baidu.TranslateUtils

class ActivityTextTranslate : AdActivity<ActivityTextTranslateBinding>() {
    private var languageFrom: String = "zh"
    private var languageTo: String = "en"

    override fun doOnInit() {
        binding.topBar.setTitle("文字翻译")
        binding.topBar.addLeftBackImageButton()?.setOnClickListener { finish() }
        initTranslate()
    }

    private fun initTranslate() {
        binding.start.setOnClickListener { translate() }
    }

    private fun translate() {
        val transEdit = binding.etTranslate.text.toString()
        // An empty field skips the request and clears the previous result instead.
        if (transEdit.isEmpty()) {
            binding.tvTranslate.text = ""
        } else {
            TranslateUtils.getTransResult(
                this, transEdit, languageFrom, languageTo
            ) { binding.tvTranslate.text = it }
        }
    }

}
