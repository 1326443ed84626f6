/*
 * Hilt base for a home fragment. It wraps the fragment's context, builds the fragment component
 * lazily, and requests it once when the fragment attaches. Both onAttach overloads build the
 * context wrapper first, and the injected flag keeps the component request to the first attach.
 * getContext and onGetLayoutInflater then hand out the wrapped context, so inflated views see the
 * Hilt component. getDefaultViewModelProviderFactory wraps the base factory with Hilt's fragment
 * factory for view models.
 */
package com.rallavia.goalllq.module.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.hftn.base.base.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import injection.HomeFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import checks.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_HomeFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {

    /**
     * Declared volatile so the double-checked creation in generatedComponent publishes a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set from FragmentGetContextFix when the wrapper is built. When true, getContext goes on to
     * return the wrapper even after super.getContext() has become null.
     */
    public boolean hiltContextAvailable;

    public final void initContextWrapper() {
        // The wrapper is built only once and reused on later attaches, which is why
        // onAttach(Activity) checks that it belongs to the same activity.
        if (contextWrapper == null) {

            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);

            hiltContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach there is no context to wrap, so null is returned unless hiltContextAvailable is set.
        if (super.getContext() == null && !hiltContextAvailable) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Requests for view models from this fragment pass through Hilt's fragment factory, which
        // wraps the default one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {

            // Double-checked locking: the outer test avoids taking lock on every call, and the
            // inner test stops two threads from both creating a manager.
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The flag is shared by both onAttach overloads, so the component is requested once even
        // if both run.
        if (!injected) {
            injected = true;
            ((HomeFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a Hilt context wrapper, so views inflated with it can reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Monitor for generatedComponent. It is set at construction, so it exists before any call to
     * that method.
     */
    public final Object lock = new Object();

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper currentWrapper = contextWrapper;
        // Fails if an existing wrapper belongs to a different activity, for example when the
        // fragment is kept across a recreated activity.
        Preconditions.checkState(
                currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((HomeFragmentInjector) generatedComponent()).getClass();
        }
    }
}
