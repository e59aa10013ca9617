/*
 * Drives the timetable with Robolectric: it reads the week header, the period column and the
 * 56-cell grid of KCBActivity. It then edits cells through AddScheduleActivity by tapping a field,
 * typing into the dialog it opens and confirming. Each edit is checked against both the LitePal
 * row and the grid text. clickView idles the main looper after each click, so posted follow-ups
 * have run before any assertion. laidOut measures at a fixed width with unbounded height, so
 * RecyclerViews create every item rather than only those a screen would fit.
 */
package com.zenreria.zdzq.activty;

import static com.zenreria.zdzq.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zenreria.zdzq.R;
import com.zenreria.zdzq.entity.DatakcbModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The timetable: the grid, adding, editing and deleting a course, and renaming the table.
 */
@RunWith(RobolectricTestRunner.class)
public class KCBActivityTest {

    @Test
    public void courseAddedFromHomeShowsInGrid() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(home.getWindow().getDecorView(), "课程表");
        KCBActivity kcb = Robolectric.buildActivity(KCBActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals(Arrays.asList(KCBActivity.week), texts(laidOut(kcb.findViewById(R.id.weekList))));
        List<String> periods = texts(laidOut(kcb.findViewById(R.id.countList)));
        // Each period gives two texts, its number and its time range, so the list alternates
        // between them.
        assertEquals(Arrays.asList("1", "08:00\n08:45", "2", "08:50\n09:35"), periods.subList(0, 4));
        // Period 8's number sits at index 7 × 2 = 14.
        assertEquals("8", periods.get(14));
        RecyclerView grid = laidOut(kcb.findViewById(R.id.scheduleList));
        // 56 cells are 7 weekdays times 8 periods.
        assertEquals(56, grid.getChildCount());

        // Period 2, Wednesday: an empty cell.
        AddScheduleActivity add = tap(kcb, grid, 9);
        // The expected id comes from findAll's ninth row, so the check holds only while the grid
        // lists cells in the same order as the stored rows.
        long id = LitePal.findAll(DatakcbModel.class).get(9).getId();
        assertEquals(id, ((DatakcbModel) add.getIntent().getSerializableExtra("model")).getId());
        assertEquals("添加课程", title(add));
        // The field called start takes the teacher and end takes the note; the row check below
        // confirms that mapping.
        fill(add, R.id.name, "语文");
        fill(add, R.id.start, "王老师");
        fill(add, R.id.end, "带课本");
        fill(add, R.id.address, "301");
        clickView(add.findViewById(R.id.save));
        assertTrue(add.isFinishing());
        DatakcbModel row = LitePal.find(DatakcbModel.class, id);
        assertEquals(Arrays.asList("语文", "王老师", "带课本", "301"), Arrays.asList(row.getName(), row.getLaoshi(), row.getMark(), row.getAddress()));
        // The same grid, built before the edit, now shows the course, so saving reloads the grid
        // of the KCBActivity that is still open. The neighbouring cell 8 stays empty.
        assertEquals(Arrays.asList("语文", "301", "王老师"), texts(cell(grid, 9)));
        assertEquals(Collections.emptyList(), texts(cell(grid, 8)));
    }

    @Test
    public void saveNamesTheFirstEmptyField() {
        // No screen is opened first, so the timetable rows must already exist once the app has
        // started.
        DatakcbModel model = LitePal.findAll(DatakcbModel.class).get(0);
        AddScheduleActivity add = Robolectric.buildActivity(AddScheduleActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), AddScheduleActivity.class).putExtra("model", model)).setup().get();
        // An empty input keeps its dialog open with the hint.
        fill(add, R.id.name, "");
        assertEquals("在此输入课程名称", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        String[] toasts = {"请填写课程名称", "请填写课程老师", "请填写课程备注", "请填写地点"};
        int[] fields = {R.id.name, R.id.start, R.id.end, R.id.address};
        // Each pass saves with the fields from index i onward still empty, so the toast names
        // field i. The pass then fills that field, moving the complaint to the next one.
        for (int i = 0; i < 4; i++) {
            clickView(add.findViewById(R.id.save));
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            assertFalse(add.isFinishing());
            fill(add, fields[i], "x");
        }
        // Save was never clicked after the last field was filled, so the stored name is still
        // empty.
        assertEquals("", LitePal.find(DatakcbModel.class, model.getId()).getName());
    }

    @Test
    public void namedCourseIsEditedAndDeleted() {
        long id = LitePal.findAll(DatakcbModel.class).get(0).getId();
        ContentValues values = new ContentValues();
        values.put("name", "英语");
        values.put("laoshi", "李老师");
        values.put("mark", "默写");
        values.put("address", "202");
        // LitePal.update writes the columns by name straight to the row, so the grid shows a
        // course without going through the edit screen.
        LitePal.update(DatakcbModel.class, values, id);
        KCBActivity kcb = Robolectric.buildActivity(KCBActivity.class).setup().get();
        RecyclerView grid = laidOut(kcb.findViewById(R.id.scheduleList));
        // A cell lists name, address and teacher in that order.
        assertEquals(Arrays.asList("英语", "202", "李老师"), texts(cell(grid, 0)));

        AddScheduleActivity add = tap(kcb, grid, 0);
        // A cell with a name opens in edit mode; the empty cell in the first test opened with the
        // add title.
        assertEquals("修改课程", title(add));
        // The texts come from the layout root in tree order: the top bar's delete action, then the
        // four fields, then the save button.
        assertEquals(Arrays.asList("删除", "英语", "李老师", "默写", "202", "保存"), texts(add.findViewById(R.id.name).getParent()));
        fill(add, R.id.name, "法语");
        clickView(add.findViewById(R.id.save));
        assertEquals(Arrays.asList("法语", "202", "李老师"), texts(cell(grid, 0)));

        add = tap(kcb, grid, 0);
        // Deleting clears the row's four fields rather than removing the row, as the checks below
        // show, so the cell stays in the grid as a free cell.
        clickView(add.findViewById(R.id.topbar_right_btn));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        assertEquals(Collections.emptyList(), texts(cell(grid, 0)));
        DatakcbModel row = LitePal.find(DatakcbModel.class, id);
        assertEquals(Arrays.asList("", "", "", ""), Arrays.asList(row.getName(), row.getLaoshi(), row.getMark(), row.getAddress()));
    }

    @Test
    public void renameRefusesEmptyAndKeepsName() {
        KCBActivity kcb = Robolectric.buildActivity(KCBActivity.class).setup().get();
        TextView title = kcb.findViewById(R.id.tv1);
        // This is the title shown when no other name has been stored.
        assertEquals("第十二周", title.getText().toString());
        clickView(title);
        Dialog dialog = ShadowDialog.getLatestDialog();
        enter("");
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        enter("期末周");
        assertFalse(dialog.isShowing());
        assertEquals("期末周", title.getText().toString());
        // A newly built activity shows the new name, so the name is stored beyond the first
        // activity instance.
        kcb = Robolectric.buildActivity(KCBActivity.class).setup().get();
        assertEquals("期末周", ((TextView) kcb.findViewById(R.id.tv1)).getText().toString());
    }

    /**
     * This clicks the cell, then builds the editor from the Intent that KCBActivity recorded, so
     * the model extra of that cell reaches it.
     */
    private static AddScheduleActivity tap(KCBActivity kcb, RecyclerView grid, int position) {
        clickView(cell(grid, position));
        return Robolectric.buildActivity(AddScheduleActivity.class, shadowOf(kcb).getNextStartedActivity()).setup().get();
    }

    private static String title(Activity activity) {
        return ((QMUITopBarLayout) activity.findViewById(R.id.topbar)).getTitleView().getText().toString();
    }

    /** Taps a field, types text into its input dialog and confirms. */
    private static void fill(Activity activity, int field, String text) {
        clickView(activity.findViewById(field));
        enter(text);
    }

    private static void enter(String text) {
        // The input dialog is the most recent dialog shown; its first EditText takes the text,
        // then its confirm button is clicked.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) find(root, v -> v instanceof EditText)).setText(text);
        click(root, "确定");
    }

    private static void click(View root, String text) {
        // This finds the first view whose text equals text exactly, then climbs to the nearest
        // ancestor with a click listener, as a user's tap would reach it.
        View view = find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        clickView(view);
    }

    /** Clicks, then runs what the click posted (KCBActivity's follow-up, ButterKnife's re-enable). */
    private static void clickView(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends View> T laidOut(T view) {
        // A width of exactly 720 with unspecified height lets the RecyclerView wrap all its
        // content, so it creates a holder for every position.
        view.measure(MeasureSpec.makeMeasureSpec(720, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 720, view.getMeasuredHeight());
        return view;
    }

    private static View cell(RecyclerView grid, int position) {
        // The grid is laid out again first, so rows rebound after a reload carry their new text
        // before the holder is read.
        return laidOut(grid).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * This is a depth-first search in tree order: it returns the first view that passes the test,
     * or null when none does.
     */
    private static View find(View view, Predicate<View> test) {
        if (test.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
