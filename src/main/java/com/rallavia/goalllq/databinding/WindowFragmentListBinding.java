/*
 * Abstract data-binding class for the window_fragment_list layout. It holds the layout's
 * RecyclerView and two bindable variables, the page fragment and a WindowViewModel. Subclasses
 * implement the setters, while the getters read the protected fields directly. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id,
 * filling in DataBindingUtil's default component when none is passed.
 */
package com.rallavia.goalllq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;

import com.rallavia.goalllq.module.main.window.WindowListFragment;
import com.rallavia.goalllq.module.main.window.WindowViewModel;

public abstract class WindowFragmentListBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view found in the inflated layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read as is by getPage, so it is null until a page has been set.
   */
  @Bindable
  protected WindowListFragment mPage;

  @Bindable
  protected WindowViewModel mViewModel;

  public WindowFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable WindowListFragment page);

  @Nullable
  public WindowListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable WindowViewModel viewModel);

  @Nullable
  public WindowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WindowFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // The two short overloads add DataBindingUtil.getDefaultComponent() and delegate to the
    // overloads that take a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WindowFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WindowFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: when attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<WindowFragmentListBinding>inflateInternal(inflater, LayoutIds.window_fragment_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WindowFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<WindowFragmentListBinding>inflateInternal(inflater, LayoutIds.window_fragment_list, null, false, component);
  }

  public static WindowFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the window_fragment_list id, so the view must come from that
    // layout for the cast to hold.
    return (WindowFragmentListBinding)bind(component, view, LayoutIds.window_fragment_list);
  }
}
