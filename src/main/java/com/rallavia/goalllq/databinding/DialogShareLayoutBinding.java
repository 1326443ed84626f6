/*
 * Declares a layout binding that exposes three text views, shareCopy, shareQq and shareWechat, and
 * has no bindable variables. inflate builds it from LayoutIds.dialog_share_layout using the
 * default binding component, so callers reach the views only through these fields.
 */
package com.rallavia.goalllq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.res.LayoutIds;

public abstract class DialogShareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView shareCopy;

  @NonNull
  public final TextView shareQq;

  @NonNull
  public final TextView shareWechat;

  /**
   * The three views arrive already located by the subclass and stay fixed for the life of the
   * instance.
   */
  protected DialogShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView shareCopy, TextView shareQq, TextView shareWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareCopy = shareCopy;
    this.shareQq = shareQq;
    this.shareWechat = shareWechat;
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogShareLayoutBinding>inflateInternal(inflater, LayoutIds.dialog_share_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
