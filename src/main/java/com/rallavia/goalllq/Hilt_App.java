/*
 * Builds the app-wide component once, lazily and under a lock, and makes sure it exists before the
 * rest of application start-up runs.
 */
package com.rallavia.goalllq;

import com.hftn.base.base.ActivityHost;

import appgraph.SingletonComponentImpl;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for App that owns the singleton component, in place of the one @HiltAndroidApp generates.
 */
public abstract class Hilt_App extends ActivityHost implements GeneratedComponentManager<Object> {
    /**
     * volatile, so a thread that sees it non-null also sees the fully built component.
     */
    private volatile SingletonComponentImpl component;
    private final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new SingletonComponentImpl(this);
                }
            }
        }
        return component;
    }

    @Override
    public void onCreate() {
        // Built first, so code run from super.onCreate already finds the component.
        generatedComponent();
        super.onCreate();
    }
}
