/*
 * Applies the dialog_window variables to its views, keeping one bit per variable in mDirtyFlags
 * plus a bit that only invalidateAll sets. Each setter stores its value, ORs in its bit under the
 * lock, notifies observers and requests a rebind. executeBindings later takes and clears the bits
 * in one locked step and updates only the views whose inputs changed. The recycler contents, the
 * click-scale effect and the click listeners each depend on a different mask, so setting one
 * variable does not redo unrelated work.
 */
package com.rallavia.goalllq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

import com.rallavia.goalllq.data.adapter.BindAdapterKt;
import com.rallavia.goalllq.data.bean.web.Window;
import com.hftn.base.base.OnItemViewListener;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import java.util.List;

public class DialogWindowBindingImpl extends DialogWindowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final QMUIRoundLinearLayout mboundView0;
  /**
   * Starts with all bits set. The constructor's invalidateAll then replaces this with 0x10, and
   * 0x10 matches all three masks in executeBindings, so the first pass runs every block.
   */
  private long mDirtyFlags = -1;
  public DialogWindowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root layout at 0, recyclerView at 1, windowBack at 2, windowAdd at 3 and
    // windowDelete at 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogWindowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are passed in the base constructor's parameter order, not in index order, so slot
    // 3 goes to windowAdd and slot 2 to windowBack.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        );
    this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
    // Clearing the tags that mapBindings read leaves the views tag-free; setRootTag then records
    // this binding on the root.
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    this.windowAdd.setTag(null);
    this.windowBack.setTag(null);
    this.windowDelete.setTag(null);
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
    // Routes ids 12, 8, 6 and 11 to their typed setters. Any other id returns false, so the caller
    // learns that this layout has no such variable. A value of the wrong type fails the cast with
    // a ClassCastException.
    if (12 == variableId) {
      setOnItemViewIds((List<java.lang.Integer>) variable);
    }
    else if (8 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else if (6 == variableId) {
      setList((List<com.rallavia.goalllq.data.bean.web.Window>) variable);
    }
    else if (11 == variableId) {
      setOnItemView((com.hftn.base.base.OnItemViewListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setList(@Nullable List<Window> List) {
    this.mList = List;
    // Locked because executeBindings reads and clears the same field; the bit stays set until that
    // pass picks it up.
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    // Several setters called within one frame share a single scheduled rebind, since their bits
    // accumulate in mDirtyFlags.
    super.requestRebind();
  }
  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Override
  public void setOnItemView(@Nullable OnItemViewListener OnItemView) {
    this.mOnItemView = OnItemView;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Override
  public void setOnItemViewIds(@Nullable List<Integer> OnItemViewIds) {
    this.mOnItemViewIds = OnItemViewIds;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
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
      // Copying and then zeroing under the lock means that a setter running during this pass sets
      // a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<java.lang.Integer> onItemViewIds = mOnItemViewIds;
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    java.util.List<com.rallavia.goalllq.data.bean.web.Window> list = mList;
    com.hftn.base.base.OnItemViewListener onItemView = mOnItemView;

    // 0x1d is 0x1 | 0x4 | 0x8 | 0x10. Any change to the ids, the list or the item listener, or a
    // full invalidate, rebinds the recycler; a click-listener change alone (0x2) does not.
    if ((dirtyFlags & 0x1dL) != 0) {
          com.hftn.base.util.BindingAdapters.bindRecyclerView(this.recyclerView, LayoutIds.item_window_dialog, list, onItemView, onItemViewIds);
    }
    // Only invalidateAll sets 0x10, so the 0.8 press scale is attached on the first pass and after
    // later full invalidations, not on every variable change.
    if ((dirtyFlags & 0x10L) != 0) {
          BindAdapterKt.bindClickScale(this.windowAdd, 0.8f);
          BindAdapterKt.bindClickScale(this.windowBack, 0.8f);
          BindAdapterKt.bindClickScale(this.windowDelete, 0.8f);
    }
    // 0x12 is 0x2 | 0x10. For example, calling setList and then setOnClickListener before the
    // frame leaves 0x6. Then 0x6 & 0x1d = 0x4 and 0x6 & 0x12 = 0x2, so the recycler and the
    // listeners update while the scale block is skipped.
    if ((dirtyFlags & 0x12L) != 0) {
          com.hftn.base.util.BindingAdapters.bindOnClickListener(onClickListener, this.windowAdd);
          com.hftn.base.util.BindingAdapters.bindOnClickListener(onClickListener, this.windowBack);
          com.hftn.base.util.BindingAdapters.bindOnClickListener(onClickListener, this.windowDelete);
    }
  }
  /* flag mapping
      flag 0 (0x1L): onItemViewIds
      flag 1 (0x2L): onClickListener
      flag 2 (0x4L): list
      flag 3 (0x8L): onItemView
      flag 4 (0x10L): null
    flag mapping end*/
}
