/*
 * Declares a layout binding with two button text views, an EditText, and four bindable strings for
 * the title, the text content and the two button labels. The subclass stores and displays these
 * strings through the four abstract setters. inflate builds it from LayoutIds.dialog_rename_layout
 * using the default binding component.
 */
package com.rallavia.goalllq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.res.LayoutIds;

public abstract class DialogRenameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText dialogEtUrl;

  @Bindable
  protected String mCancel;

  @Bindable
  protected String mConfirm;

  /**
   * This is the one string bound to an editable view; the subclass writes it into dialogEtUrl on
   * each pass where its bit is set.
   */
  @Bindable
  protected String mContent;

  @Bindable
  protected String mTitle;

  protected DialogRenameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnConfirm, EditText dialogEtUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.dialogEtUrl = dialogEtUrl;
  }

  public abstract void setCancel(@Nullable String cancel);

  public abstract void setConfirm(@Nullable String confirm);

  public abstract void setContent(@Nullable String content);

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static DialogRenameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogRenameLayoutBinding>inflateInternal(inflater, LayoutIds.dialog_rename_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
