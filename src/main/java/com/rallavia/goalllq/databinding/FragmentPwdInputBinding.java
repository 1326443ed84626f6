/*
 * Typed handle for the fragment_pwd_input layout, exposing the password tip TextView and two
 * bindable variables: the input fragment and a PasswordViewModel. The inflate overloads create the
 * views and bind wraps an existing tree; each passes R.layout.fragment_pwd_input to the data
 * binding base class. FragmentPwdInputBindingImpl implements the setters and keeps the views in
 * step with the view model's live data.
 */
package com.rallavia.goalllq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.rallavia.goalllq.R;
import com.rallavia.goalllq.module.main.password.PasswordViewModel;
import com.rallavia.goalllq.module.main.password.PwdInputFragment;

public abstract class FragmentPwdInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPwdTip;

  @Bindable
  protected PwdInputFragment mPage;

  @Bindable
  protected PasswordViewModel mViewModel;

  /**
   * tvPwdTip is the only view exposed; the implementation locates it by id at binding index 20.
   */
  protected FragmentPwdInputBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPwdTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPwdTip = tvPwdTip;
  }

  public abstract void setPage(@Nullable PwdInputFragment page);

  @Nullable
  public PwdInputFragment getPage() {
    return mPage;
  }

  /**
   * The implementation stores the view model and requests a rebind that re-reads its input,
   * phrase-visibility and phrase values.
   */
  public abstract void setViewModel(@Nullable PasswordViewModel viewModel);

  @Nullable
  public PasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPwdInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads accept an explicit component; the non-deprecated ones pass the
   * default component instead.
   */
  @NonNull
  @Deprecated
  public static FragmentPwdInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPwdInputBinding>inflateInternal(inflater, R.layout.fragment_pwd_input, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPwdInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPwdInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPwdInputBinding>inflateInternal(inflater, R.layout.fragment_pwd_input, null, false, component);
  }

  public static FragmentPwdInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPwdInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPwdInputBinding)bind(component, view, R.layout.fragment_pwd_input);
  }
}
