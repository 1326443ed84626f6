// Stands in for OkHttp's Response.Builder as network.Exchange uses it: exchange is the exchange that
// produced the response, which OkHttp only accepts as its own internal Exchange.
package okhttp3;

public class ResponseBuilder {
    public network.Exchange exchange;
}
