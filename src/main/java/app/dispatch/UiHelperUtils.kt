/*
 * Supplies small UI and logging helpers. They find ad views by resource name, build RelativeLayout
 * params, colour drawables, add child layouts, append diagnostic details to builders for various
 * loggers, and pass indexed array elements to callbacks. Nothing is stored between calls. Every
 * effect lands on the views, builders, drawables or continuations the caller passes in.
 */
package app.dispatch

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.anythink.basead.ui.SdkBannerATView
import com.anythink.basead.ui.component.emdcardimprove.RedPacketPage
import com.anythink.basead.ui.thirdparty.ThirdPartyBannerATView
import com.anythink.core.common.s.j
import com.czhj.sdk.common.utils.RomUtils

import java.io.File

import kotlin.jvm.functions.Function1
import kotlin.math.sin
import kotlin.sequences.Sequence

import kotlinx.coroutines.CancellableContinuation

object UiHelperUtils {

/**
 * A fresh Throwable records the stack where it is created, so element 0 is this method's own frame
 * and its caller sits at index 1.
 */
fun getStackTraceArray(): Array<StackTraceElement> = Throwable().stackTrace
fun logExceptionAlliance(e: Exception, builder: StringBuilder, tag: String) {
    builder.append(e.message)
    com.seldenix.ssp.ad.utils.LogUtil.error(tag, builder.toString())
}
/**
 * Compares with ==, so a null from the ROM lookup yields false rather than an exception.
 */
fun isRomMatch(s: String): Boolean = s == RomUtils.RomInfo.a(RomUtils.getRomInfo())
fun fileExists(path: String): Boolean = File(path).exists()
/**
 * angle is in radians: sinScaleOffset(PI / 2, 3.0, 1.0) returns 1 * 3 + 1 = 4.
 */
fun sinScaleOffset(angle: Double, scale: Double, offset: Double): Double = sin(angle) * scale + offset
fun charSequenceLength(sequence: CharSequence, sequenceName: String, transform: Function1<*, *>, transformName: String): Int = sequence.length
/**
 * Color.parseColor throws IllegalArgumentException for a string it cannot parse. The throw happens
 * before the drawable changes and before the second value is computed.
 */
fun setColorAndDp(color: String, drawable: GradientDrawable, context: Context, dp: Float): Int {
    drawable.setColor(Color.parseColor(color))
    return com.bytedance.sdk.openadsdk.core.hb.b.h(context, dp)
}
/**
 * Each find helper turns the view's own context and the two names into an id in the same way.
 * findViewById returns null when no descendant carries that id.
 */
fun findBannerView(view: SdkBannerATView, resName: String, resType: String): View? = view.findViewById(j.a(view.context, resName, resType))
fun findRedPacketView(page: RedPacketPage, resName: String, resType: String): View? = page.findViewById(j.a(page.context, resName, resType))
fun findThirdPartyView(view: ThirdPartyBannerATView, resName: String, resType: String): View? = view.findViewById(j.a(view.context, resName, resType))
/**
 * Unlike the single-argument rules in ResultLogUtils.createLayoutParams, addRule(verb, anchor)
 * takes an anchor, usually a sibling view id or RelativeLayout.TRUE.
 */
fun createLayoutParamsRules(width: Int, height: Int, verb: Int, anchor: Int): RelativeLayout.LayoutParams {
    val params = RelativeLayout.LayoutParams(width, height)
    params.addRule(verb, anchor)
    return params
}
/**
 * An out-of-range index throws before function runs. The four unsigned-array helpers below follow
 * the same pattern.
 */
fun invokeCharAt(sequence: CharSequence, index: Int, function: Function1<Char, Any?>): Any? = function.invoke(sequence[index])
fun invokeUByte(bytes: UByteArray, index: Int, function: Function1<UByte, Any>): Any = function.invoke(bytes[index])
fun invokeUInt(ints: UIntArray, index: Int, function: Function1<UInt, Any>): Any = function.invoke(ints[index])
fun invokeULong(longs: ULongArray, index: Int, function: Function1<ULong, Any>): Any = function.invoke(longs[index])
fun invokeUShort(shorts: UShortArray, index: Int, function: Function1<UShort, Any>): Any = function.invoke(shorts[index])
/**
 * The text is prefix, number, separator, number2 in that order, so (3, 4, "size:", "x") gives
 * "size:3x4".
 */
fun concatIntsWithText(number: Int, number2: Int, prefix: String, separator: String): String = StringBuilder(prefix).append(number).append(separator).append(number2).toString()
fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
    // Each part is converted to a string, so a missing adapter or layout manager prints as "null".
    // The appended text starts with a space.
    builder.append(" " + view + ", adapter:" + view.adapter + ", layout:" + view.layoutManager + ", context:" + view.context)
    return builder.toString()
}
fun appendRecyclerPv(view: com.bytedance.sdk.component.widget.recycler.RecyclerView, builder: StringBuilder): String {
    builder.append(view.pv())
    return builder.toString()
}
@JvmStatic fun appendObject(value: Any?, prefix: String): String = StringBuilder(prefix).append(value).toString()
fun appendUri(prefix: String, uri: Uri): String = StringBuilder(prefix).append(uri).toString()
fun concatFiveStrings(first: String, second: String, third: String, fourth: String, fifth: String): String = StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()
fun appendTimeMillis(builder: StringBuilder, suffix: String): String {
    builder.append(System.currentTimeMillis())
    builder.append(suffix)
    return builder.toString()
}
fun appendBoolAndChar(builder: StringBuilder, flag: Boolean, ch: Char): String {
    builder.append(flag)
    builder.append(ch)
    return builder.toString()
}
fun sequenceIterator(sequence: Sequence<*>, sequenceName: String, transform: Function1<*, *>, transformName: String): Iterator<Any?> = sequence.iterator()
/**
 * Elapsed time comes from wall-clock millis, so a clock change between startMillis and now alters
 * the figure and can even make it negative.
 */
fun logElapsedTime(startMillis: Long, builder: StringBuilder, suffix: String, tag: String) {
    builder.append(System.currentTimeMillis() - startMillis)
    builder.append(suffix)
    com.huawei.secure.android.common.ssl.util.e.a(tag, builder.toString())
}
/**
 * Children are added in argument order, so first comes before the others in the layout. A layout
 * that already has a parent makes addView throw IllegalStateException.
 */
@JvmStatic fun addThreeViews(parent: LinearLayout, first: LinearLayout, second: LinearLayout, third: LinearLayout) {
    parent.addView(first)
    parent.addView(second)
    parent.addView(third)
}
fun logExceptionAndroid(e: Exception, builder: StringBuilder, tag: String) {
    builder.append(e.message)
    android.util.Log.e(tag, builder.toString())
}
fun resumeWithThrowable(continuation: CancellableContinuation<*>, throwable: Throwable) {
    continuation.resumeWith(Result.failure(throwable))
}
fun isShareRomMatch(s: String): Boolean = s == com.gt.sdk.share.common.utils.RomUtils.RomInfo.a(com.gt.sdk.share.common.utils.RomUtils.getRomInfo())
}
