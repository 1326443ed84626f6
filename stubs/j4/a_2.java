// Stands in for the OAID library's IOpenID.Stub.Proxy (renamed j4.a_2): a holds the remote binder.
package j4;

import android.os.IBinder;

public class a_2 implements c {
    public final IBinder a;

    public a_2(IBinder remote) {
        this.a = remote;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }
}
