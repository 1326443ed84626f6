/*
 * Holds the binding for the item_window_dialog layout. It keeps a bindable Window in mItem and
 * exposes the close ImageView as imgClose for outside code. The concrete subclass passes that view
 * in from its id mapping and implements setItem, and inflate builds the binding with the default
 * component.
 */
package com.rallavia.goalllq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.res.LayoutIds;
import com.rallavia.goalllq.data.bean.web.Window;

public abstract class ItemWindowDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @Bindable
  protected Window mItem;

  protected ItemWindowDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
  }

  public abstract void setItem(@Nullable Window item);

  @NonNull
  public static ItemWindowDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemWindowDialogBinding>inflateInternal(inflater, LayoutIds.item_window_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
