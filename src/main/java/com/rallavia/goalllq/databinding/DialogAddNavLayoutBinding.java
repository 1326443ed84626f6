/*
 * Abstract binding for the add-nav dialog. It exposes the name and url fields and the close and
 * confirm text views; DialogClickListener reads the two fields when the user confirms. It declares
 * no bindable variables, and its single inflate method uses LayoutIds.dialog_add_nav_layout with
 * the default component.
 */
package com.rallavia.goalllq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.res.LayoutIds;

public abstract class DialogAddNavLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogClose;

  @NonNull
  public final EditText dialogEtName;

  @NonNull
  public final EditText dialogEtUrl;

  @NonNull
  public final TextView dialogNotarize;

  /**
   * Each view is set once here from what the subclass resolved, so the fields never change
   * afterwards.
   */
  protected DialogAddNavLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogClose, EditText dialogEtName, EditText dialogEtUrl, TextView dialogNotarize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClose = dialogClose;
    this.dialogEtName = dialogEtName;
    this.dialogEtUrl = dialogEtUrl;
    this.dialogNotarize = dialogNotarize;
  }

  @NonNull
  public static DialogAddNavLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogAddNavLayoutBinding>inflateInternal(inflater, LayoutIds.dialog_add_nav_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
