/*
 * Resolver handed to CallbackToFutureAdapter. It forwards the completer, together with the stored
 * request, to one of two static RequestWithCallback calls chosen by id. attachCompleter() returns
 * whatever that call returns.
 */
package app.dispatch;

import androidx.camera.core.imagecapture.RequestWithCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CompleterResolver implements CallbackToFutureAdapter.Resolver {
    // Selects which call attachCompleter() makes.
    public final int id;
    public final RequestWithCallback request;

    public CompleterResolver(RequestWithCallback request, int id) {
        this.id = id;
        this.request = request;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.id) {
            case 0:
                return RequestWithCallback.a(this.request, completer);
            // Reached for every id other than 0.
            default:
                return RequestWithCallback.b(this.request, completer);
        }
    }
}
