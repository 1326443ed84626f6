// Stands in for Retrofit (renamed s0_2), whose constructor is package-private: a holds the built Retrofit.
package retrofit2;

import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.HttpUrl;

public final class s0_2 {
    public final Retrofit a;

    public s0_2(Call.Factory callFactory, HttpUrl baseUrl, List<Converter.Factory> converterFactories,
            List<CallAdapter.Factory> callAdapterFactories, Executor callbackExecutor) {
        a = new Retrofit(callFactory, baseUrl, converterFactories, callAdapterFactories, callbackExecutor, false);
    }
}
