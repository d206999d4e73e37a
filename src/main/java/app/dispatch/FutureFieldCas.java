/*
 * Compare-and-swap on an object field of an AbstractFuture at a raw Unsafe offset. It retries
 * failed swaps while the field still holds the expected value and returns false once it no longer
 * does.
 */
package app.dispatch;

import com.google.common.util.concurrent.AbstractFuture;

import sun.misc.Unsafe;

public abstract class FutureFieldCas {
    public static boolean casFieldAt(Unsafe unsafe, AbstractFuture future, long offset, Object expected, Object update) {
        while (!unsafe.compareAndSwapObject(future, offset, expected, update)) {
            if (unsafe.getObject(future, offset) != expected) {
                return false;
            }
        }
        return true;
    }
}
