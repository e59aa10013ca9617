/*
 * Checks that each home entry starts the expected activity. The test finds each label on
 * MainActivity, clicks the nearest clickable ancestor and compares the recorded Intent's component
 * with the expected class. For the book list it also checks the title extra, and for a saved note
 * it checks the note_id extra.
 */
package com.zenreria.zdzq;

import static com.zenreria.zdzq.Views.find;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zenreria.zdzq.activty.*;
import com.zenreria.zdzq.entity.NoteModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: App, then the home screen; each home entry opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void homeEntriesOpenTheirScreens() {
        // The note is saved before the home screen is built, so its title appears as an entry; its
        // id, set by save, is what the last check expects.
        NoteModel note = new NoteModel();
        note.setTitle("单词");
        note.setContent("apple");
        note.save();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each row pairs a label with the activity its tap must start. Three labels share
        // BookListActivity and are told apart only by the title extra.
        Object[][] entries = {{"课程表", KCBActivity.class}, {"作业计时器", TimerActivity.class}, {"翻译", EnActivity.class},
                {"音乐", MusicActivity.class}, {"放大镜", MagnifierActivity.class}, {"学习笔记", NoteEditActivity.class},
                {"添加今日日程", AddNewScheduleActivity.class}, {"管理今日日程", ManageScheduleActivity.class},
                {"查看历史日程", HistoryScheduleActivity.class}, {"学英语", BookListActivity.class},
                {"学数学", BookListActivity.class}, {"看写作", BookListActivity.class}, {"单词", NoteEditActivity.class}};
        for (Object[] entry : entries) {
            String label = (String) entry[0];
            View view = find(home.getWindow().getDecorView(), label);
            // The TextView showing a label may have no listener of its own, so the loop climbs to
            // the nearest ancestor that has one.
            while (!view.hasOnClickListeners()) {
                view = (View) view.getParent();
            }
            view.performClick();
            // Each tap's Intent is taken off the queue, so the next pass reads only its own.
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(label, ((Class<?>) entry[1]).getName(), intent.getComponent().getClassName());
            if (entry[1] == BookListActivity.class) {
                assertEquals(label, intent.getStringExtra("title"));
            }
            if (label.equals("单词")) {
                assertEquals(note.getId(), intent.getLongExtra("note_id", -1));
            }
        }
    }
}
