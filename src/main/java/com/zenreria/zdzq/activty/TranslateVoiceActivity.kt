/*
 * Runs a hold-to-talk voice translation screen: pressing the record button checks audio and
 * storage permissions, opens a recording dialog and starts the translation client, and releasing
 * the button closes the dialog and stops recognition. Results arrive in the client's recognize
 * listener, which appends a left or right bubble to the RecyclerView adapter and scrolls to the
 * end. A menu picks one of eight Chinese-to-X pairs, and updateLanguage maps the chosen index to a
 * target language, relabels the second speaker button and appends that pair's entries from
 * ThisUtils. The fields languageTo, type and dialogTitle are the state read whenever recording
 * starts.
 */
package com.zenreria.zdzq.activty

import android.app.Dialog
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView
import com.baidu.translate.asr.TransAsrClient
import com.baidu.translate.asr.TransAsrConfig
import com.baidu.translate.asr.data.Language
import com.bumptech.glide.Glide
import com.hjq.permissions.XXPermissions
import com.zenreria.zdzq.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.TranslateVoiceAdapter
import com.zenreria.zdzq.databinding.ActivityTranslateVoiceBinding
import com.zenreria.zdzq.entity.TranslateVoiceModel
import com.zenreria.zdzq.util.MyPermissionsUtils
import com.zenreria.zdzq.util.ThisUtils
import com.zenreria.zdzq.util.ext.visibleOrGone
import com.zenreria.zdzq.util.vertical
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

/**
 * 语音翻译界面
 */
class TranslateVoiceActivity : AdActivity<ActivityTranslateVoiceBinding>() {
    private var adapter: TranslateVoiceAdapter? = null
    /**
     * Text shown in the recording dialog; the radio group listener replaces it with the checked
     * button's label.
     */
    private var dialogTitle = "说中文"
    private var client: TransAsrClient? = null
    /**
     * Non-null only between showVoiceDialog and the next ACTION_UP, so ACTION_UP treats it as the
     * sign that recognition was started.
     */
    private var dialog: Dialog? = null
    /**
     * Never reassigned, so Chinese is always one side of the pair and only languageTo changes.
     */
    private var languageFrom = Language.Chinese.abbreviation
    private var languageTo = Language.English.abbreviation
    /**
     * Index into languageArray; 0 is the English pair, which updateLanguage handles in its else
     * branch.
     */
    private var type = 0 //当前选中的对话语言
    private val languageArray = arrayOf(
        "中英对话",
        "中日对话",
        "中韩对话",
        "中泰对话",
        "中德对话",
        "中俄对话",
        "中法对话",
        "中西对话"
    )

    override fun doOnInit() {
        binding.qibBack.setOnClickListener { finish() }
        binding.qibDelete.setOnClickListener { adapter?.setNewInstance(ArrayList()) }
        // Only attaches listeners, which reach adapter and client through safe calls, so creating
        // both afterwards works.
        initVoice()//语音识别相关
        adapter = TranslateVoiceAdapter(ThisUtils.getZtE())
        binding.recyclerTranslateVoice.vertical()
        binding.recyclerTranslateVoice.adapter = adapter
        val config = TransAsrConfig(
            "YOUR_APP_ID",
            "YOUR_APP_KEY"
        )
        client = TransAsrClient(mActivity, config)
        // Callbacks with a nonzero errorCode fall through and are dropped without any message.
        client?.setRecognizeListener { errorCode, t ->
            if (errorCode == 0) {
                if (t.error == 0) {
                    // The bubble side depends on the recognized source language, not on which
                    // button was held: Chinese speech goes left, any other language goes right.
                    val item = if (t.from == Language.Chinese.abbreviation) {
                        TranslateVoiceModel(R.layout.item_translate_voice_left)
                    } else {
                        TranslateVoiceModel(R.layout.item_translate_voice_right)
                    }
                    item.content = t.asrResult
                    item.translation = t.transResult
                    adapter?.addData(item)
                    scrollBottom()
                } else {
                    //识别结果
                    println("最终识别结果：" + t.asrResult)
                    println("语音翻译出错 错误码：" + t.error + " 错误信息：" + t.errorMsg)
                    showErrorTip(binding.qibBack, "识别失败！")
                }
            }
        }
        showFeedAd(binding.bannerView)
    }

    private fun initVoice() {
        //切换语言
        binding.qtvLanguage.setOnClickListener {
            QMUIDialog.MenuDialogBuilder(mContext)
                .addItems(languageArray) { di, which ->
                    di.dismiss()
                    // Picking the pair already in use does nothing, so its entries are not
                    // appended a second time.
                    if (type != which) {
                        type = which
                        updateLanguage()
                    }
                }.show()
        }
        binding.rgTranslateVoice.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_translate_voice1 -> {
                    dialogTitle = binding.rbTranslateVoice1.text.toString()
                }
                R.id.rb_translate_voice2 -> {
                    dialogTitle = binding.rbTranslateVoice2.text.toString()
                }
            }
        }
        binding.qibRecord.setOnTouchListener { _, event ->
            val action = event.action
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.qibRecord.isPressed = true
                    // Both permissions must be granted; otherwise the request flow below runs
                    // instead of recording.
                    if (XXPermissions.isGranted(
                            mActivity, "android.permission.RECORD_AUDIO",
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                        )
                    ) {
                        showVoiceDialog()
                        // The second button means the user speaks the target language, so source
                        // and target swap; for the Japanese pair, holding it recognizes Japanese
                        // and translates into Chinese.
                        if (binding.rbTranslateVoice2.isChecked) {
                            client?.startRecognize(languageTo, languageFrom)
                        } else {
                            client?.startRecognize(languageFrom, languageTo)
                        }
                    } else {
                        MyPermissionsUtils.requestPermissionsTurn(
                            mContext,
                            "录音和存储权限，用于录音和保存录音",
                            "TranslateVoiceActivity",
                            {
                                // This repeats the granted path once the permission request
                                // succeeds, but only while the button is still held: after a
                                // release the next press records.
                                if (binding.qibRecord.isPressed) {
                                    showVoiceDialog()
                                    if (binding.rbTranslateVoice2.isChecked) {
                                        client?.startRecognize(languageTo, languageFrom)
                                    } else {
                                        client?.startRecognize(languageFrom, languageTo)
                                    }
                                }
                            },
                            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"
                        )
                    }
                    // Consuming ACTION_DOWN is needed for the matching ACTION_UP to reach this
                    // listener.
                    true
                }

                MotionEvent.ACTION_UP -> {
                    binding.qibRecord.isPressed = false
                    // Stops only when a dialog exists, so a release while the permission request
                    // is still pending leaves the client untouched.
                    dialog?.let {
                        it.dismiss()
                        dialog = null
                        client?.stopRecognize()
                    }
                    true
                }
                else -> true
            }
        }
    }

    private fun updateLanguage() {
        // For example, type 1 gives "中日对话" plus "翻译" as the label.
        binding.qtvLanguage.text = languageArray[type] + "翻译"
        // Branch numbers must match the order of languageArray; adding a pair means extending
        // both.
        when (type) {
            1 -> {
                languageTo = Language.Japanese.abbreviation
                binding.rbTranslateVoice2.text = "日本語を話す"
                // addData appends, so the earlier conversation stays and this pair's entries
                // follow it.
                adapter?.addData(ThisUtils.getZtJ())
            }
            2 -> {
                languageTo = Language.Korean.abbreviation
                binding.rbTranslateVoice2.text = "한국말을하다"
                adapter?.addData(ThisUtils.getZtK())
            }
            3 -> {
                languageTo = Language.Thai.abbreviation
                binding.rbTranslateVoice2.text = "พูดภาษาไทย"
                adapter?.addData(ThisUtils.getZtT())
            }
            4 -> {
                languageTo = Language.German.abbreviation
                binding.rbTranslateVoice2.text = "Sprechen Sie Deutsch"
                adapter?.addData(ThisUtils.getZtG())
            }
            5 -> {
                languageTo = Language.Russian.abbreviation
                binding.rbTranslateVoice2.text = "говорить по - русски"
                adapter?.addData(ThisUtils.getZtR())
            }
            6 -> {
                languageTo = Language.French.abbreviation
                binding.rbTranslateVoice2.text = "Français parlé"
                adapter?.addData(ThisUtils.getZtF())
            }
            7 -> {
                languageTo = Language.Spanish.abbreviation
                binding.rbTranslateVoice2.text = "Habla español"
                adapter?.addData(ThisUtils.getZtS())
            }
            else -> {
                languageTo = Language.English.abbreviation
                binding.rbTranslateVoice2.text = "Speak English"
                adapter?.addData(ThisUtils.getZtE())
            }
        }
        scrollBottom()
        // Resets to the first button so the next recording goes from Chinese to the new target,
        // and the check listener sets dialogTitle to that button's label.
        binding.rgTranslateVoice.check(R.id.rb_translate_voice1)
        // Every pair has a spoken target language, so the second button stays shown.
        binding.rbTranslateVoice2.visibleOrGone(true)
    }

    private fun scrollBottom() {
        adapter?.let {
            // Scrolls to the last index; with an empty list the position passed is -1.
            binding.recyclerTranslateVoice.scrollToPosition(it.itemCount - 1)
        }
    }

    /**语音框*/
    private fun showVoiceDialog() {
        // A fresh dialog is built on every press and overwrites the field, which ACTION_UP later
        // dismisses and clears.
        dialog = Dialog(this, R.style.CustomDialog)
        dialog?.let {
            it.setContentView(R.layout.dialog_voice)
            val title = it.findViewById<TextView>(R.id.tv_title)
            title.text = dialogTitle
            val imageView = it.findViewById<ImageView>(R.id.iv_record)
            // Glide loads the animated recording image into the dialog's ImageView.
            Glide.with(this).load(R.mipmap.ic_record_gif).into(imageView)
            it.show()
        }
    }
}
