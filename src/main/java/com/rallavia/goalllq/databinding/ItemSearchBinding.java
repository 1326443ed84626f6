/*
 * Declares the bindable Nav for a search result row and inflates that row layout through the data
 * binding runtime; the concrete subclass does the setter and the bind.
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

public abstract class ItemSearchBinding extends ViewDataBinding {
  /**
   * The Nav supplies the icon, name, URL and collect status that the row shows.
   */
  @Bindable
  protected Nav mItem;

  protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Nav item);

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, LayoutIds.item_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
