/*
 * Lets one View.OnTouchListener class stand in for six touch handlers by storing an untyped target
 * and a selector. On each touch, onTouch casts the target to the type its case expects, forwards
 * the view and event, and returns the handler's boolean, which tells the view whether the event
 * was consumed.
 */
package app.dispatch;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.DragStartHelper;

import com.seldenix.ssp.ad.activity.NMRewardVideoActivity;
import com.seldenix.ssp.ad.impl.splash.NMSplashAdImpl;
import com.google.android.material.search.SearchView;
import com.quaratec.app.ui.home.AdditiveDetailFragment;

// 按 selector 将触摸事件转给 target 对应的处理方法
public final class TouchDispatchListener implements View.OnTouchListener {

    public final int selector;

    /**
     * The required type depends on selector: AdditiveDetailFragment for 0, DragStartHelper for 1,
     * NMRewardVideoActivity for 2, GestureDetector for 3, SearchView for 4 and the class c
     * otherwise. A mismatch throws on the first touch, not at construction.
     */
    public final Object target;

    public TouchDispatchListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent ev) {
        switch (selector) {
            case 0:
                return AdditiveDetailFragment.onPlayerTouch((AdditiveDetailFragment)target, view, ev);
            case 1:
                // Only case 1 calls an instance method on the target; every other case passes the
                // target to a static method.
                return ((DragStartHelper)target).onTouch(view, ev);
            case 2:
                return NMRewardVideoActivity.a((NMRewardVideoActivity)target, view, ev);
            case 3:
                // Case 3 stores a GestureDetector rather than its owner and hands it to a static
                // NMSplashAdImpl method.
                return NMSplashAdImpl.R((GestureDetector)target, view, ev);
            case 4:
                return SearchView.c((SearchView)target, view, ev);
            default:
                return com.seldenix.ssp.ad.s.c.S((com.seldenix.ssp.ad.s.c)target, view, ev);
        }
    }
}
