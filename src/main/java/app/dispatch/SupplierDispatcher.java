/*
 * Guava Supplier that makes one deferred call per id, passing two stored objects. Id 0 goes to an
 * AbstractNetwork call, 1 to a ProgressiveMediaSource.Factory call with a Supplier and a Consumer,
 * and 2 to 9 to static SimpleBasePlayer calls. Most SimpleBasePlayer cases take a State first and
 * a single value second, such as a Size, MediaMetadata, surface, AudioAttributes,
 * PlaybackParameters or TrackSelectionParameters.
 */
package app.dispatch;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.Size;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import com.google.common.base.Supplier;
import com.google.common.graph.AbstractNetwork;

public final class SupplierDispatcher implements Supplier {
    // Selects which call get() makes.
    public final int id;
    public final Object first;
    public final Object second;

    public SupplierDispatcher(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                // Both objects are passed uncast, so this case imposes no types of its own.
                return AbstractNetwork.c(this.first, this.second);
            case 1:
                return ProgressiveMediaSource.Factory.b((Supplier) this.first, (Consumer) this.second);
            case 2:
                return SimpleBasePlayer.i0((SimpleBasePlayer.State) this.first, (Size) this.second);
            case 3:
                return SimpleBasePlayer.l((SimpleBasePlayer.State) this.first, (MediaMetadata) this.second);
            case 4:
                return SimpleBasePlayer.Z((SimpleBasePlayer.State) this.first, (SurfaceHolder) this.second);
            case 5:
                return SimpleBasePlayer.Y((SimpleBasePlayer.State) this.first, (SurfaceView) this.second);
            case 6:
                return SimpleBasePlayer.z((SimpleBasePlayer.State) this.first, (AudioAttributes) this.second);
            // Unlike its neighbours, this case puts the player first and the State second.
            case 7:
                return SimpleBasePlayer.Q((SimpleBasePlayer) this.first, (SimpleBasePlayer.State) this.second);
            case 8:
                return SimpleBasePlayer.t((SimpleBasePlayer.State) this.first, (PlaybackParameters) this.second);
            // Reached for 9 and for any id outside 0 to 8.
            default:
                return SimpleBasePlayer.K((SimpleBasePlayer.State) this.first, (TrackSelectionParameters) this.second);
        }
    }
}
