// Stands in for OkHttp's RealConnection (renamed l_2), whose counters are private: n refusedStreamCount,
// j noNewExchanges, l routeFailureCount, m successCount, g http2Connection, b_3 route.
package okhttp3.internal.connection;

import java.io.IOException;
import java.net.Proxy;

import okhttp3.Address;
import okhttp3.OkHttpClient;
import okhttp3.Route;
import okhttp3.internal.http2.Http2Connection;

public class l_2 {
    public int n;
    public boolean j;
    public int l;
    public int m;
    public Http2Connection g;
    public Route b_3;

    // RealConnection.connectFailed: tells the proxy selector and records the route as failed.
    public static void d(OkHttpClient client, Route failedRoute, IOException failure) {
        if (failedRoute.proxy().type() != Proxy.Type.DIRECT) {
            Address address = failedRoute.address();
            address.proxySelector().connectFailed(address.url().uri(), failedRoute.proxy().address(), failure);
        }
        client.getRouteDatabase().failed(failedRoute);
    }
}
