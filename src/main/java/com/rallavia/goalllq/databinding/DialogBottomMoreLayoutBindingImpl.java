/*
 * Concrete binding for the bottom more sheet. It maps the nine id'd menu views plus the root
 * LinearLayout and passes the menu views to the abstract binding. No data is bound: invalidateAll
 * sets a single dirty bit, and executeBindings only takes and clears it, so hasPendingBindings
 * becomes false after one pass.
 */
package com.rallavia.goalllq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogBottomMoreLayoutBindingImpl extends DialogBottomMoreLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Menu views take slots 1–9 and the root takes slot 0, for ten slots in all.
    sViewsWithIds.put(com.rallavia.goalllq.R.id.dialog_add_collect, 1);
    sViewsWithIds.put(com.rallavia.goalllq.R.id.dialog_history_record, 2);
    sViewsWithIds.put(com.rallavia.goalllq.R.id.dialog_down_record, 3);
    sViewsWithIds.put(com.rallavia.goalllq.R.id.dialog_traceless, 4);
    sViewsWithIds.put(com.rallavia.goalllq.R.id.dialog_setting, 5);
    sViewsWithIds.put(com.rallavia.goalllq.R.id.dialog_collect_list, 6);
    sViewsWithIds.put(com.rallavia.goalllq.R.id.dialog_refresh, 7);
    sViewsWithIds.put(com.rallavia.goalllq.R.id.dialog_tv5, 8);
    sViewsWithIds.put(com.rallavia.goalllq.R.id.dialog_exit, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public DialogBottomMoreLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private DialogBottomMoreLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to the superclass's alphabetical parameters; e.g. slot 6 (collect list)
    // goes second and slot 9 (exit) goes fourth.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag, then setRootTag attaches this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Every variable id is reported as set and then ignored.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change ever marks this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // No view reads the flags, so clearing them is all a bind does.
      mDirtyFlags = 0;
    }
  }

}
