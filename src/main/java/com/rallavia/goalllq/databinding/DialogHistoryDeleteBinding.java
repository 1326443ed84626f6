/*
 * Declares a layout binding with two text views, dialogClose and dialogDelete, and one bindable
 * int, mSize, which the subclass turns into message text. inflate builds it from
 * LayoutIds.dialog_history_delete using the default binding component.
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

public abstract class DialogHistoryDeleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogClose;

  @NonNull
  public final TextView dialogDelete;

  /**
   * An int field defaults to 0, so if no setSize call comes before the first pass, the message is
   * built with 0.
   */
  @Bindable
  protected int mSize;

  protected DialogHistoryDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogClose, TextView dialogDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClose = dialogClose;
    this.dialogDelete = dialogDelete;
  }

  public abstract void setSize(int size);

  @NonNull
  public static DialogHistoryDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogHistoryDeleteBinding>inflateInternal(inflater, LayoutIds.dialog_history_delete, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
