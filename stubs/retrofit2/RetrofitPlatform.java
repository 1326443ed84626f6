// Stands in for Retrofit 2.9.0's package-private Platform, handing on to it.
package retrofit2;

import java.util.concurrent.Executor;

public final class RetrofitPlatform {
    public static final RetrofitPlatform PLATFORM = new RetrofitPlatform(Platform.get());

    private final Platform platform;

    private RetrofitPlatform(Platform platform) {
        this.platform = platform;
    }

    public Executor defaultCallbackExecutor() {
        return platform.defaultCallbackExecutor();
    }
}
