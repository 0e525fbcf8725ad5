/*
 * Maps Kotlin classes to the built-in kotlinx.serialization serializers for String, Unit, the
 * primitives and the primitive arrays, so a serializer can be looked up from a KClass at runtime.
 * capitalizeFirst is a separate string helper that does not use the map.
 */
package id

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.BooleanArraySerializer
import kotlinx.serialization.builtins.ByteArraySerializer
import kotlinx.serialization.builtins.CharArraySerializer
import kotlinx.serialization.builtins.DoubleArraySerializer
import kotlinx.serialization.builtins.FloatArraySerializer
import kotlinx.serialization.builtins.IntArraySerializer
import kotlinx.serialization.builtins.LongArraySerializer
import kotlinx.serialization.builtins.ShortArraySerializer
import kotlinx.serialization.builtins.serializer
import java.util.Locale
import kotlin.reflect.KClass

/**
 * Lookup is by exact KClass, so any class not listed gives null from get.
 */
internal val serializersByClass: Map<KClass<out Any>, KSerializer<out Any>> = mapOf(
    String::class to String.serializer(),
    Char::class to Char.serializer(),
    CharArray::class to CharArraySerializer(),
    Double::class to Double.serializer(),
    DoubleArray::class to DoubleArraySerializer(),
    Float::class to Float.serializer(),
    FloatArray::class to FloatArraySerializer(),
    Long::class to Long.serializer(),
    LongArray::class to LongArraySerializer(),
    Int::class to Int.serializer(),
    IntArray::class to IntArraySerializer(),
    Short::class to Short.serializer(),
    ShortArray::class to ShortArraySerializer(),
    Byte::class to Byte.serializer(),
    ByteArray::class to ByteArraySerializer(),
    Boolean::class to Boolean.serializer(),
    BooleanArray::class to BooleanArraySerializer(),
    Unit::class to Unit.serializer(),
)

// Turns a lower-case first character into its title-case form, leaving the rest of the string as it is.
internal fun capitalizeFirst(s: String): String {
    if (s.isNotEmpty()) {
        val first = s[0]
        val head = if (first.isLowerCase()) {
            val upper = first.toString().uppercase(Locale.ROOT)
            // Some characters upper-case to more than one char, for example 'ß' to "SS". Only the
            // first of these chars stays upper-case, so "ßen" becomes "Ssen".
            if (upper.length > 1) {
                // 'ŉ' keeps its full upper-case expansion
                if (first != '\u0149') {
                    upper[0].toString() + upper.substring(1).lowercase(Locale.ROOT)
                } else {
                    upper
                }
            } else {
                // When upper-casing gives a single char, title case is used instead, which differs
                // for digraphs such as 'ǆ', which becomes 'ǅ'.
                Character.toTitleCase(first).toString()
            }
        } else {
            // A first character that is upper-case, a digit or a symbol is kept as it is.
            first.toString()
        }
        return head + s.substring(1)
    }
    // An empty string is returned unchanged.
    return s
}
