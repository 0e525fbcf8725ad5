/*
 * Bundles several unrelated helpers behind two untyped fields, first and second, whose meaning is
 * set by the constructor used, and each method casts them back to the types its own constructor
 * stored. The roles are a cross-process file lock, a marker file, a cached content-provider
 * lookup, Reed-Solomon parity encoding with a cache of generator polynomials, and ordered rule
 * evaluation. The others are function-name dispatch, daily alarm scheduling and a rating prompt.
 * acquireLock must be paired with releaseLock, and encodeErrorCorrection relies on generatorPoly
 * filling its cache from the degree-0 entry the wa.a_2 constructor adds. Calling a method on an
 * instance built by a different constructor fails on the first cast.
 */
package app.billing.task

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.util.Log
import androidx.core.view.a_2
import app.prefs.PreferencesStore
import app.prefs.ReminderSettings
import com.jalnenex.beelingvo.common.broadcast.AlarmReceiver
import com.google.android.gms.internal.measurement.zzbl
import app.rating.RatingPrompt
import app.data.db.RealmProvider
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.TreeMap
import q8.b4_2
import q8.d3_2
import q8.f4_2
import q8.s3_2
import q8.t3_2
import q8.t_2
import q8.u_2
import q8.v_2
import q8.w6_2
import q8.w_2
import q8.z3_2

/**
 * The only override is d(), and it works only on instances built with the (b4_2, String)
 * constructor.
 */
class CoreHelper : z3_2 {
    /**
     * Holds the first constructor argument, or a collection or stream made by the Int constructor;
     * no method checks its type before casting.
     */
    @JvmField val first: Any
    /**
     * Holds the second constructor argument or its companion object; for the lock, alarm and
     * generator roles it is the part that methods act on.
     */
    @JvmField val second: Any

    /**
     * Code 5 gives a 512-byte buffer in first that second writes into. Code 8 gives two TreeMaps
     * for applyRules, and 6 gives a name map plus a fallback for resolveExpression. Any other
     * value gives two HashMaps that selectMap can read.
     */
    constructor(i: Int) {
        if (i == 5) {
            val byteArrayOutputStream = ByteArrayOutputStream(512)
            first = byteArrayOutputStream
            // The DataOutputStream writes into the buffer kept in first, so bytes written through
            // second are read back from first.
            second = DataOutputStream(byteArrayOutputStream)
        } else if (i != 6) {
            if (i != 8) {
                first = HashMap<Any, Any>()
                second = HashMap<Any, Any>()
            } else {
                first = TreeMap<Any, Any>()
                second = TreeMap<Any, Any>()
            }
        } else {
            first = HashMap<Any, Any>()
            second = v_2(2)
            // first must already be the map here because registerFunctions writes into it; when
            // two sets list the same name, the later call wins.
            registerFunctions(t_2(0))
            registerFunctions(v_2(0))
            registerFunctions(w_2(0))
            registerFunctions(v_2(1))
            registerFunctions(w_2(1))
            registerFunctions(t_2(1))
            registerFunctions(w_2(2))
        }
    }

    constructor(realmDataSource: RealmProvider, settingsManager: ReminderSettings) {
        this.first = realmDataSource
        this.second = settingsManager
    }

    /**
     * Pairs the Context used to build the broadcast intent with the alarm service used by
     * scheduleDailyAlarm.
     */
    constructor(context: Context) {
        this.first = context
        this.second = (context.getSystemService("alarm") as AlarmManager)
    }

    constructor(context: Context, listener: a_2) {
        this.first = context
        this.second = ListenerAdapter(this, listener)
    }

    /**
     * second is the key that d() looks up, both in the cache and in the provider query.
     */
    constructor(realmSource: b4_2, name: String) {
        this.first = realmSource
        this.second = name
    }

    constructor(navigator: RatingPrompt, preferences: PreferencesStore) {
        this.first = navigator
        this.second = preferences
    }

    /**
     * getMarkerFile resolves markerName as a child of the parent path that fileStore supplies.
     */
    constructor(markerName: String, fileStore: f4_2) {
        this.first = markerName
        this.second = fileStore
    }

    /**
     * Only acquireLock builds this pair, and releaseLock is what undoes it.
     */
    constructor(channel: FileChannel, lock: FileLock) {
        this.first = channel
        this.second = lock
    }

    constructor(gf: wa.a_2) {
        this.first = gf
        this.second = ArrayList<wa.b_2>()
        // The generator of degree 0 is the constant polynomial 1
        (second as MutableList<wa.b_2>).add(wa.b_2(gf, intArrayOf(1)))
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun writeIntBigEndian(dataOutputStream: DataOutputStream, value: Long) {
            dataOutputStream.writeByte((value ushr 24).toInt() and 255)
            dataOutputStream.writeByte((value ushr 16).toInt() and 255)
            dataOutputStream.writeByte((value ushr 8).toInt() and 255)
            dataOutputStream.writeByte(value.toInt() and 255)
        }

        @JvmStatic
        fun acquireLock(context: Context, fileName: String): CoreHelper? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                val file = File(context.filesDir, fileName)
                channel = RandomAccessFile(file, "rw").channel
                lock = channel!!.lock()
                return CoreHelper(channel, lock!!)
            } catch (throwable: Throwable) {
                // Only IOException, any Error and OverlappingFileLockException, which is raised
                // when this JVM already holds or awaits the lock, turn into a null result; other
                // exceptions propagate.
                if (throwable !is IOException && throwable !is Error && throwable !is OverlappingFileLockException) {
                    throw throwable
                }
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", throwable)
                // Tries to release and close whatever was opened before the failure, ignoring
                // errors from either step.
                if (lock != null) {
                    try {
                        lock.release()
                    } catch (ignored: IOException) {}
                }
                if (channel != null) {
                    try {
                        channel.close()
                    } catch (ignored: IOException) {}
                }
                return null
            }
        }

        @JvmStatic
        fun evaluateAsInt(scope: d3_2, rule: q8.n_2, argument: q8.o_2): Int {
            val result = rule.a(scope, Collections.singletonList(argument))
            return if (result is q8.h_2) u.b_2.o(result.h()) else -1
        }
    }

    /**
     * Maps each name the set lists to the whole set, so resolveExpression sends any of those names
     * to it and replaces an earlier entry under the same name.
     */
    fun registerFunctions(functions: u_2) {
        for (functionName: zzbl in functions.a) {
            val name = functionName.b().toString()
            (first as MutableMap<String, u_2>)[name] = functions
        }
    }

    /**
     * An IOException from either step is logged and not rethrown.
     */
    fun releaseLock() {
        try {
            (second as FileLock).release()
            (first as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    fun getMarkerFile(): File {
        // Only builds the path; it neither creates nor checks the file.
        return File((second as f4_2).a(), first as String)
    }

    /**
     * Returns true only when this call created the file, and false when it already existed or
     * creation threw IOException.
     */
    fun createMarkerFile(): Boolean {
        return try {
            getMarkerFile().createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + first as String, e)
            false
        }
    }

    // Looks the key up in the shared cache first, then queries the content provider and caches the answer
    override fun d(): Any? {
        val source = first as b4_2
        val key = second as String
        val contentResolver: ContentResolver = source.a.contentResolver
        var cacheVersion: Any? = null
        var value: String? = null
        // The lock on t3_2's class object guards the cache setup, resets and reads below; the
        // provider query runs after the lock is released.
        synchronized(t3_2::class.java) {
            // On first use the cache map is created and a content observer is registered on the
            // query URI. Later calls clear all five maps when the flag was set, and each path puts
            // a new object in j, which is captured below and passed to t3_2.a with the result.
            if (t3_2.e == null) {
                t3_2.d.set(false)
                t3_2.e = HashMap()
                t3_2.j = Any()
                contentResolver.registerContentObserver(t3_2.a, true, s3_2(0))
            } else if (t3_2.d.getAndSet(false)) {
                t3_2.e.clear()
                t3_2.f.clear()
                t3_2.g.clear()
                t3_2.h.clear()
                t3_2.i.clear()
                t3_2.j = Any()
            }
            cacheVersion = t3_2.j
            // A key cached with a null value also returns null here, so a key already known to be
            // missing skips the query.
            if (t3_2.e.containsKey(key)) {
                val cached = t3_2.e[key]
                if (cached != null) {
                    value = cached
                }
                return value
            }
        }
        // The key is the only selection argument, and column 1 of the first row is read as the
        // value.
        val cursor: Cursor? = contentResolver.query(t3_2.a, null, null, arrayOf(key), null)
        if (cursor != null) {
            try {
                // An empty result is recorded for this key as null, together with the version
                // captured under the lock.
                if (!cursor.moveToFirst()) {
                    t3_2.a(cacheVersion, key, null)
                } else {
                    var string: String? = cursor.getString(1)
                    if (string != null && string.equals(null)) {
                        string = null
                    }
                    t3_2.a(cacheVersion, key, string)
                    if (string != null) {
                        value = string
                    }
                }
            } finally {
                // The cursor is closed even if reading or caching throws; a null cursor returns
                // null without caching anything.
                cursor.close()
            }
        }
        return value
    }

    // Appends the Reed-Solomon error correction bytes to the data bytes
    fun encodeErrorCorrection(toEncode: IntArray, ecBytes: Int) {
        // toEncode holds data in its first size - ecBytes slots and receives ecBytes parity values
        // in the rest; both counts must be positive. For example, size 26 with ecBytes 10 keeps 16
        // data values and overwrites slots 16 to 25.
        if (ecBytes == 0) {
            throw IllegalArgumentException("No error correction bytes")
        }
        val dataBytes = toEncode.size - ecBytes
        if (dataBytes <= 0) {
            throw IllegalArgumentException("No data bytes provided")
        }
        val generator = generatorPoly(ecBytes)
        val infoCoefficients = IntArray(dataBytes)
        System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes)
        val info = wa.b_2(first as wa.a_2, infoCoefficients).e(ecBytes, 1)
        if (info.a != generator.a) {
            throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
        }
        if (generator.d()) {
            throw IllegalArgumentException("Divide by 0")
        }
        // The loop divides the shifted data polynomial by the generator of degree ecBytes, and
        // only the remainder's coefficients are written back.
        var quotient = info.a.c
        val denominatorLeadingTerm = generator.b(generator.c())
        val gf = info.a
        if (denominatorLeadingTerm == 0) {
            throw ArithmeticException()
        }
        val inverseDenominatorLeadingTerm = gf.a[gf.d - gf.b[denominatorLeadingTerm] - 1]
        var remainder = info
        while (remainder.c() >= generator.c() && !remainder.d()) {
            val degreeDifference = remainder.c() - generator.c()
            val scale = info.a.a(remainder.b(remainder.c()), inverseDenominatorLeadingTerm)
            val term = generator.e(degreeDifference, scale)
            val monomialField = info.a
            if (degreeDifference < 0) {
                throw IllegalArgumentException()
            }
            val monomial: wa.b_2
            if (scale == 0) {
                monomial = monomialField.c
            } else {
                val monomialCoefficients = IntArray(degreeDifference + 1)
                monomialCoefficients[0] = scale
                monomial = wa.b_2(monomialField, monomialCoefficients)
            }
            quotient = quotient.a(monomial)
            remainder = remainder.a(term)
        }
        val ecCoefficients = arrayOf(quotient, remainder)[1].b
        // The remainder can have fewer than ecBytes coefficients, so the gap is zero-filled first.
        // For example, ecBytes 10 with 7 coefficients puts zeros at dataBytes to dataBytes + 2 and
        // the coefficients after them.
        val numZeroCoefficients = ecBytes - ecCoefficients.size
        for (k in 0 until numZeroCoefficients) {
            toEncode[dataBytes + k] = 0
        }
        System.arraycopy(ecCoefficients, 0, toEncode, dataBytes + numZeroCoefficients, ecCoefficients.size)
    }

    /**
     * true returns second and false returns first, which are the two maps made by the Int
     * constructor.
     */
    fun selectMap(shouldNormalize: Boolean): Map<com.bumptech.glide.load.Key, f3.m_2<*>> {
        return (if (shouldNormalize) (second as Map<com.bumptech.glide.load.Key, f3.m_2<*>>) else (first as Map<com.bumptech.glide.load.Key, f3.m_2<*>>))
    }

    /**
     * With checkRated false the dialog opens unconditionally. Otherwise it opens only when neither
     * app_rated nor rate_shown_this_session is true, with missing keys read as false; this method
     * sets neither flag.
     */
    fun showRatePrompt(checkRated: Boolean) {
        val str = "app_rated"
        val str2 = "rate_shown_this_session"
        if (!checkRated) {
            (first as RatingPrompt).openRatingDialog()
            return
        }
        Log.d("gocno", "Try show rate")
        if (!(second as PreferencesStore).preferences.getBoolean(str, false) && !(second as PreferencesStore).preferences.getBoolean(str2, false)) {
            (first as RatingPrompt).openRatingDialog()
        }
    }

    /**
     * Every call shares the same PendingIntent, so a new call replaces the earlier daily alarm
     * instead of adding a second one.
     */
    fun scheduleDailyAlarm(hour: Int, minute: Int) {
        val pendingIntent = createAlarmIntent(false)
        val calendar = Calendar.getInstance()
        calendar.setTime(Date())
        // Seconds and milliseconds stay from now, and the time can already be past today.
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        (second as AlarmManager).setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, AlarmManager.INTERVAL_DAY, pendingIntent)
    }

    fun createAlarmIntent(cancelCurrent: Boolean): PendingIntent {
        // An explicit intent, so only AlarmReceiver receives the broadcast.
        val intentBroadcast = Intent(first as Context, AlarmReceiver::class.java)
        // The flags are FLAG_CANCEL_CURRENT and FLAG_UPDATE_CURRENT, each with FLAG_IMMUTABLE
        // (67108864), which Android 12 and later require; the same receiver and request code 0
        // give every call one shared PendingIntent.
        val flags = (if (cancelCurrent) 268435456 else 134217728) or 67108864
        return PendingIntent.getBroadcast(first as Context, 0, intentBroadcast, flags)
    }

    /**
     * Expressions that are not q8.p_2 come back unchanged. For a q8.p_2, its key selects the
     * function set registered under that name, or the fallback in second when the name is unknown,
     * and that set receives the key, scope and arguments.
     */
    fun resolveExpression(scope: d3_2, expression: q8.o_2): q8.o_2 {
        u.b_2.t(scope)
        if (expression is q8.p_2) {
            val arguments = expression.b
            val key = expression.a
            val containsKey = (first as Map<*, *>).containsKey(key)
            val function = if (containsKey) (first as Map<String, u_2>)[key] as u_2 else (second as v_2)
            return function.a(key, scope, arguments)
        }
        return expression
    }

    // Runs every rule in key order and restores the saved state when a rule reports 2 or -1
    fun applyRules(scope: d3_2, state: l.g_2) {
        // One wrapper around state is passed to every rule in both passes.
        val wrapper = w6_2(state)
        // Rules in first can roll state back and rules in second run afterwards with results
        // ignored; both passes go in ascending Int key order.
        for (key in (first as TreeMap<Int, q8.n_2>).keys) {
            // A rule that reports 2 or -1 sets state.d back to the clone taken just before it. For
            // example, with keys 1 and 3 where rule 3 returns -1, state.d becomes the clone taken
            // after rule 1 ran.
            val snapshot = (state.d as q8.c_2).clone()
            val result = evaluateAsInt(scope, (first as TreeMap<Int, q8.n_2>)[key] as q8.n_2, wrapper)
            if (result != 2 && result != -1) {
                continue
            }
            state.d = snapshot
        }
        for (key in (second as TreeMap<Int, q8.n_2>).keys) {
            evaluateAsInt(scope, (second as TreeMap<Int, q8.n_2>)[key] as q8.n_2, wrapper)
        }
    }

    // Returns the generator polynomial of the given degree, building and caching the missing ones
    fun generatorPoly(degree: Int): wa.b_2 {
        val cachedGenerators = second as MutableList<wa.b_2>
        // The cache index equals the degree, so each missing degree from the current size up to
        // the requested one is built from the previous entry times one more linear factor.
        if (degree >= cachedGenerators.size) {
            var lastGenerator = cachedGenerators[cachedGenerators.size - 1]
            for (d in cachedGenerators.size..degree) {
                val gf = first as wa.a_2
                val nextFactor = wa.b_2(gf, intArrayOf(1, gf.a[d - 1 + gf.f]))
                if (lastGenerator.a != gf) {
                    throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
                }
                if (!lastGenerator.d() && !nextFactor.d()) {
                    val coefficients = lastGenerator.b
                    val length = coefficients.size
                    val otherCoefficients = nextFactor.b
                    val otherLength = otherCoefficients.size
                    // The product has length + otherLength - 1 coefficients; for example, 3
                    // coefficients times a linear factor's 2 gives 4.
                    val product = IntArray(length + otherLength - 1)
                    for (i in 0 until length) {
                        val coefficient = coefficients[i]
                        for (k in 0 until otherLength) {
                            val index = i + k
                            // Partial products are summed with XOR, which is addition in a
                            // binary-extension field.
                            product[index] = lastGenerator.a.a(coefficient, otherCoefficients[k]) xor product[index]
                        }
                    }
                    lastGenerator = wa.b_2(lastGenerator.a, product)
                } else {
                    lastGenerator = lastGenerator.a.c
                }
                cachedGenerators.add(lastGenerator)
            }
        }
        // Degrees already built are returned from the cache without further computation.
        return cachedGenerators[degree]
    }
}
