// Stand-in for the horoscope details page `content.horoscope.CJHoroscopeDetailsActivity` of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile.content.horoscope;

import android.os.Handler;
import android.os.Looper;

import cj.mobile.horoscope.HoroscopeInfo;

/** The SDK's details page is not rebuilt: it holds what its callback uses. */
public class CJHoroscopeDetailsActivity {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public HoroscopeInfo horoscope;
    public int imageRes;
}
