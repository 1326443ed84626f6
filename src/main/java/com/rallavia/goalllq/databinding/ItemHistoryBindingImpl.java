/*
 * Shows or hides the delete area of a history chip from a single nullable Boolean. setShowDelete
 * sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings applies the visibility when
 * either bit is set. Nothing is observed, so a change only shows up through the setter.
 */
package com.rallavia.goalllq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHistoryBindingImpl extends ItemHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only btn_content is found by id, at slot 2. The root and deleteLl at slot 1 come from the
    // layout's binding tags, which the constructor then clears.
    sViewsWithIds.put(com.rallavia.goalllq.R.id.btn_content, 2);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Pending bits: 0x1 for showDelete and 0x2 for a full rebind. Starting at -1 keeps every bit set
   * until the constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1;

  public ItemHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.deleteLl.setTag(null);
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
    if (15 == variableId) {
      setShowDelete((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setShowDelete(@Nullable Boolean ShowDelete) {
    this.mShowDelete = ShowDelete;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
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
          // safeUnbox turns null into false, so null and false both give GONE and only true gives
          // VISIBLE.
          this.deleteLl.setVisibility(safeUnbox(mShowDelete) ? View.VISIBLE : View.GONE);
    }
  }

}
