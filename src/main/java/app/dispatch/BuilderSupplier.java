/*
 * Returns a new collection builder or collection on every get call, choosing both the collection
 * kind and the copy of the collections library by the fixed mode. The Supplier is raw, so callers
 * must cast the result to the type their mode yields. No state is kept between calls.
 */
package app.dispatch;

import androidx.emoji2.text.flatbuffer.Utf8Old;

import zalmeren.factory.shaded.com.google.common.collect.ImmutableMap;
import zalmeren.factory.shaded.com.google.common.collect.ImmutableSetMultimap;
import zalmeren.factory.shaded.com.google.common.collect.LinkedHashMultiset;
import zalmeren.shaded.com.google.common.collect.ImmutableListMultimap;
import zalmeren.shaded.com.google.common.collect.Maps;

import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableTable;

import java.util.function.Supplier;

/** Supplier of fresh collection builders and collections, picked by mode. */
public final class BuilderSupplier implements Supplier {

    /**
     * Modes 0 to 10 each select their own factory call. Any other value, negatives included,
     * reaches the default branch.
     */
    public final int mode;

    public BuilderSupplier(int mode) {
        this.mode = mode;
    }

    @Override
    public Object get() {
        switch (mode) {
            case 0:
                return new ImmutableMap.Builder<>();
            case 1:
                return new ImmutableBiMap.Builder<>();
            case 2:
                return ImmutableListMultimap.builder();
            case 3:
                // Same builder kind as mode 2, but from the zalmeren.factory.shaded copy rather
                // than zalmeren.shaded. The two results are different classes and cannot be mixed.
                return zalmeren.factory.shaded.com.google.common.collect.ImmutableListMultimap.builder();
            case 4:
                // Modes 4 and 5 return mutable multisets to fill directly rather than builders,
                // each from a different shaded copy.
                return LinkedHashMultiset.create();
            case 5:
                return zalmeren.shaded.com.google.common.collect.LinkedHashMultiset.create();
            case 6:
                return ImmutableSetMultimap.builder();
            case 7:
                return zalmeren.shaded.com.google.common.collect.ImmutableSetMultimap.builder();
            case 8:
                return Maps.c();
            case 9:
                return zalmeren.factory.shaded.com.google.common.collect.Maps.d();
            case 10:
                return new ImmutableTable.Builder();
            default:
                return Utf8Old.a();
        }
    }
}
