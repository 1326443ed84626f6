// Stands in for Retrofit's package-private CompletableFutureCallAdapterFactory.INSTANCE.
package retrofit2;

public final class CompletableFutureCallAdapters {
    public static final CallAdapter.Factory FACTORY = CompletableFutureCallAdapterFactory.INSTANCE;

    private CompletableFutureCallAdapters() {}
}
