// Stands in for Retrofit, whose constructor is package-private: retrofit holds the built Retrofit.
package retrofit2;

import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.HttpUrl;

public final class BuiltRetrofit {
    public final Retrofit retrofit;

    public BuiltRetrofit(Call.Factory callFactory, HttpUrl baseUrl, List<Converter.Factory> converterFactories,
            List<CallAdapter.Factory> callAdapterFactories, Executor callbackExecutor) {
        retrofit = new Retrofit(callFactory, baseUrl, converterFactories, callAdapterFactories, callbackExecutor, false);
    }
}
