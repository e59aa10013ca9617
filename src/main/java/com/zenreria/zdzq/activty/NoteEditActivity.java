/*
 * Creates or edits one LitePal NoteModel. A note_id extra of -1, or none at all, means a new note.
 * Any other id loads that note, fills the fields and shows the delete button. Saving requires a
 * non-empty trimmed title, creates the model if none was loaded, stores it and closes the screen.
 * Delete works only on a loaded note.
 */
package com.zenreria.zdzq.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.zenreria.zdzq.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityNoteEditBinding;
import com.zenreria.zdzq.entity.NoteModel;

import org.litepal.LitePal;

public class NoteEditActivity extends AdActivity<ActivityNoteEditBinding> {
    private NoteModel note;
    @Override
    protected void doOnInit() {
        // 设置标题
        binding.topbar.setTitle("学习笔记");
        // 添加左侧返回按钮，并设置点击事件
        binding.topbar.addLeftBackImageButton().setOnClickListener(v -> {
            // 点击返回时关闭当前界面
            finish();
        });
        // 获取笔记ID
        long noteId = getIntent().getLongExtra("note_id", -1);
        
        // An id with no stored row leaves note null, so the screen behaves as for a new note and
        // delete stays hidden.
        if (noteId != -1) {
            // 编辑现有笔记
            note = LitePal.find(NoteModel.class, noteId);
            if (note != null) {
                binding.etTitle.setText(note.getTitle());
                binding.etContent.setText(note.getContent());
                binding.btnDelete.setVisibility(android.view.View.VISIBLE);
            }
        }

        // 删除按钮点击事件
        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a loaded note there is nothing stored to remove, so the tap is ignored.
                if (note != null) {
                    note.delete();
                    Toast.makeText(NoteEditActivity.this, "已删除", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });

        // 保存按钮点击事件
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveNote();
            }
        });
    }

    private void saveNote() {
        // Both fields are trimmed, so a title of only spaces is rejected just like an empty one.
        String title = binding.etTitle.getText().toString().trim();
        String content = binding.etContent.getText().toString().trim();

        if (TextUtils.isEmpty(title)) {
            Toast.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show();
            return;
        }

        // A note created here is inserted on the first save. A loaded one is updated in place,
        // keeping its id.
        if (note == null) {
            note = new NoteModel();
        }

        note.setTitle(title);
        note.setContent(content);
        // finish follows right after, so each save ends the edit session.
        note.save();

        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        finish();
    }
}
