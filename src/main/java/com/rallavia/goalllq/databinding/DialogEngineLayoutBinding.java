/*
 * Declares the typed fields for a layout that holds a close image and a list. dialogClose is fixed
 * at construction, while the bindable ImgAndTitleBean list and the item listener are stored by the
 * concrete subclass through setList and setOnItemClick. inflate builds an instance from
 * LayoutIds.dialog_engine_layout using the default binding component.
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
import app.res.LayoutIds;
import com.hftn.base.base.OnItemViewListener;
import com.rallavia.goalllq.data.bean.ImgAndTitleBean;
import java.util.List;

public abstract class DialogEngineLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogClose;

  @Bindable
  protected List<ImgAndTitleBean> mList;

  @Bindable
  protected OnItemViewListener<ImgAndTitleBean> mOnItemClick;

  protected DialogEngineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView dialogClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClose = dialogClose;
  }

  public abstract void setList(@Nullable List<ImgAndTitleBean> list);

  public abstract void setOnItemClick(@Nullable OnItemViewListener<ImgAndTitleBean> onItemClick);

  @NonNull
  public static DialogEngineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The binding library picks the concrete class mapped to this layout; attachToRoot decides
    // whether the inflated view is added to root.
    return ViewDataBinding.<DialogEngineLayoutBinding>inflateInternal(inflater, LayoutIds.dialog_engine_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
