// Stands in for Retrofit's package-private DefaultCallAdapterFactory (renamed l_2).
package retrofit2;

import java.util.concurrent.Executor;

public final class l_2 extends d {
    public l_2(Executor callbackExecutor) {
        super(new DefaultCallAdapterFactory(callbackExecutor));
    }
}
