/*
 * Binds a Window to a dialog row made of a LinearLayout root, a name TextView and a preview
 * ImageView. The close icon is found by id and passed up to the parent. Changes only mark bits in
 * mDirtyFlags and request a rebind. executeBindings reads and clears the bits under the lock and,
 * when the item is non-null, writes the name and has Glide load the file at getImgPath.
 */
package com.rallavia.goalllq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bumptech.glide.Glide;
import com.rallavia.goalllq.data.bean.web.Window;
import java.io.File;

public class ItemWindowDialogBindingImpl extends ItemWindowDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The img_close view goes into slot 3 of the 4-slot bindings array, after the three bound
    // views in slots 0 to 2.
    sViewsWithIds.put(com.rallavia.goalllq.R.id.img_close, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.ImageView mboundView2;

  private long mDirtyFlags = -1;

  public ItemWindowDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemWindowDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 means rebind everything. It replaces any pending 0x1, and both bits lead to the same
        // writes in executeBindings.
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
    // Only variable id 5, item, is accepted. Other ids return false, and a value of another type
    // throws at the cast.
    if (5 == variableId) {
      setItem((Window) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable Window Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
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
    Window item = mItem;
    // Nothing is written while item is null, so the dialog row keeps its previous name and image.
    if ((dirtyFlags & (0x1L | 0x2L)) != 0 && item != null) {
          TextViewBindingAdapter.setText(this.mboundView1, item.getName());
          // An empty image path becomes a null Glide model, so no file with an empty name is
          // opened. Any other path is loaded as a File.
          Glide.with(this.mboundView2).load(item.getImgPath().isEmpty() ? null : new File(item.getImgPath())).into(this.mboundView2);
    }
  }

}
