/*
 * Drives TranslateVoiceActivity under Robolectric, reaching it as a user would: MainActivity's 翻译
 * entry, then EnActivity's qib2 button. Each test then presses and releases the record button,
 * picks language pairs from the menu dialog, or feeds results straight into the client's listener.
 * Every test must call open() first, because it sets the activity and list fields that touch,
 * pickLanguage and assertRow read. The TransAsrClient here answers every stopped recognition with
 * an error result, so a recorded turn ends in the 识别失败！ dialog. Successful bubbles can only be
 * added by calling the stored listener by reflection.
 */
package com.zenreria.zdzq.activty;

import static com.zenreria.zdzq.Views.find;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.baidu.translate.asr.TransAsrClient;
import com.baidu.translate.asr.data.TransAsrResult;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogMenuItemView;
import com.zenreria.zdzq.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TranslateVoiceActivityTest {

    /**
     * Set by open(); it is the screen every helper acts on.
     */
    private TranslateVoiceActivity activity;
    private RecyclerView list;

    @Test
    public void switchesLanguageAndRecords() {
        open();
        // The screen starts with two greeting rows, a left bubble in Chinese and a right bubble in
        // English.
        assertRow(0, R.layout.item_translate_voice_left, "欢迎使用语音翻译，目前支持中英互译");
        assertRow(1, R.layout.item_translate_voice_right, "Press the button below to speak");

        ((RadioButton) activity.findViewById(R.id.rb_translate_voice2)).setChecked(true);
        // Granting both permissions first makes the press open the voice dialog directly, instead
        // of the reason dialog seen in the next test.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        touch(MotionEvent.ACTION_DOWN);
        Dialog voice = ShadowDialog.getLatestDialog();
        assertTrue(voice.isShowing());
        // Checking the second radio button switches the side being recorded to English, which the
        // dialog title shows.
        assertEquals("Speak English", ((TextView) voice.findViewById(R.id.tv_title)).getText().toString());
        // Releasing stops recognition, and the client answers with an error result, so the voice
        // dialog closes and a failure dialog appears.
        touch(MotionEvent.ACTION_UP);
        assertFalse(voice.isShowing());
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "识别失败！"));

        // Picking a new pair adds two rows to the two greetings, with the Chinese greeting for the
        // new pair at position 2.
        pickLanguage("中日对话");
        assertEquals(4, list.getAdapter().getItemCount());
        assertRow(2, R.layout.item_translate_voice_left, "欢迎使用语音翻译，目前支持中日互译");
        assertEquals("日本語を話す", ((TextView) activity.findViewById(R.id.rb_translate_voice2)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rb_translate_voice2).getVisibility());
        // Picking the pair already in use adds nothing, so the count stays at 4.
        pickLanguage("中日对话");
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void asksForPermissionsBeforeRecording() {
        open();
        touch(MotionEvent.ACTION_DOWN);
        Dialog reason = ShadowDialog.getLatestDialog();
        View dialog = reason.getWindow().getDecorView();
        assertNotNull(find(dialog, "录音和存储权限，用于录音和保存录音"));
        // The press is released while the request is open: granting records nothing.
        touch(MotionEvent.ACTION_UP);
        // The listener sits on an ancestor of the 确定 text, which click() finds by climbing the
        // parents.
        click(find(dialog, "确定"));
        ShadowActivity.PermissionsRequest req = shadowOf(activity).getLastRequestedPermission();
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(req.requestedPermissions);
        // The activity sees two results, both 0, which is PERMISSION_GRANTED, one for each
        // requested permission.
        activity.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{0, 0});
        // No new dialog appeared after the grant, so the latest is still the reason dialog.
        assertEquals(reason, ShadowDialog.getLatestDialog());
        assertFalse(ReflectionHelpers.<Boolean>getField(ReflectionHelpers.getField(activity, "client"), "recording"));

        touch(MotionEvent.ACTION_DOWN);
        Dialog voice = ShadowDialog.getLatestDialog();
        assertTrue(voice.isShowing());
        assertEquals("说中文", ((TextView) voice.findViewById(R.id.tv_title)).getText().toString());
        touch(MotionEvent.ACTION_UP);
        assertFalse(voice.isShowing());
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "识别失败！"));
    }

    @Test
    public void recognisedSpeechAddsABubbleOnItsSide() {
        open();
        // The client and its listener are private, so they are read by reflection.
        TransAsrClient client = ReflectionHelpers.getField(activity, "client");
        TransAsrClient.OnRecognizeListener listener = ReflectionHelpers.getField(client, "listener");
        listener.onRecognized(0, new TransAsrResult(0, "", "zh", "en", "你好", "Hello"));
        listener.onRecognized(0, new TransAsrResult(0, "", "en", "zh", "thank you", "谢谢"));
        // A non-zero errorCode adds no row, so only the first two results appear, after the two
        // greetings.
        listener.onRecognized(1, new TransAsrResult(0, "", "zh", "en", "世界", "world"));
        assertEquals(4, list.getAdapter().getItemCount());
        // A result whose from is "zh" goes on the left; one whose from is "en" goes on the right.
        assertRow(2, R.layout.item_translate_voice_left, "你好", "Hello");
        assertRow(3, R.layout.item_translate_voice_right, "thank you", "谢谢");
    }

    /** Home 翻译, then EnActivity's 语音翻译. */
    private void open() {
        // The click is sent to the view carrying the 翻译 text, or to its nearest clickable
        // ancestor.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(find(home.getWindow().getDecorView(), "翻译"));
        EnActivity en = Robolectric.buildActivity(EnActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        en.findViewById(R.id.qib2).performClick();
        // Runs work the click posted to the main looper, so the started intent exists before it is
        // read.
        shadowOf(getMainLooper()).idle();
        activity = Robolectric.buildActivity(TranslateVoiceActivity.class, shadowOf(en).getNextStartedActivity()).setup().get();
        list = activity.findViewById(R.id.recycler_translate_voice);
    }

    /**
     * The dialog shows each pair as text, but the click listener sits on the enclosing
     * QMUIDialogMenuItemView, so the search climbs to it.
     */
    private void pickLanguage(String pair) {
        activity.findViewById(R.id.qtv_language).performClick();
        View item = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), pair);
        while (!(item instanceof QMUIDialogMenuItemView)) {
            item = (View) item.getParent();
        }
        item.performClick();
        shadowOf(getMainLooper()).idle();
    }

    private void touch(int action) {
        long now = SystemClock.uptimeMillis();
        // The event is built at (0, 0) with a zero down time offset. Idling afterwards lets posted
        // dialog changes take effect before the assertions.
        activity.findViewById(R.id.qib_record).dispatchTouchEvent(MotionEvent.obtain(now, now, action, 0, 0, 0));
        shadowOf(getMainLooper()).idle();
    }

    /** The row's bubble layout and its texts (recognised text, then translation). */
    private void assertRow(int position, int layout, String... texts) {
        // Without an explicit measure and layout no view holders are bound, and
        // findViewHolderForAdapterPosition returns null. The 4000 px height leaves room for all
        // rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // The adapter uses the row's layout resource id as its view type, so left and right
        // bubbles are told apart this way.
        assertEquals(layout, list.getAdapter().getItemViewType(position));
        String[] shown = {((TextView) row.findViewById(R.id.tv_item1)).getText().toString(),
                ((TextView) row.findViewById(R.id.tv_item2)).getText().toString()};
        // Trimming to texts.length lets a one-text call check only tv_item1.
        assertArrayEquals(texts, Arrays.copyOf(shown, texts.length));
    }

    /**
     * Starts at the found text view and walks up until some ancestor has a click listener. A view
     * with none up to the root would fail with a cast or null error.
     */
    private static void click(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
