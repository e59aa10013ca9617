/*
 * Runs the homework timer, opened from home's 作业计时器 entry. It presses buttons by their text and
 * moves the main looper's clock to make time pass. setUp tells the shadow media player the length
 * of the alarm sound, which the alarm plays when a count reaches zero. One test covers a preset,
 * reset and starting from zero; the other covers pause and the alarm at zero.
 */
package com.zenreria.zdzq.activty;

import com.zenreria.zdzq.Views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.zenreria.zdzq.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TimerActivityTest {

    private TimerActivity timer;

    @Before
    public void openFromHome() {
        // The uri is built from the package name and the resource id, and is the one under which
        // the alarm resource is found.
        String alarm = "android.resource://" + ApplicationProvider.getApplicationContext().getPackageName() + "/" + R.raw.alarm_sound;
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(alarm), new ShadowMediaPlayer.MediaInfo(2000, 0));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Views.tap(home.getWindow().getDecorView(), "作业计时器");
        timer = Robolectric.buildActivity(TimerActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void presetCountsDownAndResets() {
        tap("5分钟");
        // The display reads hours:minutes:seconds.
        assertEquals("00:05:00", shown());
        tap("开始");
        pass(3);
        // Three seconds have come off five minutes.
        assertEquals("00:04:57", shown());
        tap("重置");
        assertEquals("00:00:00", shown());
        pass(2);
        // Reset stops the count as well, since the display stays at zero while time passes.
        assertEquals("00:00:00", shown());

        tap("开始");
        pass(2);
        assertEquals("00:00:00", shown());
        // Starting at zero counts nothing and plays no alarm, so mediaPlayer stays null.
        assertNull(ReflectionHelpers.getField(timer, "mediaPlayer"));
    }

    @Test
    public void pauseKeepsTheTimeAndZeroSoundsTheAlarm() {
        tap("5分钟");
        tap("开始");
        pass(3);
        tap("暂停");
        pass(10);
        // Ten paused seconds leave the time where the pause caught it.
        assertEquals("00:04:57", shown());
        tap("开始");
        pass(2);
        assertEquals("00:04:55", shown());

        // 00:04:55 is 295 seconds, so this advance lands exactly on zero.
        pass(295);
        assertEquals("00:00:00", shown());
        // The start button is enabled again once the count reaches zero.
        assertTrue(timer.findViewById(R.id.btn_start).isEnabled());
        MediaPlayer alarm = ReflectionHelpers.getField(timer, "mediaPlayer");
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(alarm).getState());
        assertEquals(R.raw.alarm_sound, shadowOf(alarm).getSourceResId());
    }

    private void tap(String text) {
        Views.tap(timer.getWindow().getDecorView(), text);
    }

    private String shown() {
        return ((TextView) timer.findViewById(R.id.tv_timer)).getText().toString();
    }

    private static void pass(int seconds) {
        // idleFor moves the looper clock forward and runs each delayed tick that falls due within
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
