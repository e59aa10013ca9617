/*
 * Edit screen for one timetable cell, a DatakcbModel passed in the "model" extra. Four TextViews
 * are filled through QMUI input dialogs. save() requires all four, updates the row by its id
 * through LitePal, posts a SaveEvent on EventBus and finishes. An empty name puts the screen in
 * add mode; otherwise it is in edit mode with a delete button that blanks the four columns instead
 * of removing the row. The @BindView fields are assigned by AddScheduleActivity_ViewBinding, and
 * doOnInit uses topbar, so that binding must run first.
 */
package com.zenreria.zdzq.activty;

import android.content.ContentValues;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenreria.zdzq.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.AddActivityBinding;
import com.zenreria.zdzq.entity.DatakcbModel;
import com.zenreria.zdzq.entity.SaveEvent;
import com.zenreria.zdzq.util.ThisUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class AddScheduleActivity extends AdActivity<AddActivityBinding> {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.name)
    TextView name;
    /**
     * Field names and ids differ: laoshi is bound to R.id.start and mark to R.id.end, and onClick
     * dispatches by id.
     */
    @BindView(R.id.start)
    TextView laoshi;
    @BindView(R.id.end)
    TextView mark;
    @BindView(R.id.address)
    TextView address;
    private DatakcbModel mModel;

    /**
     * Filled only in loadData's add-mode branch, from ThisUtils.getTime(count) in index order 0 to
     * 3.
     */
    private int mStartHour, mStartMinute, mEndHour, mEndMinute;

    @Override
    protected void doOnInit() {
        topbar.addLeftImageButton(R.drawable.ic_arrow_white, R.id.topbar_left_btn).setOnClickListener(view -> finish());

        // The extra is required. Without it mModel is null and loadData fails at model.getName().
        mModel = (DatakcbModel) getIntent().getSerializableExtra("model");
        loadData(mModel);
        showSecondPageAd_TwoBanner(findViewById(R.id.bannerView), findViewById(R.id.bannerView2));
    }

    @OnClick({R.id.name, R.id.start, R.id.end, R.id.address, R.id.save})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.name:
                input(name, "在此输入课程名称");
                break;
            case R.id.start:
                input(laoshi, "在此输入上课老师");
                break;
            case R.id.end:
                input(mark, "在此输入备注");
                break;
            case R.id.address:
                input(address, "在此输入上课地点");
                break;
            case R.id.save:
                save();
                break;
            default:;
        }
    }

    /**
     * The confirm button writes the text only if it is non-empty. Otherwise it toasts the hint and
     * leaves the dialog open. Cancel leaves the TextView unchanged. Text is not trimmed here, so
     * whitespace-only input is accepted now and rejected later by save().
     */
    private void input(TextView textView, String hint) {
        final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(mActivity);
        builder.setTitle("标题")
                .setPlaceholder(hint)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // Read when the click happens, through the captured builder, so it
                        // reflects what the user typed.
                        CharSequence text = builder.getEditText().getText();
                        if (text != null && text.length() > 0) {
                            textView.setText(text.toString());
                            dialog.dismiss();
                        } else {
                            Toast.makeText(mActivity, hint, Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .show();
    }

    private void save() {
        String name_s = name.getText().toString().trim();
        String address_s = address.getText().toString().trim();
        String laoshi_s = laoshi.getText().toString().trim();
        String mark_s = mark.getText().toString().trim();
        // Checks run in the order name, laoshi, mark, address. Only the first empty field's toast
        // is shown before returning.
        if (TextUtils.isEmpty(name_s)) {
            showToast("请填写课程名称");
            return;
        } else if (TextUtils.isEmpty(laoshi_s)) {
            showToast("请填写课程老师");
            return;
        } else if (TextUtils.isEmpty(mark_s)) {
            showToast("请填写课程备注");
            return;
        } else if (TextUtils.isEmpty(address_s)) {
            showToast("请填写地点");
            return;
        }
        // Keys must match the DatakcbModel column names. update() touches only the row with
        // mModel's id, and its returned row count is ignored.
        ContentValues values = new ContentValues();
        values.put("name",name_s);
        values.put("laoshi",laoshi_s);
        values.put("mark",mark_s);
        values.put("address",address_s);
        LitePal.update(DatakcbModel.class, values,mModel.getId());
        showToast("保存成功");
        // Posted before finish() so subscribers can reload the timetable.
        EventBus.getDefault().post(new SaveEvent());
        finish();
    }

    private void loadData(DatakcbModel model) {
        // Add or edit mode is decided solely by whether the stored name is empty.
        if (TextUtils.isEmpty(model.getName())) {
            topbar.setTitle("添加课程");
            List<Integer> time = ThisUtils.getTime(model.getCount());
            mStartHour = time.get(0);
            mStartMinute = time.get(1);
            mEndHour = time.get(2);
            mEndMinute = time.get(3);
        } else {
            topbar.setTitle("修改课程");
            // Deleting sets the four columns to "" rather than removing the row. The cell keeps
            // existing with an empty name, so reopening it lands in add mode.
            topbar.addRightTextButton("删除",R.id.topbar_right_btn).setOnClickListener(view -> {
                ContentValues values = new ContentValues();
                values.put("name","");
                values.put("laoshi","");
                values.put("mark","");
                values.put("address","");
                LitePal.update(DatakcbModel.class, values,mModel.getId());
                showToast("删除成功");
                EventBus.getDefault().post(new SaveEvent());
                finish();


            });
            // Name and address are shown only in edit mode, while laoshi and mark below are copied
            // in both modes.
            name.setText(model.getName());
            address.setText(model.getAddress());
        }
        laoshi.setText(model.getLaoshi());
        mark.setText(model.getMark());

    }
}
