// Stands in for Retrofit's CompletableFutureCallAdapterFactory.INSTANCE (renamed i_2.a).
package retrofit2;

public final class i_2 {
    public static final d a = new d(CompletableFutureCallAdapterFactory.INSTANCE);

    private i_2() {}
}
