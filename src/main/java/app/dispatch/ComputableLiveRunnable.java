/*
 * Invokes one of two static hooks on a ComputableLiveData: kind 0 picks the first hook and any
 * other value the second.
 */
package app.dispatch;

import androidx.lifecycle.ComputableLiveData;

/**
 * 通过 Lambda / 方法引用实现的函数式接口适配。
 */
public final class ComputableLiveRunnable implements Runnable {
    public final int kind;
    public final ComputableLiveData data;

    /**
     * The data reference is stored as given; null is not rejected here and reaches the hook
     * unchanged.
     */
    public ComputableLiveRunnable(ComputableLiveData data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                androidx.lifecycle.ComputableLiveData.a(data);
                return;
            default:
                androidx.lifecycle.ComputableLiveData.b(data);
                return;
        }
    }
}
