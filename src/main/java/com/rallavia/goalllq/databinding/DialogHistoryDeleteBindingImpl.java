/*
 * Shows a count inside a sentence. setSize stores the int, sets bit 0x1 and requests a rebind.
 * executeBindings then rebuilds mboundView1's text from fixed text with the count in the middle
 * whenever bit 0x1 or the full-rebind bit 0x2 is set. The close and delete views are found by
 * resource id and only handed to the parent.
 */
package com.rallavia.goalllq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DialogHistoryDeleteBindingImpl extends DialogHistoryDeleteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.rallavia.goalllq.R.id.dialog_delete, 2);
    // dialog_delete goes to slot 2 and dialog_close to slot 3; the constructor passes slot 3 first
    // because the parent takes dialogClose before dialogDelete.
    sViewsWithIds.put(com.rallavia.goalllq.R.id.dialog_close, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  private long mDirtyFlags = -1;

  public DialogHistoryDeleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogHistoryDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    if (16 == variableId) {
      // The cast unboxes an Integer, so a null value throws NullPointerException instead of being
      // stored.
      setSize((int) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setSize(int Size) {
    this.mSize = Size;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & (0x1L | 0x2L)) != 0) {
          // String concatenation writes the int in decimal; for a size of 3, the digit 3 sits
          // between the two fixed pieces of text.
          TextViewBindingAdapter.setText(this.mboundView1, "确定删除选中的" + mSize + "条记录吗？");
    }
  }

}
