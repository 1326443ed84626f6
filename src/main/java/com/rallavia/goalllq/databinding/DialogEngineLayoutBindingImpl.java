/*
 * Feeds a list of ImgAndTitleBean items and an item listener into a RecyclerView through
 * BindingAdapters.bindRecyclerView, using the item_engine layout. setList and setOnItemClick store
 * their value and set bits 0x1 and 0x2, and invalidateAll sets 0x4. executeBindings clears the
 * bits and, if any of the three was set, passes both current values in a single call. The close
 * image is found by resource id and handed to the parent with no binding of its own.
 */
package com.rallavia.goalllq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.res.LayoutIds;
import com.hftn.base.base.OnItemViewListener;
import com.rallavia.goalllq.data.bean.ImgAndTitleBean;
import java.util.List;

public class DialogEngineLayoutBindingImpl extends DialogEngineLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // dialog_close carries no binding expression, so it is found by resource id and placed in slot
    // 2 of the three-slot array from mapBindings.
    sViewsWithIds.put(com.rallavia.goalllq.R.id.dialog_close, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView1;

  private long mDirtyFlags = -1;

  public DialogEngineLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogEngineLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    if (6 == variableId) {
      // Ids 6 and 9 match the numbers the two setters pass to notifyPropertyChanged; any other id
      // stores nothing and returns false.
      setList((List<ImgAndTitleBean>) variable);
    }
    else if (9 == variableId) {
      setOnItemClick((OnItemViewListener<ImgAndTitleBean>) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setList(@Nullable List<ImgAndTitleBean> List) {
    this.mList = List;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setOnItemClick(@Nullable OnItemViewListener<ImgAndTitleBean> OnItemClick) {
    this.mOnItemClick = OnItemClick;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags under the lock means a setter that runs during this pass
    // keeps its bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // All three bits lead to the same adapter call, so a change to only the listener (flags 0x2)
    // still resends the list together with it.
    if ((dirtyFlags & (0x1L | 0x2L | 0x4L)) != 0) {
          com.hftn.base.util.BindingAdapters.bindRecyclerView(this.mboundView1, LayoutIds.item_engine, mList, mOnItemClick, null);
    }
  }

}
