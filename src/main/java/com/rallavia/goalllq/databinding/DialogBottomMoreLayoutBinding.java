/*
 * Abstract binding for the bottom more sheet of the home screen. It exposes the sheet's nine menu
 * entries as text views. It declares no bindable variables, and its single inflate method uses
 * LayoutIds.dialog_bottom_more_layout with the default component. ActivityMainBindingImpl passes
 * this class to DialogLauncher when click source 1 fires.
 */
package com.rallavia.goalllq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.res.LayoutIds;

public abstract class DialogBottomMoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogAddCollect;

  @NonNull
  public final TextView dialogCollectList;

  @NonNull
  public final TextView dialogDownRecord;

  @NonNull
  public final TextView dialogExit;

  @NonNull
  public final TextView dialogHistoryRecord;

  @NonNull
  public final TextView dialogRefresh;

  @NonNull
  public final TextView dialogSetting;

  @NonNull
  public final TextView dialogTraceless;

  @NonNull
  public final TextView dialogTv5;

  /**
   * The parameters run in alphabetical order by field, not in layout order, so the subclass must
   * map each slot to the right position.
   */
  protected DialogBottomMoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogAddCollect, TextView dialogCollectList, TextView dialogDownRecord, TextView dialogExit, TextView dialogHistoryRecord, TextView dialogRefresh, TextView dialogSetting, TextView dialogTraceless, TextView dialogTv5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogAddCollect = dialogAddCollect;
    this.dialogCollectList = dialogCollectList;
    this.dialogDownRecord = dialogDownRecord;
    this.dialogExit = dialogExit;
    this.dialogHistoryRecord = dialogHistoryRecord;
    this.dialogRefresh = dialogRefresh;
    this.dialogSetting = dialogSetting;
    this.dialogTraceless = dialogTraceless;
    this.dialogTv5 = dialogTv5;
  }

  @NonNull
  public static DialogBottomMoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogBottomMoreLayoutBinding>inflateInternal(inflater, LayoutIds.dialog_bottom_more_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
