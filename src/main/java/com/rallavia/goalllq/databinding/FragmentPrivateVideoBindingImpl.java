/*
 * Connects the private video screen's two image buttons to the page fragment and hands the
 * RecyclerView up to the base type. setPage records the fragment, sets dirty bit 0x1 and requests
 * a rebind. executeBindings then takes and clears the bits under the lock; if anything is pending,
 * it points two reusable listeners at the page and attaches them.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rallavia.goalllq.R;
import com.rallavia.goalllq.module.main.video.PrivateVideoFragment;

public class FragmentPrivateVideoBindingImpl extends FragmentPrivateVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The recycler has an id but no binding tag, so this map tells mapBindings to place it at
    // index 3 of the four-slot array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final ImageView mboundView2;
  /**
   * Each listener is created on the first pass that has a page and is then reused; each later pass
   * only swaps its fragment reference.
   */
  private PrivateVideoBackListener mPageBackListener;
  private StoragePermissionRequestListener mPageAddListener;
  /**
   * 0x1 page, 0x2 full rebind.
   */
  private long mDirtyFlags = -1;

  public FragmentPrivateVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentPrivateVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable data is tracked, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with the full-rebind bit 0x2, so the first pass attaches the
    // listeners.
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only id 13 is accepted; any other id returns false.
    if (13 == variableId) {
      setPage((PrivateVideoFragment) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPage(@Nullable PrivateVideoFragment page) {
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
    PrivateVideoFragment page = mPage;
    PrivateVideoBackListener back = null;
    StoragePermissionRequestListener add = null;
    // Mask 0x3 covers both the page bit and the full-rebind bit, so every pending pass reaches
    // this block.
    if ((dirtyFlags & 0x3L) != 0 && page != null) {
      if (mPageBackListener == null) mPageBackListener = new PrivateVideoBackListener();
      mPageBackListener.setPrivateVideoFragment(page);
      back = mPageBackListener;
      if (mPageAddListener == null) mPageAddListener = new StoragePermissionRequestListener();
      mPageAddListener.setPrivateVideoFragment(page);
      add = mPageAddListener;
    }
    // With a null page, both listeners are null here, which removes click handling from the two
    // buttons.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView1.setOnClickListener(back);
      this.mboundView2.setOnClickListener(add);
    }
  }
}
