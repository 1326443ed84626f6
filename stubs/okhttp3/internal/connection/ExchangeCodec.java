// Stands in for OkHttp's ExchangeCodec in terms of the ResponseBuilder and ExchangeConnection stand-ins.
package okhttp3.internal.connection;

import okhttp3.ResponseBuilder;

public interface ExchangeCodec {
    ResponseBuilder readResponseHeaders(boolean expectContinue);

    ExchangeConnection getConnection();
}
