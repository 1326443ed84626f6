/*
 * Groups standalone static helpers: a theme-attribute type check, HKDF key derivation, HTTP cookie
 * date parsing, a printable-text probe for okio buffers, Hilt entry-point lookup, two lazily
 * filled string caches, and starters for the main and web activities. parseHttpDate calls
 * indexOfNonTokenChar repeatedly to cut its input into tokens. The two caches share the
 * CommonUtils class lock.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.rallavia.goalllq.module.main.MainActivity
import com.hftn.base.base.ActivityHost
import com.hftn.base.base.FragmentAttachActivity
import com.hftn.base.util.ContextUtils
import com.google.crypto.tink.subtle.EngineFactory
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts
import helper.ExecutorHelper
import java.io.EOFException
import java.lang.reflect.Method
import java.security.GeneralSecurityException
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.regex.Matcher
import javax.crypto.spec.SecretKeySpec
import okhttp3.CookieDatePatterns
import okhttp3.internal.UTC
import okio.Buffer

object CommonUtils {

    @JvmStatic
    fun throwIfNotDimension(value: TypedValue) {
        // Any type other than a dimension throws, with the type shown in hex; for example, type 16
        // is reported as 0x10.
        if (value.type == TypedValue.TYPE_DIMENSION) return;
        val prefix = "Expected "
        val suffix = " dimension theme attribute but got type 0x" +
                value.type.toString(16) + " (see what it corresponds to in " +
                TypedValue::class.java.getName() + " constants)"
        val article: String = if (("dimension".firstOrNull() ?: ' ') in "aeio") "an" else "a"
        throw IllegalArgumentException("$prefix$article$suffix")
    }

    /**
     * Derives size bytes in two steps. First the salt keys a MAC over ikm to produce a
     * pseudorandom key. That key then keys a chain of blocks, each the MAC of the previous block,
     * info and a counter byte starting at 1; the blocks are joined and cut to size.
     */
    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun hkdfExpand(algorithm: String?, ikm: ByteArray?, salt: ByteArray?, info: ByteArray?, size: Int): ByteArray? {
        val mac = EngineFactory.MAC.getInstance(algorithm)
        // The one-byte counter allows at most 255 blocks, for example 255 × 32 = 8160 bytes with a
        // 32-byte MAC.
        if (size > mac.getMacLength() * 255) {
            throw GeneralSecurityException("size too large")
        }
        if ((salt!!.size == 0)) {
            // Without a salt, a salt of zeros as long as the digest is used.
            mac.init(SecretKeySpec(ByteArray(mac.getMacLength()), algorithm))
        } else {
            mac.init(SecretKeySpec(salt, algorithm))
        }
        var prk = mac.doFinal(ikm)
        var t: ByteArray? = ByteArray(0)
        val ret: ByteArray?
        var index = 0
        var offset = 0
        ret = ByteArray(size)
        mac.init(SecretKeySpec(prk, algorithm))
        while (true) {
            mac.update(t)
            mac.update(info)
            index = index + 1;
            mac.update(index.toByte());
            t = mac.doFinal()
            // With size 40 and 32-byte blocks, block 1 fills bytes 0 to 31 and block 2 breaks here
            // at offset 32, so only its first 8 bytes are copied. With size 0, the first block
            // breaks at once and the result is empty.
            if (offset + t.size >= size) {
                // This block fills the rest of the output; it is copied after the loop.
                break
            }
            System.arraycopy(t, 0, ret, offset, t.size)
            offset += t.size
        }
        System.arraycopy(t, 0, ret, offset, size - offset)
        return ret
    }

    // First index of a date character, or of a delimiter when [invert] is true.
    @JvmStatic
    fun indexOfNonTokenChar(
        string: String,
        startIndex: Int,
        endIndex: Int,
        invert: Boolean,
    ): Int {
        // Returns endIndex when no matching char is found. For example, in "Tue, 9" a scan from 0
        // stops at 0 on 'T'. An inverted scan from 1 stops at 3 on the comma, which ends the token
        // "Tue".
        var startIndex = startIndex
        while (startIndex < endIndex) {
            val tokenChar: Char = string.get(startIndex)
            if (((tokenChar.code < 32 && tokenChar.code != 9) || tokenChar.code >= 127 ||
                        tokenChar in '0'..'9' || tokenChar in 'a'..'z' || tokenChar in 'A'..'Z' || tokenChar == ':')
            .xor(invert)
            ) break

            startIndex++
        }
        return startIndex
    }

    @JvmStatic
    fun getEntryPoint(context: Context, entryPoint: Class<*>):Any?{
        // Looks up the Hilt entry point on the application's component, so any context of the app
        // works as input.
        return  EntryPoints.get(Contexts.getApplication(context.applicationContext),entryPoint)
    }

    @Volatile
    private var cachedAppId: String? = null

    @JvmStatic
    fun getCachedAppId(): String? {
        // Double-checked: the unlocked check skips the lock once a value is set, and the recheck
        // under the class lock lets only one thread assign it. A leftover null is turned into an
        // empty string, so the result is never null.
        if ((TextUtils.isEmpty(cachedAppId))) {
            synchronized(CommonUtils::class.java) {
                if (TextUtils.isEmpty(cachedAppId)) {
                    cachedAppId = ""
                }
            }
        }
        if (cachedAppId == null) {
            cachedAppId = ""
        }
        return cachedAppId
    }

    @Volatile
    private var cachedChannel: String? = null

    @JvmStatic
    fun getCachedChannel(activityHost: ActivityHost): String? {
        // Uses the same double-checked pattern and class lock as getCachedAppId. On the filling
        // pass it also schedules a task through ExecutorHelper for the given host.
        if ((TextUtils.isEmpty(cachedChannel))) {
            synchronized(CommonUtils::class.java) {
                if (TextUtils.isEmpty(cachedChannel)) {
                    cachedChannel = ""
                    if (cachedChannel.isNullOrEmpty())
                        ExecutorHelper.execute(activityHost,
                            {
                            }
                        )
                }
            }
        }
        if (cachedChannel == null) {
            cachedChannel = ""
        }
        return cachedChannel
    }

    @JvmStatic
    fun isPrintableText(buffer: Buffer): Boolean {
        // Copies at most the first 64 bytes, leaving the buffer unconsumed, and checks up to 16
        // code points. A control character that is not whitespace means the content is not text.
        // An empty buffer counts as text.
        return try {
            val prefix = Buffer()
            buffer.copyTo(prefix, 0, buffer.size.coerceAtMost(64L))
            var i = 0
            while (i < 16) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint: Int = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(
                        codePoint
                    )
                ) {
                    return false
                }
                i++
            }
            true
        } catch (_: EOFException) {
            false // Truncated UTF-8 sequence.
        }
    }

    private var cachedReflectMethod: Method? = null

    /**
     * Parses the HTTP date in [string] up to [endIndex] and returns it in milliseconds.
     * Throws [IllegalArgumentException] when a field is missing or out of range.
     */
    @JvmStatic
    fun parseHttpDate(
        endIndex: Int,
        string: String,
    ): Long {
        // Starts at the first date character. Each pass then takes the token that runs up to the
        // next delimiter.
        var offset = indexOfNonTokenChar(string, 0, endIndex, false)
        val matcher: Matcher = CookieDatePatterns.TIME_PATTERN.matcher(string)
        var hour = -1
        var minute = -1
        var second = -1
        var dayOfMonth = -1
        var month = -1
        var year = -1
        var position = 0
        while (offset < endIndex) {
            position = indexOfNonTokenChar(string, offset + 1, endIndex, true)
            matcher.region(offset, position)
            // A token fills only the first still-unset field whose pattern matches the token
            // whole. Patterns are tried in the order time, day of month, month, year. For example,
            // time groups 8, 05 and 09 give hour 8, minute 5 and second 9.
            when {
                hour == -1 && matcher.usePattern(CookieDatePatterns.TIME_PATTERN).matches() -> {
                    hour = matcher.group(1)!!.toInt()
                    minute = matcher.group(2)!!.toInt()
                    second = matcher.group(3)!!.toInt()
                }

                dayOfMonth == -1 && (matcher.usePattern(CookieDatePatterns.DAY_OF_MONTH_PATTERN)).matches() -> {
                    dayOfMonth = matcher.group(1)!!.toInt()
                }

                month == -1 && (matcher.usePattern(CookieDatePatterns.MONTH_PATTERN)).matches() -> {
                    val monthString: String = matcher.group(1)!!.lowercase(Locale.US)
                    // Month number from the match's position in the month pattern.
                    month = CookieDatePatterns.MONTH_PATTERN.pattern().indexOf(monthString) / 4
                }

                year == -1 && (matcher.usePattern(CookieDatePatterns.YEAR_PATTERN)).matches() -> {
                    year = matcher.group(1)!!.toInt()
                }
            }
            offset = indexOfNonTokenChar(string, position + 1, endIndex, false)
        }

        // Convert two-digit years into the proper year.
        if (year in 70..99) year += 1900
        if (year in 0..69) year += 2000

        // After the two-digit conversion, a year still below 1601, such as 100, fails here. So
        // does any field that was never found, since each starts at -1.
        require(year >= 1601)
        require(month != -1)
        require(dayOfMonth in 1..31)
        require(hour in 0..23)
        require(minute in 0..59)
        require(second in 0..59)

        // A non-lenient UTC calendar makes getTimeInMillis throw IllegalArgumentException for an
        // impossible combination, such as day 31 in a 30-day month, instead of rolling it over.
        val calendar = GregorianCalendar(UTC)
        calendar.setLenient(false)
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month - 1
        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minute
        calendar[Calendar.SECOND] = second
        calendar[Calendar.MILLISECOND] = 0

        return calendar.getTimeInMillis()
    }

    @JvmStatic
    fun startMainActivity(lifecycleOwner: LifecycleOwner) {
        var options  : Bundle? = bundleOf()
        val context = ContextUtils.getContext(lifecycleOwner)
        val intent = Intent(context, MainActivity::class.java)
        // Fragments and activities start the intent themselves. Any other owner is handed to
        // ContextUtils.startActivity. The options bundle is empty.
        if(lifecycleOwner is Fragment){
            lifecycleOwner.startActivity(intent,options)
        }
        else if(lifecycleOwner is Activity){
            lifecycleOwner.startActivity(intent,options)
        }
        else{
            ContextUtils.startActivity(lifecycleOwner,intent,options)
        }
    }

    @JvmStatic
    fun startWebActivity(lifecycleOwner: LifecycleOwner,url:String?) {
        var options: Bundle? = null
        val args: Bundle? =
            bundleOf(
                "url" to url,
            )
        var intent: Intent? = null
        val context = ContextUtils.getContext(lifecycleOwner)
        // The web page opens as a fragment inside FragmentAttachActivity. The extras carry the url
        // and, under fragmentClass, the fragment's class name as a string.
        intent = Intent(context, FragmentAttachActivity::class.java)
        val args1 = args ?: Bundle()
        args1.putSerializable("fragmentClass", "com.hftn.base.page.WebActivity")
        intent.putExtras(args1)
        // This uses the same dispatch as startMainActivity, but with a null options bundle.
        if(lifecycleOwner is Fragment){
            lifecycleOwner.startActivity(intent,options)
        }
        else if(lifecycleOwner is Activity){
            lifecycleOwner.startActivity(intent,options)
        }
        else{
            ContextUtils.startActivity(lifecycleOwner,intent,options)
        }
    }
}
