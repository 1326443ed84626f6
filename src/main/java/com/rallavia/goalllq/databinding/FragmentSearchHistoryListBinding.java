/*
 * Typed handle for the fragment_search_history_list layout, exposing its EditText and FlowView and
 * carrying two bindable variables: the history list fragment and a SearchViewModel. The inflate
 * overloads create the views and bind wraps an existing tree. Every path passes
 * R.layout.fragment_search_history_list to the data binding base class, and a generated subclass
 * implements the two setters.
 */
package com.rallavia.goalllq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.rallavia.goalllq.R;
import com.rallavia.goalllq.module.main.search.SearchHistoryListFragment;
import com.rallavia.goalllq.module.main.search.SearchViewModel;
import com.rallavia.goalllq.module.view.FlowView;

public abstract class FragmentSearchHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etText;

  @NonNull
  public final FlowView flow;

  @Bindable
  protected SearchHistoryListFragment mPage;

  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * Both view references are assigned once here and remain fixed for the binding's lifetime.
   */
  protected FragmentSearchHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etText, FlowView flow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.flow = flow;
  }

  /**
   * Abstract: the subclass stores the value and schedules a rebind.
   */
  public abstract void setPage(@Nullable SearchHistoryListFragment page);

  @Nullable
  public SearchHistoryListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller must add the
   * returned root view.
   */
  @NonNull
  public static FragmentSearchHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchHistoryListBinding>inflateInternal(inflater, R.layout.fragment_search_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchHistoryListBinding>inflateInternal(inflater, R.layout.fragment_search_history_list, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout rather than creating new ones.
   */
  public static FragmentSearchHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchHistoryListBinding)bind(component, view, R.layout.fragment_search_history_list);
  }
}
