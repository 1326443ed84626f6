/*
 * Binds one history row to a SearchHistory item and a manage flag. Two sources are observed: the
 * manage LiveData in local field 0 and the item's isSelect ObservableBoolean in local field 1, so
 * their change callbacks set dirty bits 0x1 and 0x2. Setting the item sets 0x4, and invalidateAll
 * sets 0x8. executeBindings snapshots and clears the mask, then refreshes only the views whose
 * inputs are dirty.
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
import androidx.lifecycle.MutableLiveData;
import com.hftn.base.util.BindingAdapters;
import com.rallavia.goalllq.data.bean.SearchHistory;

public class ItemCollectHistoryBindingImpl extends ItemCollectHistoryBinding {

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
  private final android.widget.ImageView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final android.widget.TextView mboundView4;

  private long mDirtyFlags = -1;

  public ItemCollectHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root, four views found by tag, and the two icons at slots 5 and 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemCollectHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 reserves observer slots for the manage LiveData and the isSelect
    // flag. The parent receives slot 6 as ivDelete and slot 5 as ivRename.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.ivRename.setTag(null);
    this.ivDelete.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
      setItem((SearchHistory) variable);
    }
    else if (7 == variableId) {
      setManage((MutableLiveData<Boolean>) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable SearchHistory Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setManage(@Nullable MutableLiveData<Boolean> Manage) {
    // Registering first moves the observer off any earlier LiveData and onto this one, or drops it
    // when Manage is null. After that, a setValue on the old instance no longer dirties this row.
    updateLiveDataRegistration(0, Manage);
    this.mManage = Manage;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId == com.rallavia.goalllq.BR._all) {
      synchronized(this) {
        // Example: a change on local field 1, the isSelect flag, sets bit 1L << 1 = 0x2, which
        // reruns only the selection block in executeBindings.
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change arriving during the bind sets fresh bits for
    // the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchHistory item = mItem;
    ObservableBoolean itemIsSelect = null;
    boolean selected = false;
    // In manage mode the selection icon shows and rename and delete hide. When manage is false, or
    // the LiveData or its value is null, safeUnbox yields false and the reverse holds.
    if ((dirtyFlags & (0x1L | 0x8L)) != 0) {
        boolean manage = safeUnbox(mManage != null ? mManage.getValue() : null);
        this.mboundView1.setVisibility(manage ? View.VISIBLE : View.GONE);
        this.ivRename.setVisibility(manage ? View.GONE : View.VISIBLE);
        this.ivDelete.setVisibility(manage ? View.GONE : View.VISIBLE);
    }
    if ((dirtyFlags & (0x2L | 0x4L | 0x8L)) != 0) {
        if (item != null) {
            itemIsSelect = item.isSelect();
        }
        // Rebinds the observer to the current item's flag, so a later toggle sets bit 0x2. A null
        // item clears the registration and leaves the icon unselected.
        updateRegistration(1, itemIsSelect);
        if (itemIsSelect != null) {
            selected = itemIsSelect.get();
        }
        this.mboundView1.setSelected(selected);
    }
    // With a null item, the icon and both texts keep whatever they showed before.
    if ((dirtyFlags & (0x4L | 0x8L)) != 0 && item != null) {
          BindingAdapters.loadSiteIcon(this.mboundView2, item.getIcon(), item.getBgcolor());
          TextViewBindingAdapter.setText(this.mboundView3, item.getName());
          TextViewBindingAdapter.setText(this.mboundView4, item.getUrl());
    }
  }

}
