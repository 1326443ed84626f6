/*
 * Typed handle for the fragment_website_tab layout, exposing its TabLayout and ViewPager and
 * carrying two bindable variables: the tab fragment and a WebsiteTabViewModel. Callers get an
 * instance from an inflate overload, which creates the views, or from bind, which wraps an
 * existing tree. Each path passes R.layout.fragment_website_tab to the data binding base class,
 * and a generated subclass implements the setters.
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
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.rallavia.goalllq.R;
import com.rallavia.goalllq.module.main.wabsite.WebsiteTabFragment;
import com.rallavia.goalllq.module.main.wabsite.WebsiteTabViewModel;

public abstract class FragmentWebsiteTabBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected WebsiteTabFragment mPage;

  @Bindable
  protected WebsiteTabViewModel mViewModel;

  /**
   * The tab bar and the pager are fixed at construction and are exposed directly as public fields.
   */
  protected FragmentWebsiteTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setPage(@Nullable WebsiteTabFragment page);

  /**
   * Returns the last value stored by the subclass's setPage, or null before any page is set.
   */
  @Nullable
  public WebsiteTabFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable WebsiteTabViewModel viewModel);

  @Nullable
  public WebsiteTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWebsiteTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebsiteTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebsiteTabBinding>inflateInternal(inflater, R.layout.fragment_website_tab, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no layout parameters from a container are applied to the root.
   */
  @NonNull
  public static FragmentWebsiteTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebsiteTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebsiteTabBinding>inflateInternal(inflater, R.layout.fragment_website_tab, null, false, component);
  }

  public static FragmentWebsiteTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the one-argument bind uses the default component instead.
   */
  @Deprecated
  public static FragmentWebsiteTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebsiteTabBinding)bind(component, view, R.layout.fragment_website_tab);
  }
}
