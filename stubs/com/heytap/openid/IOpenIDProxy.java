// Stands in for the OAID library's IOpenID.Stub.Proxy: remote holds the remote binder.
package com.heytap.openid;

import android.os.IBinder;

public class IOpenIDProxy implements IOpenID {
    public final IBinder remote;

    public IOpenIDProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
