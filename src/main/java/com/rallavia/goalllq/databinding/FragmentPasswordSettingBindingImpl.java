/*
 * Wires the three clickable views of the password settings screen to the page fragment. setPage
 * and setViewModel store their value, set a dirty bit and request a rebind. executeBindings later
 * takes and clears the bits under the lock. When the page or a full rebind is pending, it points
 * three reusable listener objects at the page and attaches them; the view model is stored but no
 * view depends on it.
 */
package com.rallavia.goalllq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rallavia.goalllq.module.main.password.PasswordSettingFragment;
import com.rallavia.goalllq.module.main.password.PasswordSettingViewModel;

public class FragmentPasswordSettingBindingImpl extends FragmentPasswordSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final LinearLayout mboundView2;
  @NonNull
  private final LinearLayout mboundView3;
  /**
   * Each listener is created lazily on the first pass that has a page and is then reused; later
   * passes only change its fragment reference.
   */
  private PasswordBackClickListener mPageBack;
  private PasswordSwitchListener mPageSwitch;
  private PasswordDisableClickListener mPageDisable;
  /**
   * 0x1 page, 0x2 viewModel, 0x4 full rebind.
   */
  private long mDirtyFlags = -1;

  public FragmentPasswordSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 is the number of tagged views in the layout, filling indices 0 through 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentPasswordSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing each tag after lookup removes the binding marker the layout left on the view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Overwrites the initial -1 with the full-rebind bit 0x4, so the first pass sets every
    // listener.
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
    // Ids that match neither variable return false, so a caller can tell the variable belongs
    // elsewhere.
    if (13 == variableId) {
      setPage((PasswordSettingFragment) variable);
    }
    else if (19 == variableId) {
      setViewModel((PasswordSettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable PasswordSettingFragment page) {
    this.mPage = page;
    // The flag is set under the same lock that executeBindings uses to read and clear it, so a
    // change made during a pass is not lost.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable PasswordSettingViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  /**
   * No observable fields are registered, so field changes never trigger a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PasswordSettingFragment page = mPage;
    PasswordBackClickListener back = null;
    PasswordSwitchListener lock = null;
    PasswordDisableClickListener disable = null;
    // Mask 0x5 means page or full rebind. A setViewModel call alone sets 0x2, and 0x2 & 0x5 is 0,
    // so it leaves the listeners untouched.
    if ((dirtyFlags & 0x5L) != 0 && page != null) {
      if (mPageBack == null) mPageBack = new PasswordBackClickListener();
      mPageBack.setPasswordFragment(page);
      back = mPageBack;
      if (mPageSwitch == null) mPageSwitch = new PasswordSwitchListener();
      mPageSwitch.setPasswordSettingFragment(page);
      lock = mPageSwitch;
      if (mPageDisable == null) mPageDisable = new PasswordDisableClickListener();
      mPageDisable.setPasswordFragment(page);
      disable = mPageDisable;
    }
    // This block also runs when page is null; the three listeners are then null, and the views
    // stop reacting to clicks.
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView1.setOnClickListener(back);
      this.mboundView2.setOnClickListener(lock);
      this.mboundView3.setOnClickListener(disable);
    }
  }
}
