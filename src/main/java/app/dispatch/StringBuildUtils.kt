/*
 * Collects stateless helpers that join strings, numbers, files, classes and paths through
 * StringBuilder. Others fill CameraX SurfaceCombination lists, read a Bundle, put pairs into maps
 * and multiply longs as unsigned values. Helpers that take a builder append to it in place, so the
 * caller's builder keeps the added text after the call. The surface helpers likewise change the
 * combination and list they are given, and two of them return a fresh empty combination to
 * continue with.
 */
package app.dispatch

import android.os.Bundle

import androidx.camera.core.impl.SurfaceCombination
import androidx.camera.core.impl.SurfaceConfig
import androidx.fragment.app.Fragment

import com.tencent.mm.opensdk.utils.Log

import java.io.File
import java.util.Collections

import okio.Path

object StringBuildUtils {

fun addSurfacePair(
        type: SurfaceConfig.ConfigType,
        size: SurfaceConfig.ConfigSize,
        combination: SurfaceCombination,
        type2: SurfaceConfig.ConfigType,
        size2: SurfaceConfig.ConfigSize
) {
    combination.addSurfaceConfig(SurfaceConfig.create(type, size))
    combination.addSurfaceConfig(SurfaceConfig.create(type2, size2))
}
/**
 * A null exception message is appended as the text "null", so the log line still carries the
 * builder's prefix.
 */
fun logBuilderException(e: Exception, builder: StringBuilder, tag: String) {
    builder.append(e.message)
    Log.e(tag, builder.toString())
}
@JvmStatic fun appendFourValues(builder: StringBuilder, first: String, second: String, number: Int, third: String) {
    builder.append(first)
    builder.append(second)
    builder.append(number)
    builder.append(third)
}
fun appendFourStrings(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
}
/**
 * List hash codes depend on element order, and the Int arithmetic wraps on overflow.
 */
fun hashOfListScaled(list: List<*>, offset: Int, factor: Int): Int = (list.hashCode() + offset) * factor
/**
 * Unsigned and signed multiplication share the same low 64 bits, so the result equals a * b. For
 * -1L and 2L the ULong product wraps to 0xFFFFFFFFFFFFFFFE, which is returned as -2.
 */
fun multiplyUnsignedLong(a: Long, b: Long): Long = (a.toULong() * b.toULong()).toLong()
/**
 * The config goes into combination, but it is next, not combination, that is added to list. A new
 * empty SurfaceCombination is returned for the caller's following group.
 */
fun addSurfaceAndCollect(
        type: SurfaceConfig.ConfigType,
        size: SurfaceConfig.ConfigSize,
        combination: SurfaceCombination,
        list: ArrayList<SurfaceCombination>,
        next: SurfaceCombination
): SurfaceCombination {
    combination.addSurfaceConfig(SurfaceConfig.create(type, size))
    list.add(next)
    return SurfaceCombination()
}
/**
 * Paired with addSurfaceAndCollect, this lets a caller store a finished combination and carry on
 * with an empty one.
 */
fun addToListAndCreate(list: ArrayList<SurfaceCombination>, combination: SurfaceCombination): SurfaceCombination {
    list.add(combination)
    return SurfaceCombination()
}
/**
 * Bundle.get returns null both when key is absent and when it maps to null, so the two cases
 * cannot be told apart here.
 */
fun getBundleValue(bundle: Bundle, bundleName: String, keyName: String, valueName: String, key: String): Any? = bundle.get(key)
fun concatIntAndString(i: Int, s: String): String = i.toString() + s
/**
 * toHexString reads the bits as unsigned and adds no prefix or padding, so 255 appends "ff" and -1
 * appends "ffffffff".
 */
fun appendHexInt(i: Int, builder: StringBuilder): String {
    builder.append(Integer.toHexString(i))
    return builder.toString()
}
fun appendIntAndString(number: Int, builder: StringBuilder, suffix: String): String {
    builder.append(number)
    builder.append(suffix)
    return builder.toString()
}
fun appendLongAndString(value: Long, suffix: String, builder: StringBuilder): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}
fun appendFileAbsolutePath(file: File, builder: StringBuilder): String {
    builder.append(file.absolutePath)
    return builder.toString()
}
fun appendClassName(c: Class<*>, builder: StringBuilder, suffix: String): String {
    builder.append(c.name)
    builder.append(suffix)
    return builder.toString()
}
@JvmStatic fun concatStringAndInt(s: String, i: Int): String = StringBuilder(s).append(i).toString()
fun concatStringIntString(s: String, i: Int, s2: String): String = StringBuilder(s).append(i).append(s2).toString()
fun concatStringAndLong(s: String, l: Long): String = StringBuilder(s).append(l).toString()
fun concatStringFragment(s: String, fragment: Fragment, s2: String): String = StringBuilder(s).append(fragment).append(s2).toString()
fun concatStringStringInt(s: String, s2: String, i: Int): String = s + s2 + i
fun concatThreeStrings(s: String, s2: String, s3: String): String = StringBuilder(s).append(s2).append(s3).toString()
fun concatFourStrings(s: String, s2: String, s3: String, s4: String): String = StringBuilder(s).append(s2).append(s3).append(s4).toString()
fun appendStringAndBuild(first: String, builder: StringBuilder, second: String): String {
    builder.append(first)
    builder.append(second)
    return builder.toString()
}
fun appendFourAndBuild(builder: StringBuilder, first: String, second: String, third: String, fourth: String): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
    return builder.toString()
}
fun appendThrowableMessage(e: Throwable, builder: StringBuilder): String {
    builder.append(e.message)
    return builder.toString()
}
fun newStringBuilderPath(path: Path, s: String): String = StringBuilder(s).append(path).toString()
fun newBuilderIntStrings(i: Int, s: String, s2: String): StringBuilder = StringBuilder(s).append(i).append(s2)
fun newBuilderTwoStrings(s: String, s2: String): StringBuilder = StringBuilder().append(s).append(s2)
/**
 * Each single call locks the map, but the caller must synchronize on the returned map by hand
 * while iterating it.
 */
fun newSynchronizedMap(): MutableMap<Any, Any> = Collections.synchronizedMap(HashMap())
/**
 * When key equals key2, the second put overwrites the first.
 */
fun putTwoEntries(value: Int, map: HashMap<String, Int>, key: String, value2: Int, key2: String) {
    map.put(key, value)
    map.put(key2, value2)
}
}
