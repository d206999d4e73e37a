/*
 * Gathers one-line helpers that fail coroutine continuations, join strings through StringBuilder,
 * index strings and lists from the end, and build RelativeLayout params. No function keeps state.
 * Any change lands in the maps, builders, counters and continuations the caller passes in, which
 * are mutated in place. Some helpers reach Kotlin internals, namely Result's constructor and
 * flow's noImpl, which is why visibility errors are suppressed for the whole file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.dispatch

import android.text.TextUtils
import android.widget.RelativeLayout

import androidx.media3.common.util.Log

import com.bytedance.sdk.component.adexpress.dynamic.n.cq
import com.google.gson.JsonSyntaxException

import java.io.File
import java.util.concurrent.atomic.AtomicInteger

import kotlin.KotlinNothingValueException
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.CancellableContinuation

import retrofit2.Call
import retrofit2.Response

import timber.log.Timber

object ResultLogUtils {

/**
 * Both entries go into one map in order, so when key equals key2 the second put wins and value2 is
 * kept. A null value is stored as a mapping to null, not as a removal.
 */
fun putIntegerAndInt(map: HashMap<String, Int?>, key: String, value: Int?, value2: Int, key2: String) {
    map.put(key, value)
    map.put(key2, value2)
}
fun isMatchingType(value: cq, type: String): Boolean = TextUtils.equals(value.wo().getType(), type)
fun isResponseSuccessful(call: Call<*>, callName: String, response: Response<*>, responseName: String): Boolean = response.isSuccessful
/**
 * A continuation accepts one resume only, so calling this on one already resumed throws
 * IllegalStateException.
 */
fun resumeWithNpe(s: String, continuation: CancellableContinuation<*>) {
    continuation.resumeWith(Result.failure(NullPointerException(s)))
}
/**
 * Counts from the end starting at 1, so charAtFromEnd(1, "abc") reads index 2 and returns 'c'. An
 * i of 0, or one above the length, throws StringIndexOutOfBoundsException.
 */
fun charAtFromEnd(i: Int, s: String): Char = s[s.length - i]
/**
 * Maps value linearly: lerpFloat(5f, 1f, 2f, 3f) gives (5 - 1) * 2 + 3 = 11.
 */
fun lerpFloat(value: Float, start: Float, scale: Float, offset: Float): Float = (value - start) * scale + offset
fun hashTimes(offset: Int, factor: Int, text: String): Int = (text.hashCode() + offset) * factor
/**
 * Single-argument addRule sets each verb to RelativeLayout.TRUE, so both rules must be verbs that
 * take no anchor id, such as CENTER_IN_PARENT.
 */
@JvmStatic fun createLayoutParams(width: Int, height: Int, rule1: Int, rule2: Int): RelativeLayout.LayoutParams {
    val params = RelativeLayout.LayoutParams(width, height)
    params.addRule(rule1)
    params.addRule(rule2)
    return params
}
/**
 * fromEnd is 1-based: 1 returns the last element, while 0 or a value above the size throws
 * IndexOutOfBoundsException.
 */
fun getFromEndList(list: ArrayList<*>, fromEnd: Int): Any? = list[list.size - fromEnd]
fun getFromEndListItem(list: List<*>, fromEnd: Int): Any? = list[list.size - fromEnd]
/**
 * The error is logged first and only then is body() forced non-null. A response without a body
 * therefore throws NullPointerException after the log line is written.
 */
fun logAndGetBody(forest: Timber.Forest, message: String, args: Array<out Any?>, response: Response<*>): Any {
    forest.e(message, *args)
    return response.body()!!
}
fun appendCharSuffix(ch: Char, suffix: String, builder: StringBuilder): String {
    builder.append(suffix)
    builder.append(ch)
    return builder.toString()
}
/**
 * Drops startTrim characters from the front and endTrim from the back, so (2, 1, "abcdef") calls
 * substring(1, 4) and returns "bcd". If the two trims add up to more than the length, the call
 * throws.
 */
fun substringTrimmed(endTrim: Int, startTrim: Int, text: String): String = text.substring(startTrim, text.length - endTrim)
fun appendFile(s: String, file: File): String = StringBuilder(s).append(file).toString()
fun concatThree(s: String, s2: String, s3: String): String = s + s2 + s3
fun buildTrimmedIndent(first: String, builder: StringBuilder, second: String): String {
    builder.append(first)
    builder.append(second)
    return builder.toString().trimIndent()
}
fun appendThree(builder: StringBuilder, first: String, second: String, third: String): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    return builder.toString()
}
/**
 * Appends the value the counter held before the increment, so a counter at 5 adds "5" and is left
 * at 6. The atomic read-and-add gives concurrent callers distinct numbers.
 */
fun appendAndIncrement(integer: AtomicInteger, builder: StringBuilder): String {
    builder.append(integer.getAndIncrement())
    return builder.toString()
}
fun newBuilderAppendChecked(first: CharSequence, firstName: String, second: CharSequence, secondName: String, third: CharSequence): StringBuilder = StringBuilder().append(third)
fun newBuilderAppendFunc1(
        first: CharSequence,
        firstName: String,
        transform: Function1<*, *>,
        transformName: String,
        second: CharSequence
): StringBuilder = StringBuilder().append(second)
fun newBuilderAppendFunc2(
        first: CharSequence,
        firstName: String,
        transform: Function2<*, *, *>,
        transformName: String,
        second: CharSequence
): StringBuilder = StringBuilder().append(second)
// Rethrows the exception when the raw result value holds a failure
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun throwOnFailureBuilder(value: Any?, s: String): StringBuilder {
    // Building a Result straight from the raw value uses its internal constructor, which the
    // suppression permits. A non-failure value passes through, and the builder is seeded with s.
    Result<Any?>(value).throwOnFailure()
    return StringBuilder(s)
}
fun iteratorOfChecked(iterable: Iterable<*>, iterableName: String, transform: Function1<*, *>, transformName: String): Iterator<Any?> = iterable.iterator()
// noImpl() always throws, so nothing is ever returned
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun throwNoImpl(): KotlinNothingValueException = kotlinx.coroutines.flow.noImpl()
fun invokeSum(first: Int, second: Int, action: Function1<Int, Unit>) {
    action.invoke(first + second)
}
fun logWarnWithNumber(number: Int, prefix: String, tag: String) {
    Log.w(tag, StringBuilder(prefix).append(number).toString())
}
fun putTwoIntEntries(value: Int, map: HashMap<String, Int>, key: String, value2: Int, key2: String) {
    map.put(key, value)
    map.put(key2, value2)
}
fun resumeWithJsonError(e: JsonSyntaxException, continuation: CancellableContinuation<*>) {
    continuation.resumeWith(Result.failure(e))
}
fun logWarnConcat(prefix: String, text: String, tag: String) {
    Log.w(tag, StringBuilder(prefix).append(text).toString())
}
fun resumeWithError(message: String, continuation: CancellableContinuation<*>) {
    continuation.resumeWith(Result.failure(Exception(message)))
}
}
