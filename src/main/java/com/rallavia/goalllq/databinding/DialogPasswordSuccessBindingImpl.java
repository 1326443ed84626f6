/*
 * Writes one string to the title view. setTitle stores it, sets bit 0x1, notifies property 17 and
 * requests a rebind, and executeBindings copies it to mboundView1 when bit 0x1 or the full-rebind
 * bit 0x2 is set. The two buttons are found by resource id and given to the parent, and they
 * receive no bound values.
 */
package com.rallavia.goalllq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DialogPasswordSuccessBindingImpl extends DialogPasswordSuccessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.rallavia.goalllq.R.id.btn_cancel, 2);
    // The buttons have no binding expression, so mapBindings places them by id in slots 2 and 3 of
    // a four-slot array; slots 0 and 1 hold the LinearLayout and the title view.
    sViewsWithIds.put(com.rallavia.goalllq.R.id.btn_confirm, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  private long mDirtyFlags = -1;

  public DialogPasswordSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogPasswordSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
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
    // Only id 17 is recognised, the same number setTitle passes to notifyPropertyChanged; any
    // other id returns false.
    if (17 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The reset happens under the lock, so a setTitle call made during this pass leaves bit 0x1
    // set for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & (0x1L | 0x2L)) != 0) {
          TextViewBindingAdapter.setText(this.mboundView1, mTitle);
    }
  }

}
