/*
 * Fills a search result row from a Nav: the site icon with its background colour, the name, the
 * URL, and an add button whose label and colour follow the collect status. The item setter sets
 * dirty bit 0x1 and invalidateAll sets 0x2. Nothing is observed, so a changed collect status
 * appears only after the item is set again or the binding is invalidated.
 */
package com.rallavia.goalllq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.hftn.base.util.BindingAdapters;
import com.rallavia.goalllq.data.bean.web.Nav;

public class ItemSearchBindingImpl extends ItemSearchBinding {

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
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final android.widget.TextView mboundView4;

  private long mDirtyFlags = -1;

  public ItemSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, all found by the layout's binding tags, since no view is mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so no observable inside the Nav is watched.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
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
    Nav item = mItem;
    // A null item skips both blocks, so a reused row keeps its previous icon and texts.
    if ((dirtyFlags & (0x1L | 0x2L)) != 0 && item != null) {
          BindingAdapters.loadSiteIcon(this.mboundView1, item.getIcon_url(), item.getBgcolor());
          TextViewBindingAdapter.setText(this.mboundView2, item.getName());
          TextViewBindingAdapter.setText(this.mboundView3, item.getUrl());
    }
    if ((dirtyFlags & (0x1L | 0x2L)) != 0 && item != null) {
          // getCollectStatus picks one of two fixed labels and a matching colour: true gives the
          // first label in color_99, and false gives the second in color_main.
          TextViewBindingAdapter.setText(this.mboundView4, item.getCollectStatus() ? "已添加" : "+ 添加");
          // getColorFromResource resolves the colour id through this view's context.
          this.mboundView4.setTextColor(getColorFromResource(this.mboundView4, item.getCollectStatus() ? com.rallavia.goalllq.R.color.color_99 : com.rallavia.goalllq.R.color.color_main));
    }
  }

}
