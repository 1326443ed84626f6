/*
 * Typed handle for the fragment_password_setting layout, with two bindable variables (the page
 * fragment and its view model) and no public view fields. Instances come from the inflate
 * overloads, which create the views, or from bind, which wraps an existing view tree. Each path
 * passes R.layout.fragment_password_setting to the data binding base class, and
 * FragmentPasswordSettingBindingImpl fills in the setters.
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
import com.rallavia.goalllq.R;
import com.rallavia.goalllq.module.main.password.PasswordSettingFragment;
import com.rallavia.goalllq.module.main.password.PasswordSettingViewModel;

public abstract class FragmentPasswordSettingBinding extends ViewDataBinding {
  @Bindable
  protected PasswordSettingFragment mPage;

  @Bindable
  protected PasswordSettingViewModel mViewModel;

  /**
   * No views are passed up, because this type exposes none; the click handling lives entirely in
   * the implementation.
   */
  protected FragmentPasswordSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable PasswordSettingFragment page);

  @Nullable
  public PasswordSettingFragment getPage() {
    return mPage;
  }

  /**
   * The implementation only records the view model and marks it dirty; no view is derived from it.
   */
  public abstract void setViewModel(@Nullable PasswordSettingViewModel viewModel);

  @Nullable
  public PasswordSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordSettingBinding>inflateInternal(inflater, R.layout.fragment_password_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root with attachToRoot false yields a detached view tree that the caller must place.
   */
  @NonNull
  @Deprecated
  public static FragmentPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordSettingBinding>inflateInternal(inflater, R.layout.fragment_password_setting, null, false, component);
  }

  public static FragmentPasswordSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasswordSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPasswordSettingBinding)bind(component, view, R.layout.fragment_password_setting);
  }
}
