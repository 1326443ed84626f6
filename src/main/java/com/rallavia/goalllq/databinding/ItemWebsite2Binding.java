/*
 * Declares the delete label view and the bindable Nav for a website grid cell, and inflates that
 * cell layout through the data binding runtime; the concrete subclass implements the setter and
 * the bind.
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
import com.rallavia.goalllq.data.bean.web.Nav;

public abstract class ItemWebsite2Binding extends ViewDataBinding {
  /**
   * Public so callers can reach it directly; its visibility is driven by the item's delete status.
   */
  @NonNull
  public final TextView deleteTv;

  @Bindable
  protected Nav mItem;

  protected ItemWebsite2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView deleteTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteTv = deleteTv;
  }

  public abstract void setItem(@Nullable Nav item);

  @NonNull
  public static ItemWebsite2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemWebsite2Binding>inflateInternal(inflater, LayoutIds.item_website_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
