/*
 * Binds the dialog_window layout, exposing a RecyclerView, the three ImageView buttons windowAdd,
 * windowBack and windowDelete, and four bindable variables: a list of Window items, a shared click
 * listener, an item-view listener and a list of item view ids. The getters read the protected
 * fields directly, while the abstract setters are left to the subclass, which also marks them
 * dirty and schedules a rebind. Instances come from the inflate overloads or from bind on an
 * inflated view, and each passes LayoutIds.dialog_window to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;

import com.rallavia.goalllq.data.bean.web.Window;
import com.hftn.base.base.OnItemViewListener;

import java.util.List;

public abstract class DialogWindowBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView windowAdd;

  @NonNull
  public final ImageView windowBack;

  @NonNull
  public final ImageView windowDelete;

  /**
   * Items shown in recyclerView. It is written only through setList, so the dirty flag stays in
   * step with the value.
   */
  @Bindable
  protected List<Window> mList;

  /**
   * One listener shared by all three image buttons.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected OnItemViewListener mOnItemView;

  /**
   * Passed together with mList and mOnItemView whenever the recycler contents are rebound.
   */
  @Bindable
  protected List<Integer> mOnItemViewIds;

  public DialogWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ImageView windowAdd, ImageView windowBack, ImageView windowDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.windowAdd = windowAdd;
    this.windowBack = windowBack;
    this.windowDelete = windowDelete;
  }

  /**
   * Implementations store the list and schedule a rebind rather than touching recyclerView at
   * once.
   */
  public abstract void setList(@Nullable List<Window> list);

  @Nullable
  public List<Window> getList() {
    return mList;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnItemView(@Nullable OnItemViewListener onItemView);

  @Nullable
  public OnItemViewListener getOnItemView() {
    return mOnItemView;
  }

  public abstract void setOnItemViewIds(@Nullable List<Integer> onItemViewIds);

  @Nullable
  public List<Integer> getOnItemViewIds() {
    return mOnItemViewIds;
  }

  @NonNull
  public static DialogWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogWindowBinding>inflateInternal(inflater, LayoutIds.dialog_window, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the returned root has no container layout parameters until the
    // caller adds it.
    return ViewDataBinding.<DialogWindowBinding>inflateInternal(inflater, LayoutIds.dialog_window, null, false, bindingComponent);
  }

  public static DialogWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWindowBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Builds the binding over an existing view tree instead of inflating a new one.
    return (DialogWindowBinding)bind(bindingComponent, view, LayoutIds.dialog_window);
  }
}
