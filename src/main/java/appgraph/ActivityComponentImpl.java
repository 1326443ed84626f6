/*
 * Supplies the per-activity and per-fragment Hilt components. The constructor gets the
 * application's SingletonComponentImpl from the Application's generated component, so the
 * application must already hold that component. fragmentComponentBuilder hands out a builder that
 * records one fragment and wraps it in FragmentComponentImpl. That inner class delegates back to
 * its activity component for the view-model factory. Every factory is built from the application,
 * an empty set of Hilt view-model keys and a ViewModelComponentBuilderImpl whose components expose
 * an empty view-model map.
 */
package appgraph;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.rallavia.goalllq.module.main.search.SearchHistoryComponent;
import com.rallavia.goalllq.module.main.search.open_web.OpenWebComponent;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import injection.HomeFragmentInjector;
import injector.MineComponent;

/**
 * The component of one @AndroidEntryPoint activity, written by hand in place of Hilt's generated
 * one. It builds the components of the Hilt fragments the activity hosts and hands out Hilt's
 * view model factory. No view model is annotated @HiltViewModel, so the factory always uses the
 * activity's or fragment's default one.
 */
public final class ActivityComponentImpl implements GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        DefaultViewModelFactories.ActivityEntryPoint {
    public final SingletonComponentImpl singletonComponent;
    public final Activity activity;

    public ActivityComponentImpl(Activity activity) {
        this.activity = activity;
        // Throws ClassCastException if the Application is not a GeneratedComponentManager or its
        // component is not a SingletonComponentImpl.
        this.singletonComponent = (SingletonComponentImpl)
                ((GeneratedComponentManager<?>) activity.getApplication()).generatedComponent();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // A new factory object is built on every call; nothing is cached between calls.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                (Application) singletonComponent.application, Collections.emptySet(),
                new ViewModelComponentBuilderImpl());
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a fresh builder. If build() runs before fragment(...), the resulting
        // component holds a null fragment.
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = fragment;
                return this;
            }

            @Override
            public FragmentComponent build() {
                return new FragmentComponentImpl(fragment);
            }
        };
    }

    /** The component of one Hilt fragment; the casts in the Hilt_ bases land here. */
    public final class FragmentComponentImpl implements FragmentComponent, GeneratedComponent,
            DefaultViewModelFactories.FragmentEntryPoint, OpenWebComponent, SearchHistoryComponent,
            MineComponent, HomeFragmentInjector {
        public final Fragment fragment;

        FragmentComponentImpl(Fragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegating to the enclosing activity component means a fragment and its activity get
            // factories built from the same application and the same empty key set.
            return ActivityComponentImpl.this.getHiltInternalFactoryFactory();
        }
    }

    static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // Each build gives a new, stateless component.
            return new ViewModelComponentImpl();
        }
    }

    static final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // With an empty map, HiltViewModelFactory finds no Hilt-provided view model for any
            // class.
            return Collections.emptyMap();
        }
    }
}
