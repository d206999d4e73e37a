/*
 * Guava Function whose apply() forwards its input to one of three operations picked by id, with
 * target as the receiver or first argument. The target must be a ValueGraph for 0, an Escaper for
 * 1 and a FragmentedMp4Extractor otherwise. The input must be a matching EndpointPair, String or
 * Track.
 */
package app.dispatch;

import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Track;

import com.google.common.base.Function;
import com.google.common.escape.Escaper;
import com.google.common.graph.AbstractValueGraph;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.ValueGraph;

public final class FunctionDispatcher implements Function {
    // Selects which call apply() makes.
    public final int id;
    public final Object target;

    public FunctionDispatcher(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.id) {
            case 0:
                return AbstractValueGraph.e((ValueGraph) this.target, (EndpointPair) input);
            case 1:
                // The input is cast to String, so a non-string input throws ClassCastException.
                return ((Escaper) this.target).escape((String) input);
            default:
                return ((FragmentedMp4Extractor) this.target).modifyTrack((Track) input);
        }
    }
}
