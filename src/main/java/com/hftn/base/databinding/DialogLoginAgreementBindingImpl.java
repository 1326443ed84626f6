/*
 * Fills in DialogLoginAgreementBinding by finding its views through the id table built in the
 * static block, then keeps only a dirty flag, since nothing is bound. The public constructor maps
 * the view tree, and the private one hands the found views to the superclass and marks everything
 * dirty. executeBindings only clears that flag.
 */
package com.hftn.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hftn.base.R;

/**
 * The layout declares no variables; its three views are found by id.
 */
public class DialogLoginAgreementBindingImpl extends DialogLoginAgreementBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Values are slots in the array mapBindings returns: content 1, cancel 2, confirm 3. That is
    // why the constructor reads bindings[2], [3] and [1] for cancel, confirm and content.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content, 1);
    sViewsWithIds.put(R.id.cancel, 2);
    sViewsWithIds.put(R.id.confirm, 3);
  }

  /**
   * Starts at -1, with every bit set, so the binding counts as pending even before invalidateAll
   * runs.
   */
  private long mDirtyFlags = -1;

  public DialogLoginAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // bindings[0] is the root LinearLayout; the id'd views follow.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogLoginAgreementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, as no observable is watched; onFieldChange accordingly reports no change.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
    // Returns true for any id while storing nothing, so setting BR.item or any other variable on
    // this binding has no effect.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No views need writing; clearing the flag makes hasPendingBindings false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
