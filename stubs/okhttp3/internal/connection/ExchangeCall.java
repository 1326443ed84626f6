// Stands in for OkHttp's RealCall as network.Exchange uses it: canceled, client, and messageDone, which
// OkHttp's RealCall only accepts for its own internal Exchange.
package okhttp3.internal.connection;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public abstract class ExchangeCall implements Call {
    public boolean canceled;
    public OkHttpClient client;

    public abstract IOException messageDone(network.Exchange exchange, boolean requestDone, boolean responseDone, IOException e);

    @Override
    public abstract ExchangeCall clone();
}
