// Stands in for CallAdapter.Factory (renamed d): a factory handing on to one of Retrofit's package-private ones.
package retrofit2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public class d extends CallAdapter.Factory {
    private final CallAdapter.Factory delegate;

    d(CallAdapter.Factory delegate) {
        this.delegate = delegate;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return delegate.get(returnType, annotations, retrofit);
    }
}
