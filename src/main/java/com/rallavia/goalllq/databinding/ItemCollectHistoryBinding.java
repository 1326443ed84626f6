/*
 * Declares the public icon views and the bindable variables for a list row that shows a saved
 * history entry with rename and delete icons. It also inflates that row layout through the data
 * binding runtime; the concrete subclass supplies the setters and the bind logic.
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
import androidx.lifecycle.MutableLiveData;
import app.res.LayoutIds;
import com.rallavia.goalllq.data.bean.SearchHistory;

public abstract class ItemCollectHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivRename;

  @Bindable
  protected SearchHistory mItem;

  /**
   * This is a MutableLiveData rather than a plain Boolean, so the row can react when the value
   * changes after binding, not only when a new LiveData is set.
   */
  @Bindable
  protected MutableLiveData<Boolean> mManage;

  protected ItemCollectHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDelete, ImageView ivRename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivRename = ivRename;
  }

  public abstract void setItem(@Nullable SearchHistory item);

  public abstract void setManage(@Nullable MutableLiveData<Boolean> manage);

  @NonNull
  public static ItemCollectHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemCollectHistoryBinding>inflateInternal(inflater, LayoutIds.item_collect_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
