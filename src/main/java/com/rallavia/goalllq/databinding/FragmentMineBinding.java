/*
 * Binds the fragment_mine layout, exposing the nativeAdView FrameLayout and the toolbarRl
 * RelativeLayout, and keeps one bindable variable, the MineFragment page. getPage returns the
 * stored field, while setPage is left abstract for a subclass. Instances come from the inflate
 * overloads or from bind, each keyed by LayoutIds.fragment_mine.
 */
package com.rallavia.goalllq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

import com.rallavia.goalllq.module.mine.MineFragment;

public abstract class FragmentMineBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final RelativeLayout toolbarRl;

  /**
   * Holds the last value given to setPage; it is null before the first call.
   */
  @Bindable
  protected MineFragment mPage;

  /**
   * The two views are taken from the already mapped tree and stored once in final fields, so they
   * cannot be swapped later.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout nativeAdView, RelativeLayout toolbarRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdView = nativeAdView;
    this.toolbarRl = toolbarRl;
  }

  public abstract void setPage(@Nullable MineFragment page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new tree is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, LayoutIds.fragment_mine, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Detached inflation with no parent, so no container layout parameters are applied.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, LayoutIds.fragment_mine, null, false, bindingComponent);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an existing view tree instead of inflating a new one; the layout id selects which
    // binding is built.
    return (FragmentMineBinding)bind(bindingComponent, view, LayoutIds.fragment_mine);
  }
}
