// Stands in for OkHttp's RealCall (renamed h) as network.Exchange uses it: n is canceled, a the client, and
// g is messageDone, which OkHttp's RealCall only accepts for its own internal Exchange.
package okhttp3.internal.connection;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public abstract class h implements Call {
    public boolean n;
    public OkHttpClient a;

    public abstract IOException g(network.Exchange exchange, boolean requestDone, boolean responseDone, IOException e);

    @Override
    public abstract h clone();
}
