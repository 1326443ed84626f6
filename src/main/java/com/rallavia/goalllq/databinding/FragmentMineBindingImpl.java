/*
 * Connects four text views to click listeners tied to a MineFragment. setPage stores the fragment,
 * sets bit 0x1 and requests a rebind. executeBindings then creates each of the four listener
 * objects once, points them at the current fragment and installs them on mboundView1 to
 * mboundView4. When the fragment is null, the same pass installs null listeners instead. Two more
 * views, found by resource id, go to the parent unbound.
 */
package com.rallavia.goalllq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rallavia.goalllq.R;
import com.rallavia.goalllq.module.mine.MineFragment;

public class FragmentMineBindingImpl extends FragmentMineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // toolbar_rl and native_ad_view fill slots 5 and 6 of the seven-slot array; the constructor
    // passes slot 6 first to match the parent's parameter order.
    sViewsWithIds.put(R.id.toolbar_rl, 5);
    sViewsWithIds.put(R.id.native_ad_view, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  /**
   * Each listener is created lazily in executeBindings and reused afterwards; a new page only
   * changes its target, not the object installed on the view.
   */
  private MineUserAgreementClickListener mPageUserAgreement;
  private MinePrivacyPolicyClickListener mPagePrivacyPolicy;
  private MineFeedbackClickListener mPageFeedback;
  private MineEmptyClickListener mPageEmpty;
  /**
   * 0x1 page, 0x2 full rebind.
   */
  private long mDirtyFlags = -1;

  public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[6]
        , (RelativeLayout) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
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
      // Any nonzero bit, whether the page bit or the full-rebind bit, means a pass is due.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only id 13 is accepted, the same number setPage passes to notifyPropertyChanged; a value of
    // another type fails the cast.
    if (13 == variableId) {
      setPage((MineFragment) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPage(@Nullable MineFragment page) {
    this.mPage = page;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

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
    MineFragment page = mPage;
    View.OnClickListener userAgreement = null, privacyPolicy = null, feedback = null, empty = null;
    // Example: setPage(null) sets 0x1, this block is skipped, and all four locals stay null.
    if ((dirtyFlags & 0x3L) != 0 && page != null) {
      if (mPageUserAgreement == null) mPageUserAgreement = new MineUserAgreementClickListener();
      mPageUserAgreement.setMineFragment(page);
      userAgreement = mPageUserAgreement;
      if (mPagePrivacyPolicy == null) mPagePrivacyPolicy = new MinePrivacyPolicyClickListener();
      mPagePrivacyPolicy.setMineFragment(page);
      privacyPolicy = mPagePrivacyPolicy;
      if (mPageFeedback == null) mPageFeedback = new MineFeedbackClickListener();
      mPageFeedback.setMineFragment(page);
      feedback = mPageFeedback;
      if (mPageEmpty == null) mPageEmpty = new MineEmptyClickListener();
      mPageEmpty.setMineFragment(page);
      empty = mPageEmpty;
    }
    // This runs for either bit whatever the page is, so a null page clears the four click
    // listeners rather than leaving the old ones in place.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView1.setOnClickListener(userAgreement);
      this.mboundView2.setOnClickListener(privacyPolicy);
      this.mboundView3.setOnClickListener(feedback);
      this.mboundView4.setOnClickListener(empty);
    }
  }
}
