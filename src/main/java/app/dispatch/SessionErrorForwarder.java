/*
 * SessionConfig error listener that forwards the session config and error to a static handler on
 * the object stored as target. kind says which of five types target is.
 */
package app.dispatch;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.video.VideoCapture;

public final class SessionErrorForwarder implements SessionConfig.ErrorListener {
    public final int kind;
    public final Object target;

    public SessionErrorForwarder(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onError(SessionConfig sessionConfig, SessionConfig.SessionError sessionError) {
        switch (this.kind) {
            case 0:
                ImageAnalysis.a((ImageAnalysis) this.target, sessionConfig, sessionError);
                return;
            case 1:
                ImageCapture.c((ImageCapture) this.target, sessionConfig, sessionError);
                return;
            case 2:
                Preview.a((Preview) this.target, sessionConfig, sessionError);
                return;
            // The only case whose target is a builder rather than a use case.
            case 3:
                SessionConfig.ValidatingBuilder.a((SessionConfig.ValidatingBuilder) this.target, sessionConfig, sessionError);
                return;
            // kind 4 and unlisted values forward to VideoCapture. A target of any other type fails
            // the cast when an error arrives, not when the listener is built.
            default:
                VideoCapture.a((VideoCapture) this.target, sessionConfig, sessionError);
                return;
        }
    }
}
