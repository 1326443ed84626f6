/*
 * Binds a website cell to a Nav: the name, an icon, and a delete label shown while the item's
 * deleteStatus ObservableBoolean is true. The icon is either loaded for the site or replaced by a
 * local add drawable for one special entry. The flag is watched at local field 0 and dirty bit
 * 0x1; setItem sets 0x2 and invalidateAll sets 0x4. executeBindings consumes the mask and
 * refreshes only what depends on the set bits.
 */
package com.rallavia.goalllq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bumptech.glide.Glide;
import com.hftn.base.util.BindingAdapters;
import com.rallavia.goalllq.data.bean.web.Nav;

public class ItemWebsite2BindingImpl extends ItemWebsite2Binding {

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
  private final android.widget.ImageView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView3;

  private long mDirtyFlags = -1;

  public ItemWebsite2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemWebsite2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field holds the delete status observer; slot 2 becomes deleteTv in the parent.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.deleteTv.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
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
    if (5 == variableId) {
      setItem((Nav) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable Nav Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId == com.rallavia.goalllq.BR._all) {
      synchronized(this) {
        // A change on the delete status, local field 0, sets 0x1, which reruns only the visibility
        // block.
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Nav item = mItem;
    ObservableBoolean itemDeleteStatus = null;
    boolean deleteStatus = false;
    if ((dirtyFlags & (0x1L | 0x2L | 0x4L)) != 0) {
        if (item != null) {
            itemDeleteStatus = item.getDeleteStatus();
        }
        // Moves the observer to the current item's flag, so toggling that item's delete status
        // updates its own cell. A null item hides the label.
        updateRegistration(0, itemDeleteStatus);
        if (itemDeleteStatus != null) {
            deleteStatus = itemDeleteStatus.get();
        }
        this.deleteTv.setVisibility(deleteStatus ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & (0x2L | 0x4L)) != 0 && item != null) {
          TextViewBindingAdapter.setText(this.mboundView3, item.getName());
          // A cell whose name equals that fixed label and whose icon URL is empty gets the ic_add
          // drawable instead of a site icon.
          if ("添加".equals(item.getName()) && item.getIcon_url().isEmpty()) {
              // Clearing first cancels any Glide request still attached to this reused view, so a
              // late site icon cannot overwrite the add drawable.
              Glide.with(this.mboundView1).clear(this.mboundView1);
              this.mboundView1.setImageResource(com.rallavia.goalllq.R.drawable.ic_add);
          } else {
              BindingAdapters.loadSiteIcon(this.mboundView1, item.getIcon_url(), item.getBgcolor());
          }
    }
  }

}
