/*
 * Declares the bindable ImgAndTitleBean for an engine list row and inflates that row through the
 * data binding runtime, leaving the setter and the bind logic to the concrete subclass.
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
import com.rallavia.goalllq.data.bean.ImgAndTitleBean;

public abstract class ItemEngineBinding extends ViewDataBinding {
  /**
   * The row displays the item's drawable, title and selection flag.
   */
  @Bindable
  protected ImgAndTitleBean mItem;

  protected ItemEngineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ImgAndTitleBean item);

  @NonNull
  public static ItemEngineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemEngineBinding>inflateInternal(inflater, LayoutIds.item_engine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
