// Stands in for Retrofit 2.9.0's package-private Platform (renamed m0_2), handing on to it.
package retrofit2;

import java.util.concurrent.Executor;

public final class m0_2 {
    public static final m0_2 b = new m0_2(Platform.get());

    private final Platform platform;

    private m0_2(Platform platform) {
        this.platform = platform;
    }

    public Executor a() {
        return platform.defaultCallbackExecutor();
    }
}
