/*
 * Binds the dialog_traceless_layout layout, whose one exposed view is a FrameLayout held as
 * dialogTracelessLayout. Callers get an instance either by inflating the layout through one of the
 * inflate overloads or by wrapping an already inflated view with bind. Both paths hand
 * LayoutIds.dialog_traceless_layout to ViewDataBinding, which returns the matching binding object.
 */
package com.rallavia.goalllq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

public abstract class DialogTracelessLayoutBinding extends ViewDataBinding {

  /**
   * Set once in the constructor and never null, so callers can use the container directly after
   * inflate or bind.
   */
  @NonNull
  public final FrameLayout dialogTracelessLayout;

  public DialogTracelessLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout dialogTracelessLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTracelessLayout = dialogTracelessLayout;
  }

  @NonNull
  public static DialogTracelessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. With attachToRoot true the inflated tree is
    // added to root; with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTracelessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogTracelessLayoutBinding>inflateInternal(inflater, LayoutIds.dialog_traceless_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogTracelessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTracelessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root view gets no container layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<DialogTracelessLayoutBinding>inflateInternal(inflater, LayoutIds.dialog_traceless_layout, null, false, bindingComponent);
  }

  public static DialogTracelessLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTracelessLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Reuses the view's existing tree instead of inflating a new one; the layout id tells the
    // lookup which binding to build for it.
    return (DialogTracelessLayoutBinding)bind(bindingComponent, view, LayoutIds.dialog_traceless_layout);
  }
}
