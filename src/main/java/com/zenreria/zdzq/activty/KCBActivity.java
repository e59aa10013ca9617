/*
 * Builds a timetable screen from three grids: seven weekday headers, eight lesson-slot numbers in
 * one column, and course cells from LitePal in seven columns. Tapping a cell or the title text
 * records the action in type and shows a video ad. When the ad closes, adCloseCallBack branches on
 * type. It either opens AddScheduleActivity for the tapped cell or asks for a timetable name,
 * which is stored in SharedPreferences. A SaveEvent reloads the cells from the database.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenreria.zdzq.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.CountAdapter;
import com.zenreria.zdzq.adapter.ScheduleAdapter;
import com.zenreria.zdzq.adapter.WeekAdapter;
import com.zenreria.zdzq.databinding.KcbActivityBinding;
import com.zenreria.zdzq.entity.DatakcbModel;
import com.zenreria.zdzq.entity.SaveEvent;
import com.zenreria.zdzq.util.SharedPreferencesUtils;
import com.zenreria.zdzq.util.decoration.GridSpaceItemDecoration;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class KCBActivity extends AdActivity<KcbActivityBinding> {

    public static void start(Context context) {
        Intent intent = new Intent(context, KCBActivity.class);
        context.startActivity(intent);
    }

    /**
     * Eight slot labels for the single-column list and seven day headers, matching the span of 7
     * used by the week and schedule grids.
     */
    public static final Integer counts[] = {1, 2, 3, 4, 5, 6, 7, 8};
    public static final String week[] = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private WeekAdapter mWeekAdapter;
    private ScheduleAdapter mScheduleAdapter;
    private CountAdapter mCountAdapter;
    private DatakcbModel mItem;
    private SharedPreferencesUtils sp;
    /**
     * Pending action for after the ad: -1 none, 0 open the tapped cell, 1 rename the timetable.
     */
    private int type = -1;

    @Override
    protected void doOnInit() {
        // initScheduleList also runs the first loadData, so the cells are filled before the screen
        // is shown.
        initWeekList();
        initScheduleList();
        initCountList();
        binding.tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type has to be set before the ad starts, because the close callback reads it.
                type = 1;
                showVideoAd();
            }
        });
        showFeedAd(binding.fl);
        // The name lives under key "makcname" in the preferences file "name", with the default
        // text shown until the user saves one.
        sp = new SharedPreferencesUtils(mActivity, "name");
        binding.tv1.setText(sp.getValue("makcname", "第十二周"));
    }

    private void initCountList() {
        mCountAdapter = new CountAdapter(Arrays.asList(counts));
        binding.countList.setLayoutManager(new GridLayoutManager(mActivity, 1));
        // The first decoration argument matches the layout manager's span count of 1.
        binding.countList.addItemDecoration((new GridSpaceItemDecoration(1, QMUIDisplayHelper.dp2px(mActivity, 14), QMUIDisplayHelper.dp2px(mActivity, 0))));
        binding.countList.setAdapter(mCountAdapter);
    }

    private void initScheduleList() {
        // The adapter starts with no data, and loadData fills it a few lines later.
        mScheduleAdapter = new ScheduleAdapter(null);

        binding.scheduleList.setLayoutManager(new GridLayoutManager(mActivity, 7));
        binding.scheduleList.addItemDecoration((new GridSpaceItemDecoration(7, QMUIDisplayHelper.dp2px(mActivity, 14), QMUIDisplayHelper.dp2px(mActivity, 2))));
        binding.scheduleList.setAdapter(mScheduleAdapter);
        mScheduleAdapter.setOnItemClickListener((adapter, view, position) -> {
            type = 0;
            // The clicked cell is kept in mItem so the ad-close callback knows which model to
            // open.
            mItem = mScheduleAdapter.getItem(position);
            showVideoAd();
        });
        loadData();
    }

    private void initWeekList() {
        binding.topbar.setTitle("课程表");
        binding.topbar.addLeftImageButton(R.drawable.ic_arrow_white, R.id.topbar_left_btn).setOnClickListener(v -> finish());
        mWeekAdapter = new WeekAdapter(Arrays.asList(week));
        binding.weekList.setLayoutManager(new GridLayoutManager(mActivity, 7));
        binding.weekList.addItemDecoration((new GridSpaceItemDecoration(7, QMUIDisplayHelper.dp2px(mActivity, 0), QMUIDisplayHelper.dp2px(mActivity, 2))));
        binding.weekList.setAdapter(mWeekAdapter);
    }

    @Override
    protected void adCloseCallBack() {
        super.adCloseCallBack();
        // Posting defers the action to the view's message queue, so it runs after the ad-close
        // handling has returned.
        binding.weekList.post(() -> {
            switch (type) {
                case 0:
                    if (mItem != null) {
                        Intent i = new Intent(mActivity, AddScheduleActivity.class);
                        // The whole model goes in as an extra, which putExtra accepts only for
                        // Serializable or Parcelable values.
                        i.putExtra("model", mItem);
                        startActivity(i);
                    }
                    break;
                case 1:
                    QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(mActivity);
                    builder.setTitle("标题")
                            .setPlaceholder("输入课程表名称")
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
                                    // The dialog is dismissed only on non-empty input. An empty
                                    // entry shows a toast and keeps the dialog open.
                                    CharSequence text = builder.getEditText().getText();
                                    if (text != null && text.length() > 0) {
                                        binding.tv1.setText(text.toString());
                                        // It uses the same key read in doOnInit, so the new name
                                        // appears again on the next start.
                                        sp.putValue("makcname", text.toString());
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(mActivity, "名称不能为空", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            })
                            .show();
                    break;
                // At -1, which is the value before any tap, closing the ad does nothing further.
                default:

                    break;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(SaveEvent saveEvent) {
        // Any non-null event triggers a full reload; its contents are not inspected.
        if (saveEvent != null) {
            loadData();
        }
    }

    private void loadData() {
        // Every stored row is fetched, and setNewInstance replaces the adapter's list outright.
        List<DatakcbModel> all = LitePal.findAll(DatakcbModel.class);
        mScheduleAdapter.setNewInstance(all);
    }
}
