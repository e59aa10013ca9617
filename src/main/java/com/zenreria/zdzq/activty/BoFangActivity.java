/*
 * Plays one audio item. start() packs the audio URI, title and background into an Intent. doOnInit
 * loads the background, registers listeners and prepares a MediaPlayer asynchronously. When the
 * player is prepared it hides the loader, spins the cover, starts looping playback, sets the
 * seekbar maximum to the duration in milliseconds and starts MyThread, which copies the playback
 * position into the seekbar. The seekbar listener seeks on user drags and refreshes both time
 * labels on every change. player, isPause and the volatile isThreadRun flag are shared between the
 * UI thread and MyThread. onPause pauses playback and onDestroy stops the thread and releases the
 * player.
 */
package com.zenreria.zdzq.activty;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zenreria.zdzq.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityBofangBinding;
import com.zenreria.zdzq.util.Util;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class BoFangActivity extends AdActivity<ActivityBofangBinding> {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.playorpause)
    ImageButton playOrPause;
    @BindView(R.id.progress)
    TextView proTime;
    @BindView(R.id.total)
    TextView totalTime;
    @BindView(R.id.seekbar)
    SeekBar seekBar;
    @BindView(R.id.img)
    ImageView imgSong;
    @BindView(R.id.xiazai)
    ImageView xiazai;
    @BindView(R.id.shezhi)
    ImageView shezhi;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private MediaPlayer player;
    /**
     * Set only by the play/pause button. onPause does not touch it.
     */
    private boolean isPause = false;

    //进度线程是否继续运行
    private volatile boolean isThreadRun = false;
    private String path;
    private ObjectAnimator mAnimator;
    private String title;
    private String bg;

    /**
     * The audio URI string travels in "model" and is passed to setDataSource, the title travels in
     * "pos" and "bg" is the background image source.
     */
    public static void start(Context context, String path, String title,String bg) {
        Intent intent = new Intent(context, BoFangActivity.class);
        intent.putExtra("model", path);
        intent.putExtra("pos", title);
        intent.putExtra("bg", bg);
        context.startActivity(intent);
    }

    @Override
    protected void doOnInit() {
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BoFangActivity.this.finish();
                player.stop();
            }
        });
        // Stays visible until onPrepared hides it, or the catch block does if setup throws.
        showLoading("音乐加载中");
        path = getIntent().getStringExtra("model");
        bg = getIntent().getStringExtra("bg");
        Glide.with(this).load(bg).into(binding.bg);
        setListener();
        initPlayer();
        //1.拖动滑动条，实现音乐的快进或者快退
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //如果是用户引起的变化
                if (fromUser) {
                    // Progress is in milliseconds because the maximum is the duration, so it maps
                    // directly to seekTo.
                    player.seekTo(BoFangActivity.this.seekBar.getProgress());
                    //当进度条拖动到最大的时候，从头开始播放
                    if (BoFangActivity.this.seekBar.getProgress() == BoFangActivity.this.seekBar.getMax()) {
                        player.seekTo(0);//让它再次从0开始
                        BoFangActivity.this.seekBar.setProgress(0);
                    }

                    // One progress thread at a time: a new one only once the last has ended.
                    if (!isThreadRun) {
                        isThreadRun = true;
                        new MyThread().start();//启动线程
                    }

                }
                //2.动态显示音乐播放的时间

                int tempTotalTime = player.getDuration() / 1000;//获得音乐的总时间，单位为秒
                // Position is in milliseconds and divided by 1000 below, so 125400 ms becomes 125
                // s and shows as "02:05". Position updates from MyThread's setProgress also arrive
                // here, so the labels keep moving during playback.
                int tempProgressTime = player.getCurrentPosition();
                //分秒显示的格式00:00
                proTime.setText(calculateTime(tempProgressTime / 1000));


                totalTime.setText(calculateTime(tempTotalTime));

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        xiazai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVideoAd();
            }
        });

        showSecondPage_OneBanner(bannerView);
    }

    /**
     * 设置布局容器上控件的监听器
     */
    private void setListener() {
        OnClickListener listener = new OnClickListener();
        //给播放|暂停按钮设置单击事件的监听器
        playOrPause.setOnClickListener(listener);
    }

    /**
     * 初始化播放器并开始加载音乐
     */
    private void initPlayer() {

        title = getIntent().getStringExtra("pos");
        topBar.setTitle(title);

        // The spinning cover comes from Util.getrandpath(), not from the Intent extras.
        Glide.with(mActivity).load(Util.getrandpath()).into(imgSong);
        //创建MediaPlayer对象
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            //这里的path是从上一个页面传过来的
            player.reset();//重置资源
            // The path string is parsed as a Uri. If this or prepareAsync throws, the catch block
            // hides the loader and the player stays unprepared.
            player.setDataSource(this, Uri.parse(path));//设置资源

            player.prepareAsync();//异步加载资源
            //监听通过异步方式加载好资源了没，如果资源加载好了，就播放音乐
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // The loader and the animator are handled on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            rotateView();
                        }
                    });
                    //资源准备好之后，开始播放音乐
                    player.start();
                    playOrPause.setImageResource(R.mipmap.bf_stop);

                    //获得音乐的总时间，进度条的最大值设置成音乐播放的总时长
                    int duration = player.getDuration();
                    // Using the duration in milliseconds keeps the bar in the same unit as
                    // getCurrentPosition().
                    seekBar.setMax(duration);
                    // The flag is set before starting the thread so its loop condition holds from
                    // the first check.
                    isThreadRun = true;
                    new MyThread().start();//启动线程
                }
            });
            //设置成播放完后就循环播放
            player.setLooping(true);//循环播放
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
        }
    }

    private void rotateView() {
        // One turn takes 5000 ms at constant speed. With 1000 repeats it plays 1001 times, about
        // 5005 s in total.
        mAnimator = ObjectAnimator.ofFloat(imgSong, "rotation", 0f, 360.0f);
        mAnimator.setDuration(5000);
        mAnimator.setStartDelay(0);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setRepeatCount(1000); //设置动画重复执行1000次
        mAnimator.start();
    }

    /*
    定义一个将秒转化为00:00格式的方法
     */
    public String calculateTime(int time) {
        // For example, 65 gives min 1 and sec 5, shown as "01:05". 600 gives "10:00" and 7 gives
        // "00:07". Minutes are not capped at 59, so 3725 gives "62:05". A negative input such as
        // -3 falls to the last branch and gives "00:-3".
        if (time >= 60) {
            int min = time / 60;
            int sec = time % 60;

            if (min >= 0 && min < 10) {
                if (sec >= 0 && sec < 10) {
                    return "0" + min + ":" + "0" + sec;
                }
                return "0" + min + ":" + sec;

            } else {
                if (sec >= 0 && sec < 10) {
                    return min + ":" + "0" + sec;
                }
                return min + ":" + sec;
            }

        } else if (time < 60) {
            if (time >= 0 && time < 10) {
                return "00:" + "0" + time;
            } else {
                return "00:" + time;
            }
        }
        return null;
    }

    /**
     * 定义一个内部类（监听器），实现点击事件view.onClickListener接口
     */
    private class OnClickListener implements View.OnClickListener {


        @Override
        public void onClick(View v) {
            int vid = v.getId();
            switch (vid) {
                case R.id.playorpause:
                    //暂停音乐，button变成play
                    if (player.isPlaying() && !isPause) {
                        player.pause();
                        isPause = true;
                        playOrPause.setImageResource(R.mipmap.bf_start);
                        mAnimator.pause();
                    } else {
                        //继续播放音乐，button变成停止
                        player.start();
                        isPause = false;
                        playOrPause.setImageResource(R.mipmap.bf_stop);
                        mAnimator.resume();
                    }
                    break;
                default:
                    break;
            }

        }
    }

    /*
    定义一个线程，用进度条指示播放的进度
     */

    class MyThread extends Thread {

        @Override
        public void run() {
            super.run();
            //while循环条件是进度条没有拉到完全，就一直循环下去
            while (isThreadRun && seekBar.getProgress() < seekBar.getMax()) {
                int progress = player.getCurrentPosition();
                //为进度条赋值
                seekBar.setProgress(progress);
            }
            // Clearing the flag here lets the seekbar listener start a fresh thread on the next
            // drag.
            isThreadRun = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("TAG", "onPause: ");
        if (player != null) {
            // Shows the play icon but leaves isPause false and the animator running, so the next
            // button tap resumes playback.
            playOrPause.setImageResource(R.mipmap.bf_start);
            player.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the progress thread, then frees the player's native resources.
        isThreadRun = false;
        if (player != null) {
            player.release();
        }
    }

    /**
     * Adds nothing beyond the AdActivity behaviour.
     */
    @Override
    protected void adCloseCallBack() {
        super.adCloseCallBack();
    }
}
