/*
 * Wraps a type code and one payload object in a single class that implements many unrelated
 * interfaces. Each interface method casts payload to the one type it expects, so an instance works
 * only for the methods that match how it was built, and any other call fails with a
 * ClassCastException. The type code changes behavior only in getOaid,
 * build(MultiModelLoaderFactory) and toString. The single-argument constructor also uses it to
 * pick a default payload. Payload is mutable, and the Drawable transition factory fills it on
 * first use.
 */
package bus

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.IBinder
import android.os.RemoteException
import android.util.Log

import bitmap.HeaderReader

import com.rallavia.goalllq.data.const_.DialogResultCallback
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.manager.RequestManagerFragment
import com.bumptech.glide.manager.RequestManagerNode
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition
import com.bumptech.glide.request.transition.NoTransition
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory
import com.bumptech.glide.util.LruCache
import bitmap.HeaderReader.EndOfFileException
import com.github.gzuliyujiang.oaid.OAIDException
import com.google.crypto.tink.SecretKeyAccess
import com.google.crypto.tink.util.Bytes
import com.google.gson.internal.ObjectConstructor
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.qmuiteam.qmui.widget.dialog.BottomSheetItemClickListener
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

import deviceid.BinderCaller
import deviceid.BinderIdQuery
import deviceid.BinderIdReader

import holder.ValueHolder

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Optional
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import model.KeyedLoader
import model.Loader
import model.LoaderCache
import model.LoaderFactory

import okhttp3.ResponseBody
import okhttp3.internal.concurrent.TaskRunner

import retrofit2.Converter

import stream.HttpUrlLoader

class WrappedValue : HeaderReader, RequestManagerNode, ObjectConstructor<Any>,
    BottomSheetItemClickListener, TransitionFactory<Drawable>, OnResultCallbackListener<Any>, BinderCaller,
    Converter<ResponseBody, Any>, ValueHolder, LoaderFactory, Encoder<Any>
{
    /**
     * Selects behavior in getOaid, build(MultiModelLoaderFactory), toString and the
     * single-argument constructor; every other method ignores it.
     */
    val type: Int

    /**
     * Held as Any? and cast at each use; build(DataSource) is the only method here that writes it
     * after construction.
     */
    var payload: Any?

    constructor(type: Int, payload: Any?)
    {
        this.type = type
        this.payload = payload
    }

    /**
     * Builds a default payload from the type code alone; any code without a branch below gets a
     * null payload.
     */
    constructor(type: Int)
    {
        this.type = type
        payload = when (type)
        {
            11 -> {
                val size = 10
                // Initial capacity 10 + 3 + 1 = 14 for an expected 10 entries keeps the map under
                // the default 0.75 load factor (14 × 0.75 = 10.5), so it does not resize while
                // filling to 10.
                LinkedHashMap<Any?, Any?>(size + (size / 3) + 1)
            }

            12 -> {
                // 360
                var iBinder: IBinder? = null
                // SystemProperties and ServiceManager are reached by reflection. Any failure, such
                // as a missing class or method, is swallowed and leaves the payload null.
                try {
                    val systemPropertiesCls = Class.forName("android.os.SystemProperties")
                    val systemPropertiesGetMethod = systemPropertiesCls.getMethod(
                        "get",
                        String::class.java, String::class.java,
                    )
                    val uiversion = systemPropertiesGetMethod.invoke(
                        systemPropertiesCls,
                        "ro.build.uiversion", "",
                    ) as String
                    // The binder is fetched only when the UI version contains this marker;
                    // otherwise the payload stays null.
                    if (uiversion.contains("360UI"))
                    {
                        val serviceManagerCls = Class.forName("android.os.ServiceManager")
                        val getServiceMethod = serviceManagerCls.getDeclaredMethod(
                            "getService",
                            String::class.java,
                        )
                        // getService may return null when no service is registered under that
                        // name, which again leaves a null payload.
                        iBinder = getServiceMethod.invoke(null, "qikuid") as IBinder?
                    }
                }
                catch (e: Exception)
                {
                }
                iBinder
            }

            // OkHttp pool keeping at most 5 idle connections, each evicted after 5 minutes idle.
            13 -> okhttp3.internal.connection.RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, TimeUnit.MINUTES)
            14 -> LinkedHashSet<Any?>()
            24 -> LoaderCache(7)
            // Cache bounded to a total size of 500.
            25 -> LruCache<Any, Any>(500L)
            // Type 27 wraps a fresh type-25 instance, whose payload is an LruCache of 500.
            27 -> WrappedValue(25)
            else -> null
        }
    }

    // source.experiments is copied into a new HashMap before being wrapped read-only, so
    // later changes to that map do not show through.
    constructor(source: com.bumptech.glide.GlideExperimentsBuilder) :
            this(3, Collections.unmodifiableMap(HashMap(source.experiments)))

    constructor(context: Context) :
            this(20, com.bumptech.glide.manager.SystemServiceSupplier(context, 13))

    /**
     * Unbounded cached pool. It has no core threads, and idle threads end after 60 seconds. The
     * SynchronousQueue hands each task straight to a thread, creating a new one whenever none is
     * free.
     */
    constructor(threadFactory: ThreadFactory) :
            this(
                23,
                ThreadPoolExecutor(
                    0,
                    Int.MAX_VALUE,
                    60L,
                    TimeUnit.SECONDS,
                    SynchronousQueue(),
                    threadFactory,
                ),
            )

    /**
     * The sheet argument is not stored; only the builder becomes the type-7 payload.
     */
    constructor(builder: QMUIBottomSheet.BottomListSheetBuilder, source: QMUIBottomSheet) : this(
        7,
        builder,
    )

    // Copies the whole stream into file through a 64 KiB buffer borrowed from the ArrayPool
    // payload. Returns false on IOException rather than throwing, and does not close data.
    override fun encode(data: Any, file: File, options: Options): Boolean
    {
        val data = data as InputStream
        var success = false
        // Payload must be an ArrayPool. The borrowed buffer is returned to it in finally on every
        // path, so a failed copy does not keep the array.
        val arrayPool = payload as ArrayPool
        val buffer = arrayPool.get(
            ArrayPool.STANDARD_BUFFER_SIZE_BYTES,
            ByteArray::class.java,
        )
        var os: OutputStream? = null
        try
        {
            os = FileOutputStream(file)
            var len: Int
            while (data.read(buffer).also {
                    len = it
                } != -1)
            {
                os.write(buffer, 0, len)
            }
            // Closing inside try means an IOException raised while closing returns false. The
            // second close in finally covers paths where the first one was never reached.
            os.close()
            success = true
        }
        catch (e: IOException)
        {
            if (Log.isLoggable(
                    "StreamEncoder",
                    Log.DEBUG,
                )
            )
            {
            }
        }
        finally
        {
            if (os != null)
            {
                try
                {
                    os.close()
                }
                catch (e: IOException)
                {
                }
            }
            arrayPool.put(buffer)
        }
        return success
    }

    override fun build(source: DataSource, isFirstResource: Boolean): Transition<Drawable>
    {
        // Memory-cache hits get no transition. Every other source shares one 300 ms
        // DrawableCrossFadeTransition without cross fade, created on first use and kept in payload.
        return if (source == DataSource.MEMORY_CACHE)
        {
            NoTransition.get()
        }
        else
        {
            // A null payload marks the first call; a non-null payload of another type would throw
            // here.
            if (payload as DrawableCrossFadeTransition? == null)
            {
                payload = DrawableCrossFadeTransition(300, false)
            }
            payload as DrawableCrossFadeTransition
        }
    }

    /**
     * Loops because a single InputStream.read may return fewer bytes than asked. Returns the count
     * read, which is below byteCount only at end of stream, and throws EndOfFileException only
     * when the stream had ended before any byte was read. Example: byteCount 8 with 5 bytes left
     * returns 5, and the next call throws. byteCount 0 returns 0 without reading.
     */
    @Throws(IOException::class)
    override fun read(buffer: ByteArray, byteCount: Int): Int
    {
        var read = 0
        var total = 0
        while (total < byteCount && (payload as InputStream).read(
                buffer,
                total,
                byteCount - total,
            ).also {
                read = it
            } != -1
        )
        {
            total += read
        }
        return if (total != 0 || read != -1)
        {
            total
        }
        else throw EndOfFileException()
    }

    /**
     * Type 17 reads through a BinderIdReader payload, and every other type reads through a
     * BinderIdQuery payload. OAIDException and RemoteException pass through unchanged, while any
     * other Exception, including a failed payload cast, is wrapped in OAIDException.
     */
    @Throws(RemoteException::class)
    override fun getOaid(binder: IBinder): String
    {
        return when (type)
        {
            17 -> try
            {
                (payload as BinderIdReader).readId(binder)
            }
            catch (e: OAIDException)
            {
                throw e
            }
            catch (e: RemoteException)
            {
                throw e
            }
            catch (e: Exception)
            {
                throw OAIDException(e)
            }

            else ->
            {
                try
                {
                    (payload as BinderIdQuery).readId(binder)
                }
                catch (e: OAIDException)
                {
                    throw e
                }
                catch (e: RemoteException)
                {
                    throw e
                }
                catch (e: Exception)
                {
                    throw OAIDException(e)
                }
            }
        }
    }

    /**
     * Returns one unsigned byte as 0 to 255 from the InputStream payload; end of stream throws
     * instead of returning -1.
     */
    @Throws(IOException::class)
    override fun getUInt8(): Short
    {
        val firstByte = (payload as InputStream).read()
        return if (firstByte == -1) throw EndOfFileException() else firstByte.toShort()
    }

    /**
     * The Converter payload's result may be null; wrapping it in Optional keeps the returned value
     * non-null.
     */
    override fun convert(data: ResponseBody): Any
    {
        return Optional.ofNullable((payload as Converter<ResponseBody, Any?>).convert(data),)
    }

    /**
     * Big-endian: the first byte is the high one. Example: bytes 0x12 then 0x34 give 0x1234 =
     * 4660. End of stream on either byte throws EndOfFileException.
     */
    @Throws(IOException::class)
    override fun getUInt16(): Int
    {
        val high = getUInt8().toInt()

        return high shl 8 or getUInt8().toInt()
    }

    /**
     * Calls the no-argument Constructor payload. When the constructor itself throws, its own
     * exception is unwrapped from InvocationTargetException and attached as the cause.
     */
    override fun construct(): Any
    {
        return try
        {
            (payload as Constructor<*>).newInstance()
        }
        catch (e: InstantiationException)
        {
            throw RuntimeException(
                "Failed to invoke $payload with no args",
                e,
            )
        }
        catch (e: InvocationTargetException)
        {
            throw RuntimeException(
                "Failed to invoke $payload with no args",
                e.targetException,
            )
        }
        catch (e: IllegalAccessException)
        {
            throw AssertionError(e)
        }
    }

    /**
     * Type 24 hands its LoaderCache payload to a KeyedLoader. Any other type needs a WrappedValue
     * payload for HttpUrlLoader, which a type-27 instance has.
     */
    override fun build(multiFactory: MultiModelLoaderFactory): Loader
    {
        return when (type)
        {
            24 -> KeyedLoader(1, payload as LoaderCache,)
            else -> HttpUrlLoader(payload as WrappedValue)
        }
    }

    /**
     * Cancellation is ignored; only onResult forwards anything to the callback.
     */
    override fun onCancel()
    {
    }

    override fun onResult(result: ArrayList<Any>)
    {
        // Payload must be a DialogResultCallback, and it receives the result list as given.
        val function = this.payload as DialogResultCallback
        function.invoke(result)
    }

    /**
     * Returns how many bytes were actually skipped, which is less than byteCount only when the
     * stream ended. A negative count skips nothing and returns 0. Example: byteCount 10 with 4
     * bytes left returns 10 − 6 = 4.
     */
    @Throws(IOException::class)
    override fun skip(byteCount: Long): Long
    {
        if (byteCount < 0)
        {
            return 0
        }

        var toSkip = byteCount
        while (toSkip > 0)
        {
            val skipped = (payload as InputStream).skip(toSkip)
            if (skipped > 0)
            {
                toSkip -= skipped
            }
            else
            {
                // Skip may return 0 for reasons other than EOF, so reading a single
                // byte tells EOF apart from other reasons for a skip failure.
                if ((payload as InputStream).read() == -1)
                {
                    break
                }
                else
                {
                    // We read an extra byte
                    toSkip--
                }
            }
        }
        return byteCount - toSkip
    }

    /**
     * Types 4 and 5 append their fragment payload. The casts make a payload of another type throw
     * here rather than print.
     */
    override fun toString(): String
    {
        return when (type)
        {
            4 -> super.toString() + "{fragment=" + (payload as RequestManagerFragment) + "}"
            5 -> super.toString() + "{fragment=" + (payload as SupportRequestManagerFragment) + "}"
            else -> super.toString()
        }
    }

    companion object
    {
        @JvmStatic
        fun ofSecretKey(bytes: ByteArray, access: SecretKeyAccess?): WrappedValue
        {
            // A non-null SecretKeyAccess is required before the key bytes are stored as type 16.
            if (access == null)
            {
                throw NullPointerException("SecretKeyAccess required")
            }
            // Bytes.copyFrom copies the array, so later changes to the caller's bytes do not reach
            // the stored key.
            return WrappedValue(16, Bytes.copyFrom(bytes))
        }
    }
}
