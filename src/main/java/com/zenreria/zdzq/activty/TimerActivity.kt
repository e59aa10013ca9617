/*
 * Runs a countdown timer screen whose length is set by a seek bar in whole minutes or by preset
 * buttons, and shows it as HH:MM:SS text plus a circular percentage bar. Start, pause, reset,
 * preset and back taps each store an action code in type and call showVideoAd, and adCloseCallBack
 * then carries out that action, so only seek bar changes apply at once. startTimer builds a
 * CountDownTimer whose ticks write the remaining time back into timeInMillis, which pause keeps
 * and reset zeroes. When the countdown ends, the state is reset and an alarm sound plays.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.widget.SeekBar
import com.zenreria.zdzq.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityTimerBinding
import java.util.concurrent.TimeUnit

class TimerActivity : AdActivity<ActivityTimerBinding>() {


    private var countDownTimer: CountDownTimer? = null
    private var isTimerRunning = false
    /**
     * Holds the chosen or remaining duration, and onTick overwrites it, so a paused timer resumes
     * from where it stopped.
     */
    private var timeInMillis: Long = 0L
    /**
     * Holds the denominator for the progress percentage, copied from timeInMillis only when
     * startTimer runs while the timer is not marked running.
     */
    private var maxTimeInMillis: Long = 0L
    private var mediaPlayer: MediaPlayer? = null

    override fun doOnInit() {
        showFeedAd(binding.fl)
        setupToolbar()
        initTimerUI()
        setupListeners()
        setupSeekBar()
    }

    // Action to run once the video ad closes: 1 back, 2 preset, 3 start, 4 pause, 5 reset
    private var type = -1
    // Preset length in minutes, used by action 2
    private var presetMinutes = -1

    private fun setupToolbar() {
        binding.topbar.topBar.setTitle("作业计时器")

        binding.topbar.addLeftImageButton(R.drawable.ic_arrow_white, R.id.topbar_left_btn)
            .setOnClickListener {
                type=1
                showVideoAd()
            }
    }

    override fun adCloseCallBack() {
        super.adCloseCallBack()
        when (type) {
            1 -> finish()
            3 -> {
                // A zero duration is never started, so Start has no effect until a length is
                // picked.
                if (timeInMillis > 0) {
                    startTimer()
                }
            }
            4 -> pauseTimer()
            5 -> resetTimer()
            2 -> {
                // A preset chosen while counting down is dropped, though the ad was still shown
                // first.
                if (!isTimerRunning) {
                    timeInMillis = TimeUnit.MINUTES.toMillis(presetMinutes.toLong())
                    updateTimerUI(timeInMillis)
                    updateProgressBar(timeInMillis, timeInMillis)
                    binding.seekbarProgress.progress = presetMinutes
                }
            }
        }
    }

    private fun initTimerUI() {
        updateTimerUI(0)
        binding.progressCircular.progress = 0
        binding.btnPause.isEnabled = false
        binding.btnReset.isEnabled = false
    }

    private fun setupListeners() {
        binding.btnStart.setOnClickListener {
            type = 3
            showVideoAd()

        }

        binding.btnPause.setOnClickListener {
            type = 4
            showVideoAd()
        }

        binding.btnReset.setOnClickListener {
            type = 5
            showVideoAd()
        }

        binding.tvPreset1.setOnClickListener { setTimerPreset(5) }
        binding.tvPreset5.setOnClickListener { setTimerPreset(10) }
        binding.tvPreset10.setOnClickListener { setTimerPreset(20) }
        binding.tvPreset15.setOnClickListener { setTimerPreset(30) }
        binding.tvPreset30.setOnClickListener { setTimerPreset(40) }
        binding.tvPreset45.setOnClickListener { setTimerPreset(60) }
    }

    private fun setupSeekBar() {
        // Progress counts minutes, so the longest length the bar can select is 60 minutes, or
        // 3,600,000 ms.
        binding.seekbarProgress.max = 60

        binding.seekbarProgress.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The fromUser check skips the updates that onTick makes to this bar, which would
                // otherwise round the remaining time down to whole minutes.
                if (fromUser && !isTimerRunning) {
                    timeInMillis = TimeUnit.MINUTES.toMillis(progress.toLong())
                    updateTimerUI(timeInMillis)
                    updateProgressBar(timeInMillis, timeInMillis)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    private fun setTimerPreset(minutes: Int) {
        type = 2
        presetMinutes = minutes
        showVideoAd()
    }

    private fun updateTimerUI(millis: Long) {
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        // For 3,725,000 ms this gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds, shown
        // as 01:02:05.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        val timeFormatted = String.format("%02d:%02d:%02d", hours, minutes, seconds)
        binding.tvTimer.text = timeFormatted
    }

    private fun updateProgressBar(currentMillis: Long, maxMillis: Long) {
        if (maxMillis > 0) {
            // Gives a floored percentage of the starting length, for example 90,000 of 600,000 ms
            // gives 15.
            val progress = (currentMillis.toFloat() / maxMillis * 100).toInt()
            binding.progressCircular.progress = progress
        } else {
            binding.progressCircular.progress = 0
        }
    }

    private fun startTimer() {
        // Cancels any earlier timer so that two countdowns never tick at once.
        countDownTimer?.cancel()

        if (!isTimerRunning) {
            maxTimeInMillis = timeInMillis
        }

        // Counts down from the current timeInMillis in one-second steps.
        countDownTimer = object : CountDownTimer(timeInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timeInMillis = millisUntilFinished
                updateTimerUI(millisUntilFinished)
                updateProgressBar(millisUntilFinished, maxTimeInMillis)

                // Minutes are truncated, so 4:59 left moves the bar to 4.
                val minutesRemaining = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished).toInt()
                binding.seekbarProgress.progress = minutesRemaining
            }

            override fun onFinish() {
                resetTimer()
                playAlarmSound()
            }
        }.apply { start() }

        isTimerRunning = true
        binding.btnStart.isEnabled = false
        binding.btnPause.isEnabled = true
        binding.btnReset.isEnabled = true
    }

    private fun pauseTimer() {
        // Only cancels the countdown, and timeInMillis keeps the last tick value for a later
        // start.
        countDownTimer?.cancel()
        isTimerRunning = false
        binding.btnStart.isEnabled = true
        binding.btnPause.isEnabled = false
    }

    private fun resetTimer() {
        countDownTimer?.cancel()
        timeInMillis = 0
        maxTimeInMillis = 0
        isTimerRunning = false

        updateTimerUI(0)
        updateProgressBar(0, 1)
        binding.seekbarProgress.progress = 0

        binding.btnStart.isEnabled = true
        binding.btnPause.isEnabled = false
        binding.btnReset.isEnabled = false
    }

    private fun playAlarmSound() {
        try {
            // An alarm that is still playing reuses its player, and on completion the player
            // releases itself and clears the field, so the next alarm creates a fresh one.
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer.create(this, R.raw.alarm_sound)
                mediaPlayer?.setOnCompletionListener {
                    it.release()
                    mediaPlayer = null
                }
            }
            mediaPlayer?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TimerActivity::class.java))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks once the activity is gone and frees any alarm player it still holds.
        countDownTimer?.cancel()
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
