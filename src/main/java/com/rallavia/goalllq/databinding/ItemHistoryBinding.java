/*
 * Declares the views and the bindable Boolean for a history chip that has a content button and a
 * delete area. It exposes a getter for that Boolean and inflates the layout through the data
 * binding runtime.
 */
package com.rallavia.goalllq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.res.LayoutIds;

public abstract class ItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnContent;

  @NonNull
  public final LinearLayout deleteLl;

  /**
   * A boxed Boolean, so it can be null; the concrete bind treats null like false and hides the
   * delete area.
   */
  @Bindable
  protected Boolean mShowDelete;

  protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnContent, LinearLayout deleteLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContent = btnContent;
    this.deleteLl = deleteLl;
  }

  public abstract void setShowDelete(@Nullable Boolean showDelete);

  @Nullable
  public Boolean getShowDelete() {
    return mShowDelete;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, LayoutIds.item_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
