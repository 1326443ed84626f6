package component;

import dagger.hilt.internal.GeneratedComponentManager;

// Hilt's GeneratedComponentManager under the name the Hilt_ bases implement.
public interface GeneratedComponentProvider extends GeneratedComponentManager<Object> {
}
