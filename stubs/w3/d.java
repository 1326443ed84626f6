// Stands in for OkHttp's ExchangeCodec (renamed w3.d) in terms of the n0_2 and l_2 stand-ins.
package w3;

import okhttp3.internal.connection.l_2;
import okhttp3.n0_2;

public interface d {
    n0_2 g(boolean expectContinue);

    l_2 h();
}
