/*
 * Holds two untyped arguments and a selector, and defers one library call until call() runs,
 * typically on an executor. The selector decides both which static method runs and how the two
 * stored objects are cast. This lets one class serve Guava callables, media3 bitmap decoding and
 * several Lottie composition loaders.
 */
package app.dispatch;

import android.net.Uri;

import androidx.media3.datasource.DataSourceBitmapLoader;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;

import java.io.InputStream;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class CallableDispatcher implements Callable {
    public final int kind;
    /**
     * The expected runtime type depends on kind: Supplier for 0, a bitmap loader for 1 and 2, a
     * Lottie view for 3, then InputStream, JSONObject, String or JsonReader for 4 to 7.
     */
    public final Object first;
    /**
     * Callable for 0, byte array for 1, Uri for 2, and a String for every selector from 3 upward.
     */
    public final Object second;

    public CallableDispatcher(int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // A mismatched pair only surfaces here, as a ClassCastException. For example, kind 4 with
        // a String in first fails at the InputStream cast.
        switch (this.kind) {
            case 0:
                return Callables.c((Supplier) this.first, (Callable) this.second);
            case 1:
                return DataSourceBitmapLoader.a((DataSourceBitmapLoader) this.first, (byte[]) this.second);
            case 2:
                return DataSourceBitmapLoader.c((DataSourceBitmapLoader) this.first, (Uri) this.second);
            case 3:
                return LottieAnimationView.a((LottieAnimationView) this.first, (String) this.second);
            case 4:
                return LottieCompositionFactory.e((InputStream) this.first, (String) this.second);
            case 5:
                return LottieCompositionFactory.f((JSONObject) this.first, (String) this.second);
            case 6:
                return LottieCompositionFactory.b((String) this.first, (String) this.second);
            default:
                return LottieCompositionFactory.g((JsonReader) this.first, (String) this.second);
        }
    }
}
