/*
 * Holds the binding for the item_website layout. It keeps the bound Nav in the bindable mItem,
 * leaves setItem for the concrete subclass, and builds instances through
 * ViewDataBinding.inflateInternal using the app's default binding component.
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
import com.rallavia.goalllq.data.bean.web.Nav;

public abstract class ItemWebsiteBinding extends ViewDataBinding {
  @Bindable
  protected Nav mItem;

  protected ItemWebsiteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Nav item);

  @NonNull
  public static ItemWebsiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemWebsiteBinding>inflateInternal(inflater, LayoutIds.item_website, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
