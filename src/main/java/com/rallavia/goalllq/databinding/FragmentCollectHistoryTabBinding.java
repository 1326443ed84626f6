/*
 * Binds the fragment_collect_history_tab layout, exposing the adContainer FrameLayout and a
 * QMUIViewPager, and holds two bindable variables: the owning CollectHistoryTabFragment page and
 * its CollectHistoryViewModel. The getters return the stored fields, and the abstract setters are
 * implemented by a subclass. Instances come from the inflate overloads, which build a fresh tree,
 * or from bind on an inflated view. Both paths pass LayoutIds.fragment_collect_history_tab to
 * ViewDataBinding.
 */
package com.rallavia.goalllq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

import collect.CollectHistoryTabFragment;
import collect.CollectHistoryViewModel;

import com.qmuiteam.qmui.widget.QMUIViewPager;

public abstract class FragmentCollectHistoryTabBinding extends ViewDataBinding {

  /**
   * Both view fields are final and set in the constructor, so they keep pointing at the same views
   * for the binding's lifetime.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final QMUIViewPager viewPager;

  /**
   * Holds whatever setPage last stored; it is null until then.
   */
  @Bindable
  protected CollectHistoryTabFragment mPage;

  /**
   * Holds whatever setViewModel last stored; it is null until then.
   */
  @Bindable
  protected CollectHistoryViewModel mViewModel;

  public FragmentCollectHistoryTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, QMUIViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.viewPager = viewPager;
  }

  public abstract void setPage(@Nullable CollectHistoryTabFragment page);

  @Nullable
  public CollectHistoryTabFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable CollectHistoryViewModel viewModel);

  @Nullable
  public CollectHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCollectHistoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectHistoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Looks up the layout by id and returns its binding object; attachToRoot decides whether the
    // new tree is added to root.
    return ViewDataBinding.<FragmentCollectHistoryTabBinding>inflateInternal(inflater, LayoutIds.fragment_collect_history_tab, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCollectHistoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectHistoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated detached, with no parent to supply layout parameters.
    return ViewDataBinding.<FragmentCollectHistoryTabBinding>inflateInternal(inflater, LayoutIds.fragment_collect_history_tab, null, false, bindingComponent);
  }

  public static FragmentCollectHistoryTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectHistoryTabBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an existing view tree rather than inflating a new one.
    return (FragmentCollectHistoryTabBinding)bind(bindingComponent, view, LayoutIds.fragment_collect_history_tab);
  }
}
