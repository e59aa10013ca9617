/*
 * Plays a track from end to end. Home's 音乐 entry opens the music list, the 正能量 tab shows its
 * tracks, and a track click starts BoFangActivity with the track's uri, title and cover in its
 * intent. The shadow media player is told the track's length and is set to fail on any call its
 * state forbids. Frames are paused so that animations don't drain within one idle. The playback
 * checks read the activity's MediaPlayer and its progress threads by reflection, and a finally
 * block tears the activity down so the later checks can see the thread end and the player freed. A
 * second test checks the minutes-and-seconds formatting on its own.
 */
package com.zenreria.zdzq.activty;

import static com.zenreria.zdzq.Views.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zenreria.zdzq.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MusicTest {

    /**
     * This is the track uri the list hands to the player, and also the key under which the shadow
     * player knows the track's length.
     */
    private static final String TONE = "android.resource://com.zenreria.zdzq/raw/music_tone";

    @Test
    public void tabTrackPlaysAndPauses() throws Exception {
        // The host's media player knows the track only by what the test tells it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(TONE), new ShadowMediaPlayer.MediaInfo(65_000, 0));
        // A call the player's state doesn't allow (such as prepare() while preparing) fails the test.
        ShadowMediaPlayer.setCreateListener((created, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(home.getWindow().getDecorView(), "音乐");
        MusicActivity music = Robolectric.buildActivity(MusicActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        tap(music.getWindow().getDecorView(), "正能量");
        RecyclerView tracks = music.findViewById(R.id.rv2);
        // Idling lets the list's posted layout run, so its rows exist as children.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tracks.getChildCount(); i++) {
            names.add(((TextView) tracks.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        // The rows come in the tab's order: three tracks, and the second is clicked below.
        assertEquals(List.of("阳光出发", "向前一步", "微笑今天"), names);

        tracks.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(music).getNextStartedActivity();
        // The extras use the key model for the uri, pos for the title shown, and bg for the cover.
        assertEquals(TONE, intent.getStringExtra("model"));
        assertEquals("向前一步", intent.getStringExtra("pos"));
        assertEquals("android.resource://com.zenreria.zdzq/drawable/music_cover", intent.getStringExtra("bg"));

        // Frames come only as the clock moves, so the cover's long spin and the loading wheel
        // don't run through within one idle.
        ShadowChoreographer.setPaused(true);
        ActivityController<BoFangActivity> controller = Robolectric.buildActivity(BoFangActivity.class, intent).setup();
        BoFangActivity player = controller.get();
        // A short clock advance lets preparation finish and playback start, since
        // MediaInfo(65_000, 0) gives no preparation delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        MediaPlayer media = ReflectionHelpers.getField(player, "player");
        ImageButton button = player.findViewById(R.id.playorpause);
        TextView elapsed = player.findViewById(R.id.progress);
        try {
            assertEquals("向前一步", ((QMUITopBarLayout) player.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
            assertTrue(media.isPlaying());
            assertEquals(R.mipmap.bf_stop, shadowOf(button.getDrawable()).getCreatedFromResId());

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
            // The progress thread moves the bar off the main thread; its updates wait behind the next
            // frame, so give it a moment and a frame at a time (the track stays within 00:09).
            for (int i = 0; i < 40 && !"00:09".contentEquals(elapsed.getText()); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            // At most 40 extra turns of 20 ms add 0.8 s to the 9 s already run, so the clock stays
            // under 10 s and 00:09 is the only right reading.
            assertEquals("00:09", elapsed.getText().toString());
            // 65,000 ms is 65 s, which is one minute and five seconds, shown as 01:05.
            assertEquals("01:05", ((TextView) player.findViewById(R.id.total)).getText().toString());

            // Each click toggles playback and swaps the icon: bf_stop while playing, bf_start
            // while paused.
            button.performClick();
            assertFalse(media.isPlaying());
            assertEquals(R.mipmap.bf_start, shadowOf(button.getDrawable()).getCreatedFromResId());
            button.performClick();
            assertTrue(media.isPlaying());
            assertEquals(R.mipmap.bf_stop, shadowOf(button.getDrawable()).getCreatedFromResId());

            // Dragging the bar keeps one progress thread.
            SeekBar bar = player.findViewById(R.id.seekbar);
            // The listener is called directly with fromUser true, as a real drag reports, because
            // setProgress from code reports fromUser false.
            SeekBar.OnSeekBarChangeListener drag = ReflectionHelpers.getField(bar, "mOnSeekBarChangeListener");
            for (int at : new int[]{20_000, 30_000, 40_000}) {
                bar.setProgress(at);
                drag.onProgressChanged(bar, at, true);
            }
            // Three drags must leave one thread, not one per drag.
            assertEquals(1, progressThreads(player).size());
        } finally {
            // The teardown runs in finally so the activity is destroyed, and its thread told to
            // stop, even when an assertion above fails.
            controller.pause().stop().destroy();
        }
        // Leaving the screen ends the progress thread and frees the player.
        for (Thread thread : progressThreads(player)) {
            // The test waits up to two seconds for each thread to notice the teardown and exit.
            thread.join(2000);
        }
        assertEquals(List.of(), progressThreads(player));
        // END is the state the shadow player reaches once the player is released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(media).getState());
    }

    private static List<Thread> progressThreads(BoFangActivity player) {
        List<Thread> threads = new ArrayList<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // this$0 is the inner thread's reference to its enclosing activity, so only threads of
            // this player count, not ones left by other activities.
            if (thread instanceof BoFangActivity.MyThread && ReflectionHelpers.getField(thread, "this$0") == player) {
                threads.add(thread);
            }
        }
        return threads;
    }

    @Test
    public void timeReadsMinutesAndSeconds() {
        // get() without setup() skips the lifecycle, which calculateTime does not need.
        BoFangActivity player = Robolectric.buildActivity(BoFangActivity.class).get();
        assertEquals("00:00", player.calculateTime(0));
        assertEquals("00:09", player.calculateTime(9));
        // 65 seconds splits into 1 minute and 5 seconds, each padded to two digits.
        assertEquals("01:05", player.calculateTime(65));
        assertEquals("10:00", player.calculateTime(600));
    }
}
