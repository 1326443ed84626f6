/*
 * Abstract binding for a confirm-delete dialog. It exposes the cancel and confirm buttons and
 * holds four bindable strings: the title, the body and the two button labels. Subclasses implement
 * the setters, and no getters read the m fields. The single inflate method uses
 * LayoutIds.dialog_delete with the default component.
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

public abstract class DialogDeleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @Bindable
  protected String mBody;

  @Bindable
  protected String mCancel;

  @Bindable
  protected String mConfirm;

  @Bindable
  protected String mTitle;

  /**
   * Only the two buttons arrive as views; the texts reach the layout through the four setters.
   */
  protected DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  public abstract void setBody(@Nullable String body);

  public abstract void setCancel(@Nullable String cancel);

  public abstract void setConfirm(@Nullable String confirm);

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, LayoutIds.dialog_delete, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
