/*
 * Binds AddScheduleActivity's view fields and click handling. It looks up views by id in a source
 * view (the window's decor view by default) and assigns them to the target's fields. Each of the
 * five clickable views gets a DebouncingOnClickListener that forwards to target.onClick. unbind()
 * reverses this by nulling the fields and listeners; a second call throws IllegalStateException.
 */
package com.zenreria.zdzq.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AddScheduleActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(). Its null value is what marks the bindings as already released.
   */
  private AddScheduleActivity target;

  private View viewName;

  private View viewLaoshi;

  private View viewMark;

  private View viewAddress;

  private View viewSave;

  public AddScheduleActivity_ViewBinding(AddScheduleActivity target) {
    // Searching from the decor view covers the whole window content, so every id in the activity
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public AddScheduleActivity_ViewBinding(final AddScheduleActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has the wrong type. The quoted description names the field
    // in that error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'onClick'");
    target.name = Utils.castView(view, R.id.name, "field 'name'", TextView.class);
    // Kept so unbind() can detach the listener later, since the fields on target are nulled first.
    viewName = view;
    // The debouncing listener filters rapid repeated clicks before calling target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.start, "field 'laoshi' and method 'onClick'");
    target.laoshi = Utils.castView(view, R.id.start, "field 'laoshi'", TextView.class);
    viewLaoshi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.end, "field 'mark' and method 'onClick'");
    target.mark = Utils.castView(view, R.id.end, "field 'mark'", TextView.class);
    viewMark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'onClick'");
    target.address = Utils.castView(view, R.id.address, "field 'address'", TextView.class);
    viewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The save view gets only a click listener and no target field, so unbind() clears just its
    // listener.
    view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddScheduleActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.name = null;
    target.laoshi = null;
    target.mark = null;
    target.address = null;

    // Removing the listeners drops the views' references to the anonymous classes that capture
    // target.
    viewName.setOnClickListener(null);
    viewName = null;
    viewLaoshi.setOnClickListener(null);
    viewLaoshi = null;
    viewMark.setOnClickListener(null);
    viewMark = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
