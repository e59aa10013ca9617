/*
 * Builds the home screen as three lists and routes each tap onward: a tool row opens the screen at
 * the same index in screens, a book row hands its category title to BookListActivity, and a note
 * row opens NoteEditActivity with that note's id. doOnInit runs from AdActivity.onCreate and
 * creates the note adapter; onResume, which comes after it, fills that adapter from the database
 * each time the screen returns to the front.
 */
package com.zenreria.zdzq.activty;

import android.content.Intent;

import com.zenreria.zdzq.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.HomeHomeworkAdapter;
import com.zenreria.zdzq.adapter.NoteAdapter;
import com.zenreria.zdzq.adapter.Tab3BookAdapter;
import com.zenreria.zdzq.databinding.ActivityMainBinding;
import com.zenreria.zdzq.entity.NoteModel;

import java.util.Arrays;

import org.litepal.LitePal;

/**
 * Home screen: opens every tool, the three book categories and the saved notes.
 */
public class MainActivity extends AdActivity<ActivityMainBinding> {

    /**
     * Must stay index-aligned with screens: a tap at position 2 opens screens[2], EnActivity, and
     * a tool without a matching screen would throw ArrayIndexOutOfBoundsException.
     */
    public static final String[] tools = {"课程表", "作业计时器", "翻译", "音乐", "放大镜", "学习笔记", "添加今日日程", "管理今日日程", "查看历史日程"};
    /**
     * The screen each entry of tools opens, at the same index.
     */
    private static final Class<?>[] screens = {KCBActivity.class, TimerActivity.class, EnActivity.class, MusicActivity.class, MagnifierActivity.class,
            NoteEditActivity.class, AddNewScheduleActivity.class, ManageScheduleActivity.class, HistoryScheduleActivity.class};
    public static final String[] books = {"学英语", "学数学", "看写作"};

    private NoteAdapter mNoteAdapter;

    @Override
    protected void doOnInit() {
        binding.topbar.setTitle(R.string.app_name);

        HomeHomeworkAdapter toolAdapter = new HomeHomeworkAdapter();
        toolAdapter.setList(Arrays.asList(tools));
        toolAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(mActivity, screens[position])));
        binding.rvTools.setAdapter(toolAdapter);

        Tab3BookAdapter bookAdapter = new Tab3BookAdapter();
        bookAdapter.setList(Arrays.asList(books));
        bookAdapter.setOnItemClickListener((adapter, view, position) -> BookListActivity.Companion.start(mActivity, books[position]));
        binding.rvBooks.setAdapter(bookAdapter);

        mNoteAdapter = new NoteAdapter();
        mNoteAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mActivity, NoteEditActivity.class);
            intent.putExtra("note_id", mNoteAdapter.getItem(position).getId());
            startActivity(intent);
        });
        binding.rvNotes.setAdapter(mNoteAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // findAll with no conditions loads every stored note, so changes made while another screen
        // was in front show on return.
        mNoteAdapter.setList(LitePal.findAll(NoteModel.class));
    }
}
