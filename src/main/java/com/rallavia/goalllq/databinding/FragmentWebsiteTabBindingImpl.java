/*
 * Connects a layout holding a tab strip and a view pager to two variables, a page fragment and a
 * view model, and tracks which of them changed in a bit mask. The setters and setVariable mark
 * bits and request a rebind. executeBindings later consumes the mask but writes nothing to any
 * view, so the two variables are only held for other code to read.
 */
package com.rallavia.goalllq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.rallavia.goalllq.R;

public class FragmentWebsiteTabBindingImpl extends FragmentWebsiteTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the tab_layout and viewPager ids to slots 1 and 2 of the bindings array, which the
    // private constructor casts and hands to the parent; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.viewPager, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Pending-change bits: 0x1 for the page, 0x2 for the view model and 0x4 for a full invalidation.
   * Starting at -1 keeps every bit set until the constructor's invalidateAll replaces the value
   * with 0x4.
   */
  private long mDirtyFlags = -1;

  public FragmentWebsiteTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentWebsiteTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 13 and 19 are the only variables this layout accepts; any other id returns false, which
    // tells the caller the variable was not taken.
    if (13 == variableId) {
      setPage((com.rallavia.goalllq.module.main.wabsite.WebsiteTabFragment) variable);
    }
    else if (19 == variableId) {
      setViewModel((com.rallavia.goalllq.module.main.wabsite.WebsiteTabViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable com.rallavia.goalllq.module.main.wabsite.WebsiteTabFragment page) {
    this.mPage = page;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.rallavia.goalllq.module.main.wabsite.WebsiteTabViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the mask is the whole bind step, so hasPendingBindings reports false afterwards.
      mDirtyFlags = 0;
    }
  }
}
