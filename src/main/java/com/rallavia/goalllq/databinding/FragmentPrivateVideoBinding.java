/*
 * Typed handle for the fragment_private_video layout, exposing its RecyclerView and one bindable
 * variable, the page fragment, with no view model. The inflate overloads create the views and bind
 * wraps an existing tree; all of them pass R.layout.fragment_private_video to the data binding
 * base class. FragmentPrivateVideoBindingImpl supplies setPage.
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
import androidx.recyclerview.widget.RecyclerView;
import com.rallavia.goalllq.R;
import com.rallavia.goalllq.module.main.video.PrivateVideoFragment;

public abstract class FragmentPrivateVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected PrivateVideoFragment mPage;

  /**
   * recycler is the only view exposed here; the implementation finds it by its id and places it at
   * binding index 3.
   */
  protected FragmentPrivateVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  /**
   * The implementation stores the page, marks it dirty and requests a rebind that re-points the
   * two click listeners.
   */
  public abstract void setPage(@Nullable PrivateVideoFragment page);

  @Nullable
  public PrivateVideoFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentPrivateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivateVideoBinding>inflateInternal(inflater, R.layout.fragment_private_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivateVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivateVideoBinding>inflateInternal(inflater, R.layout.fragment_private_video, null, false, component);
  }

  /**
   * Uses the default component and casts the base class result to this type.
   */
  public static FragmentPrivateVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivateVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPrivateVideoBinding)bind(component, view, R.layout.fragment_private_video);
  }
}
