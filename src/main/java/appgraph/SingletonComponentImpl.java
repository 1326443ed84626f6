package appgraph;

import android.app.Application;

import com.hftn.base.config.AppConfig;
import com.hftn.base.di.BaseEntryPoint;

import javax.inject.Provider;

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

/**
 * The application's singleton component, written by hand in place of the one Hilt's processor
 * generates for App. It holds the app-wide bindings and the entry points installed in it.
 */
public final class SingletonComponentImpl implements GeneratedComponent, BaseEntryPoint {
    public final Application application;
    public final Provider<AppConfig> configProvider = DoubleCheck.provider((Provider<AppConfig>) AppConfig::new);

    public SingletonComponentImpl(Application application) {
        this.application = application;
    }
}
