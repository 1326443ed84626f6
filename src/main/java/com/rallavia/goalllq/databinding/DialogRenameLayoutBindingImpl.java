/*
 * Binds four strings to a layout with a title view, an EditText and two buttons, and attaches a
 * text-change listener to the EditText. Each setter stores its string, sets one bit (0x1 cancel,
 * 0x2 confirm, 0x4 content, 0x8 title) and requests a rebind. executeBindings takes a snapshot of
 * the bits and rewrites only the matching views, while the full-rebind bit 0x10 rewrites all four
 * and installs the listener. setVariable maps ids 2, 3, 4 and 17 to these setters.
 */
package com.rallavia.goalllq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DialogRenameLayoutBindingImpl extends DialogRenameLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  /**
   * Built with this binding and the number 1, then registered on dialogEtUrl as its text-attribute
   * change listener in executeBindings.
   */
  private InverseBindingListener dialogEtUrlandroidTextAttrChanged = new InverseTextListener(this, 1);

  private long mDirtyFlags = -1;

  public DialogRenameLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 is the LinearLayout, 1 the title, 2 the EditText, and 3 and 4 the buttons;
    // with no id table, every view is found by its binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogRenameLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.EditText) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.dialogEtUrl.setTag(null);
    this.btnCancel.setTag(null);
    this.btnConfirm.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
    if (2 == variableId) {
      setCancel((String) variable);
    }
    else if (3 == variableId) {
      setConfirm((String) variable);
    }
    else if (4 == variableId) {
      setContent((String) variable);
    }
    else if (17 == variableId) {
      setTitle((String) variable);
    }
    else {
      // Any id other than the four handled above stores nothing and returns false.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCancel(@Nullable String Cancel) {
    this.mCancel = Cancel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setConfirm(@Nullable String Confirm) {
    this.mConfirm = Confirm;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setContent(@Nullable String Content) {
    this.mContent = Content;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Example: setContent alone leaves 0x4, so only the EditText's text is rewritten and the
      // listener stays as it was installed.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & (0x8L | 0x10L)) != 0) {
          TextViewBindingAdapter.setText(this.mboundView1, mTitle);
    }
    if ((dirtyFlags & (0x4L | 0x10L)) != 0) {
          // On the first pass this runs before the listener is installed at the end of the method,
          // so the initial content is written while that listener is not yet attached.
          TextViewBindingAdapter.setText(this.dialogEtUrl, mContent);
    }
    if ((dirtyFlags & (0x1L | 0x10L)) != 0) {
          TextViewBindingAdapter.setText(this.btnCancel, mCancel);
    }
    if ((dirtyFlags & (0x2L | 0x10L)) != 0) {
          TextViewBindingAdapter.setText(this.btnConfirm, mConfirm);
    }
    // The listener field never changes, so it is installed only on a full rebind; later
    // content-only passes write the text without installing it again.
    if ((dirtyFlags & 0x10L) != 0) {
          TextViewBindingAdapter.setTextWatcher(this.dialogEtUrl, null, null, null, dialogEtUrlandroidTextAttrChanged);
    }
  }

}
