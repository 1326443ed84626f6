/*
 * Declares a layout binding with two button text views and one bindable string, mTitle, whose
 * storage and display are left to the subclass through setTitle. inflate builds it from
 * LayoutIds.dialog_password_success using the default binding component.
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
import app.res.LayoutIds;

public abstract class DialogPasswordSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Stays null until setTitle is called; the subclass writes whatever value it holds, null
   * included, on the first pass.
   */
  @Bindable
  protected String mTitle;

  protected DialogPasswordSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static DialogPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogPasswordSuccessBinding>inflateInternal(inflater, LayoutIds.dialog_password_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
