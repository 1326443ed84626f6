/*
 * Declares the bindable VideoBean for a video list row and inflates that row through the data
 * binding runtime; the concrete subclass provides the setter and the bind logic.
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
import app.res.LayoutIds;
import com.rallavia.goalllq.data.bean.VideoBean;

public abstract class ItemVideoBinding extends ViewDataBinding {
  /**
   * The row shows the item's thumbnail from its file path, its name and its formatted timestamp.
   */
  @Bindable
  protected VideoBean mItem;

  protected ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable VideoBean item);

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, LayoutIds.item_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
