/*
 * Runnable that delivers one ad event to the host's interaction listener. The click and attach
 * listeners post it to the main handler. It picks the listener class from type and casts target to
 * it.
 */
package com.seldenix.ssp.ad.feed;

public final class AdEventTask implements Runnable {

    public final int type;
    public final Object target;

    public AdEventTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        // Type 0 needs a ViewClickListener target, 1 a ContainerClickListener, and any other value
        // an AttachStateListener; a target of the wrong class throws ClassCastException.
        switch (type) {
            case 0:
                ViewClickListener.invokeClick((ViewClickListener) target);
                return;
            case 1:
                ContainerClickListener.invokeContainerClick((ContainerClickListener) target);
                return;
            default:
                AttachStateListener.invokeShow((AttachStateListener) target);
                return;
        }
    }
}
