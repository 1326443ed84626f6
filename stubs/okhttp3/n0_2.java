// Stands in for OkHttp's Response.Builder (renamed n0_2) as network.Exchange uses it: m is the exchange that
// produced the response, which OkHttp only accepts as its own internal Exchange.
package okhttp3;

public class n0_2 {
    public network.Exchange m;
}
