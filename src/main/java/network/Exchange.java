/*
 * Serves three jobs through five untyped fields whose meaning depends on the constructor. In the
 * default mode it asks the IOpenID service for an OUID, with the package name cached in
 * eventListener and the signing key in finder. In kind 2 it collects converter and adapter
 * factories, takes a base URL through setBaseUrl, and builds a BuiltRetrofit. In the four-argument
 * mode it drives one HTTP exchange: openResponseBody reads headers, complete reports body end or
 * failure to the listener and the call, and trackFailure marks the connection. Methods cast the
 * fields to their own mode's types, so each works only on an instance built for that mode.
 */
package network;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.heytap.openid.IOpenID;
import com.heytap.openid.IOpenIDProxy;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;
import okhttp3.HttpUrl;
import okhttp3.internal.connection.ExchangeCall;
import okhttp3.internal.connection.ExchangeCodec;
import okhttp3.internal.connection.ExchangeConnection;
import okhttp3.internal.connection.ExchangeFinder;
import okhttp3.internal.http2.ConnectionShutdownException;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.StreamResetException;
import okhttp3.ResponseBuilder;
import okhttp3.EventListener;
import retrofit2.BuiltInConverterFactory;
import retrofit2.BuiltRetrofit;
import retrofit2.CallAdapter;
import retrofit2.CompletableFutureCallAdapters;
import retrofit2.ExecutorCallAdapterFactory;
import retrofit2.OptionalConverters;
import retrofit2.RetrofitPlatform;

/** Shared state for the OpenID lookup, building a Retrofit instance and an HTTP exchange. */
public final class Exchange {

    /**
     * 获取OpenID
     */
    public String fetchOpenId(Context context) throws RemoteException {
        // The package name is looked up once and kept in eventListener, so later calls reuse it.
        if (TextUtils.isEmpty((String) eventListener)) {
            eventListener = context.getPackageName();
        }
        // The certificate hash is computed once and kept in finder; a null result from getAppKey
        // is retried on the next call.
        if (TextUtils.isEmpty((String) finder)) {
            finder = getAppKey(context, (String) eventListener);
        }
        IOpenID service = (IOpenID) call;
        String pkg = (String) eventListener;
        String key = (String) finder;
        IOpenIDProxy proxy = (IOpenIDProxy) service;
        // Both parcels come from the pool and go back in the finally block, even when transact or
        // readException throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String openId;
        try {
            // The interface token comes first, then the package name, the key and "OUID", in the
            // order the service reads them under transaction code 1.
            data.writeInterfaceToken("com.heytap.openid.IOpenID");
            data.writeString(pkg);
            data.writeString(key);
            data.writeString("OUID");
            proxy.remote.transact(1, data, reply, 0);
            // An exception the remote side wrote into the reply is rethrown here, before any
            // string is read.
            reply.readException();
            openId = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }

        // A null or empty reply becomes "", so callers never receive null.
        if (TextUtils.isEmpty(openId)) {
            openId = "";
        }

        return openId;
    }

    // Kind 2 prepares the Retrofit builder state, any other kind the OpenID lookup.
    public Exchange(int kind) {
        // Kind 2 leaves eventListener and finder null until a client or base URL is supplied. The
        // default mode leaves call null, so the service must be stored in call before fetchOpenId
        // runs.
        switch (kind) {
            case 2:
                {
                    RetrofitPlatform platform = RetrofitPlatform.PLATFORM;
                    codec = new ArrayList<>();
                    trailers = new ArrayList<>();
                    call = platform;
                    return;
                }
            default:
                call = null;
                eventListener = null;
                finder = null;
                codec = new Object();
                trailers = new TrailerProvider(this);
                return;
        }
    }

    /**
     * 获取包签名
     *
     * @param packageName
     *      包名
     *
     * @return
     *      包签名（SHA1）
     */
    private String getAppKey(Context context, String packageName) {
        //包管理操作管理类
        PackageManager pm = context.getPackageManager();
        //获取到包的所有信息
        PackageInfo packageInfo = null;
        // A missing package is only printed; packageInfo then stays null and the method returns
        // null.
        try {
            packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Signature[] signatures = packageInfo != null ? packageInfo.signatures : null;
        // Only the first signature is hashed.
        if (signatures != null && signatures.length > 0) {
            return getSHA1(signatures[0].toByteArray());
        }
        return null;
    }

    private String getSHA1(byte[] data) {
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA1");
            if (sha1 == null)
                return null;

            byte[] digest = sha1.digest(data);
            StringBuilder sb = new StringBuilder();
            // Masking gives 0..255, and OR 0x100 forces three hex digits; substring(1,3) keeps the
            // last two so leading zeros survive. For example, byte 0x0a becomes 266, then "10a",
            // then "0a", so a 20-byte digest gives 40 characters.
            for (byte b : digest) {
                sb.append(Integer.toHexString((int) (b & 0xff) | 0x100).substring(1, 3));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return null;
    }

    // Depending on the constructor these hold the OpenID service and keys,
    // the Retrofit builder state, or the parts of an HTTP exchange.
    public Object call;
    public Object eventListener;
    public Object finder;
    /**
     * These two are final, so each constructor assigns them exactly once.
     */
    public final Object codec;
    public final Object trailers;

    public Exchange(ExchangeCall call, EventListener eventListener, ExchangeFinder finder,
                    ExchangeCodec codec) {
        this.call = call;
        this.eventListener = eventListener;
        this.finder = finder;
        this.codec = codec;

        // The connection is captured once from the codec at construction.
        trailers = codec.getConnection();
    }

    public void setBaseUrl(String baseUrl) {
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        HttpUrl.Builder builder = new HttpUrl.Builder();
        builder.parse$okhttp(null, baseUrl);
        HttpUrl httpUrl = builder.build();
        if (!"".equals(httpUrl.pathSegments().get(httpUrl.pathSegments().size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
        finder = httpUrl;
    }

    public BuiltRetrofit createRetrofit() {
        // Only setBaseUrl fills finder in this mode, so it must run before createRetrofit.
        if (finder == null) {
            throw new IllegalStateException("Base URL required.");
        }

        OkHttpClient callFactory = (OkHttpClient) this.eventListener;
        // Without a supplied client, every build creates its own default client.
        if (callFactory == null) {
            callFactory = new OkHttpClient(new OkHttpClient.Builder());
        }

        // The same executor feeds ExecutorCallAdapterFactory and is passed to BuiltRetrofit.
        Executor executor = ((RetrofitPlatform) call).defaultCallbackExecutor();

        // Make a defensive copy of the adapters and add the default call adapters.
        ArrayList adapterFactories = new ArrayList<>((ArrayList) trailers);
        // The caller's adapter factories come first, and the two defaults are appended after them.
        adapterFactories.addAll(Arrays.asList(new CallAdapter.Factory[]{CompletableFutureCallAdapters.FACTORY, new ExecutorCallAdapterFactory(executor)}));

        // Make a defensive copy of the converters.
        ArrayList converters = (ArrayList) codec;
        // Sized exactly for the built-in converter, the caller's converters, then the Optional converter.
        ArrayList converterFactories = new ArrayList<>(1 + converters.size() + 1);
        // The built-in converter goes first, then the caller's, then the Optional converter; two
        // caller converters give a list of four.
        BuiltInConverterFactory builtInConverters = new BuiltInConverterFactory();
        builtInConverters.checkForKotlinUnit = true;
        converterFactories.add(builtInConverters);
        converterFactories.addAll(converters);
        converterFactories.addAll(Collections.singletonList(OptionalConverters.FACTORY));

        return new BuiltRetrofit(
                callFactory,
                (HttpUrl) finder,
                Collections.unmodifiableList(converterFactories),
                Collections.unmodifiableList(adapterFactories),
                executor);
    }

    /**
     * Gets the next response from the codec and attaches this exchange to it.
     *
     * <p>An IOException is reported to the event listener and tracked before it is rethrown.
     */
    public ResponseBuilder openResponseBody(boolean expectContinue) {
        try {
            ResponseBuilder result = ((ExchangeCodec) codec).readResponseHeaders(expectContinue);
            // Only a non-null builder is linked back to this exchange.
            if (result != null) {
                result.exchange = this;
            }
            return result;
        } catch (Exception e) {
            // The codec may throw an IOException it does not declare.
            if (e instanceof IOException) {
                ((EventListener) eventListener).responseFailed((ExchangeCall) call, (IOException) e);
                // The failure is recorded on the finder and connection before the exception
                // propagates; other exceptions pass through untouched.
                trackFailure((IOException) e);
            }
            throw e;
        }
    }

    /**
     * @param responseDone true if the response body is finished.
     * @param requestDone true if the request body is finished.
     */
    public IOException complete(long bytesRead, boolean responseDone, boolean requestDone,
                                IOException e) {
        if (e != null) {
            // The failure is recorded before any listener callback, so the connection state is
            // updated first.
            trackFailure(e);
        }

        EventListener eventListener = (EventListener) this.eventListener;
        ExchangeCall activeCall = (ExchangeCall) this.call;
        // When both flags are set, request events fire before response events.
        if (requestDone) {
            if (e != null) {
                eventListener.requestFailed(activeCall, e);
            } else {
                eventListener.requestBodyEnd(activeCall, bytesRead);
            }
        }
        if (responseDone) {
            if (e != null) {
                eventListener.responseFailed(activeCall, e);
            } else {
                eventListener.responseBodyEnd(activeCall, bytesRead);
            }
        }

        // The call decides the final exception, and this method returns whatever messageDone
        // yields.
        return activeCall.messageDone(this, requestDone, responseDone, e);
    }

    public void trackFailure(IOException e) {
        ((ExchangeFinder) finder).trackFailure(e);

        // Counters and flags change under the connection's lock, so concurrent updates on the same
        // connection do not interleave.
        ExchangeConnection connection = ((ExchangeCodec) codec).getConnection();
        ExchangeCall activeCall = (ExchangeCall) this.call;
        synchronized (connection) {
            if (e instanceof StreamResetException) {
                StreamResetException streamResetException = (StreamResetException) e;
                // For example, the first refused stream only raises the count from 0 to 1, and the
                // second, at 2, stops new exchanges and counts a route failure.
                if (streamResetException.errorCode == ErrorCode.REFUSED_STREAM) {
                    // A refused stream only counts from the second one on.
                    connection.refusedStreamCount++;
                    if (connection.refusedStreamCount > 1) {
                        connection.noNewExchanges = true;
                        connection.routeFailureCount++;
                    }
                } else if (streamResetException.errorCode != ErrorCode.CANCEL || !activeCall.canceled) {
                    connection.noNewExchanges = true;
                    connection.routeFailureCount++;
                }
            } else if (connection.http2Connection == null
                    || e instanceof ConnectionShutdownException) {
                // For a connection without HTTP/2, or one shut down, no new exchanges are allowed
                // after any IOException.
                connection.noNewExchanges = true;
                // connectFailed runs and routeFailureCount is bumped only when successCount is 0, while
                // noNewExchanges is set either way.
                if (connection.successCount == 0) {
                    ExchangeConnection.connectFailed(activeCall.client, connection.route, e);
                    connection.routeFailureCount++;
                }
            }
        }
    }
}
