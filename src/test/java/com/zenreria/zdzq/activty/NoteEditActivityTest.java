/*
 * Walks a note through home. The 学习笔记 entry opens an empty editor, saving finishes it, and home's
 * list shows the note. Clicking the note's row reopens it filled in for editing, and delete
 * removes it. Home's controller is shared across these steps: open pauses it and builds the editor
 * from the intent home started, and notes resumes it before reading the list. The list is measured
 * and laid out by hand so its rows exist. A second test builds the editor directly to check that a
 * blank title saves nothing.
 */
package com.zenreria.zdzq.activty;

import static com.zenreria.zdzq.Views.texts;
import static com.zenreria.zdzq.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.zenreria.zdzq.R;
import com.zenreria.zdzq.entity.NoteModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Notes: written from home, listed on home, reopened, edited and deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteEditActivityTest {

    @Test
    public void noteIsWrittenReopenedEditedAndDeleted() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        View entry = find(home.get().getWindow().getDecorView(), "学习笔记");
        // The found view is the label, so the loop climbs to the ancestor that holds the click
        // listener.
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }
        entry.performClick();
        NoteEditActivity edit = open(home);
        // A new note has no delete button; it shows only when an existing note is opened.
        assertEquals(View.GONE, edit.findViewById(R.id.btn_delete).getVisibility());
        field(edit, R.id.et_title).setText("单词");
        field(edit, R.id.et_content).setText("apple 苹果");
        edit.findViewById(R.id.btn_save).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        // One note yields two texts in the list: its title, then its content.
        assertEquals(Arrays.asList("单词", "apple 苹果"), notes(home));

        notesList(home).getChildAt(0).performClick();
        edit = open(home);
        // The reopened editor is filled from the saved note.
        assertEquals("单词", field(edit, R.id.et_title).getText().toString());
        assertEquals("apple 苹果", field(edit, R.id.et_content).getText().toString());
        field(edit, R.id.et_content).setText("apple 苹果 banana 香蕉");
        edit.findViewById(R.id.btn_save).performClick();
        // There is still one note, now with the new content, so saving an opened note updates it
        // rather than adding a second.
        assertEquals(Arrays.asList("单词", "apple 苹果 banana 香蕉"), notes(home));

        notesList(home).getChildAt(0).performClick();
        edit = open(home);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.btn_delete).getVisibility());
        edit.findViewById(R.id.btn_delete).performClick();
        assertTrue(edit.isFinishing());
        assertEquals(Collections.emptyList(), notes(home));
    }

    @Test
    public void blankTitleIsRefused() {
        NoteEditActivity edit = Robolectric.buildActivity(NoteEditActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), NoteEditActivity.class)).setup().get();
        // Whitespace alone counts as blank: the toast shows, the editor stays open, and the
        // database stays empty.
        field(edit, R.id.et_title).setText("  ");
        field(edit, R.id.et_content).setText("apple");
        edit.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertTrue(LitePal.findAll(NoteModel.class).isEmpty());
    }

    private static EditText field(NoteEditActivity edit, int id) {
        return edit.findViewById(id);
    }

    /** Home leaves the foreground and the screen it started opens. */
    private static NoteEditActivity open(ActivityController<MainActivity> home) {
        // Pausing home mirrors it leaving the foreground, so that notes can resume it; after that
        // resume, the list shows the change.
        home.pause();
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        return Robolectric.buildActivity(NoteEditActivity.class, intent).setup().get();
    }

    /** Home shows again; the texts of its notes list. */
    private static List<String> notes(ActivityController<MainActivity> home) {
        home.resume();
        return texts(notesList(home));
    }

    private static RecyclerView notesList(ActivityController<MainActivity> home) {
        RecyclerView list = home.get().findViewById(R.id.rv_notes);
        // With no real window to lay the list out, it is measured and laid out at a fixed 720 by
        // 1200 so its row views get created.
        list.measure(MeasureSpec.makeMeasureSpec(720, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1200, MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1200);
        return list;
    }
}
