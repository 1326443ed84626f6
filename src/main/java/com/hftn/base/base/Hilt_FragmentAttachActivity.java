package com.hftn.base.base;

import appgraph.ActivityComponentImpl;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for FragmentAttachActivity that supplies its generated activity component, so the Hilt
 * fragments it hosts can build theirs. Nothing is injected into the activity itself.
 */
public abstract class Hilt_FragmentAttachActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentImpl componentManager;
    private final Object componentManagerLock = new Object();

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentImpl(this);
                }
            }
        }
        return this.componentManager;
    }
}
