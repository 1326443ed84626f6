/*
 * Gives MainActivity a lazily built ActivityComponentImpl and a ViewModel factory that goes
 * through Hilt. generatedComponent builds the component on first use with double-checked locking.
 * The volatile field lets later calls skip the lock, and the second check inside componentLock
 * stops two threads from each building a component. The layout id is passed straight to
 * BaseVmVbActivity.
 */
package com.rallavia.goalllq.module.main;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.hftn.base.base.BaseVmVbActivity;

import appgraph.ActivityComponentImpl;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Base for MainActivity in place of the one @AndroidEntryPoint generates. */
public abstract class Hilt_MainActivity<VB extends ViewDataBinding> extends BaseVmVbActivity<VB> implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentImpl component;
    private final Object componentLock = new Object();

    public Hilt_MainActivity(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new ActivityComponentImpl(this);
                }
            }
        }
        return component;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is wrapped, so ViewModels Hilt knows come from the activity's
        // component and all others fall back to the base factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
