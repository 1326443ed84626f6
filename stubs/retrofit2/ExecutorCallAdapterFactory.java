// Stands in for Retrofit's package-private DefaultCallAdapterFactory, handing on to it.
package retrofit2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class ExecutorCallAdapterFactory extends CallAdapter.Factory {
    private final CallAdapter.Factory delegate;

    public ExecutorCallAdapterFactory(Executor callbackExecutor) {
        delegate = new DefaultCallAdapterFactory(callbackExecutor);
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return delegate.get(returnType, annotations, retrofit);
    }
}
