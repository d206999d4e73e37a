/*
 * Packs many unrelated one-argument conversions into one Guava Function, selected by an integer
 * fixed at construction. The instance holds no other state, so one instance per selector can be
 * reused anywhere a Function is accepted. Most branches either turn a media3 object into a Bundle
 * or rebuild it from one. Paired selectors mirror each other: 2 and 3 for Cue, 6 and 8 for
 * TrackGroupArray, 7 and 9 for selection overrides, 12 and 13 for Label, 19 and 21 for StreamKey,
 * and 20 and 22 for subtitle configurations. The rest cover range bounds, iterators, media types
 * and copies of collections.
 */
package app.dispatch;

import android.os.Bundle;

import androidx.media3.common.Format;
import androidx.media3.common.Label;
import androidx.media3.common.MediaItem;
import androidx.media3.common.StreamKey;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.MediaExtractorCompat;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.CuesWithTimingSubtitle;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.Range;
import com.google.common.net.MediaType;
import com.google.common.util.concurrent.ClosingFuture;

import java.util.Collection;

public final class FunctionDispatcher2 implements Function {
    /**
     * The only state, so apply depends solely on this selector and its argument.
     */
    public final int kind;

    public FunctionDispatcher2(int i) {
        this.kind = i;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // Every branch casts obj to the type its method needs. Passing a Bundle to a toBundle
        // selector, such as giving 6 a Bundle instead of a TrackGroupArray, throws
        // ClassCastException. Values above 28 or below 0 go to the default branch.
        switch (this.kind) {
            case 0:
                return BundledExtractorsAdapter.a((Extractor) obj);
            case 1:
                return ClosingFuture.Combiner.a((ClosingFuture) obj);
            case 2:
                // Selector 2 and selector 4 both produce a Bundle from a Cue, but through
                // different Cue methods. A reader must use the fromBundle counterpart that suits
                // the chosen form.
                return ((Cue) obj).toSerializableBundle();
            case 3:
                return Cue.fromBundle((Bundle) obj);
            case 4:
                return ((Cue) obj).toBinderBasedBundle();
            case 5:
                return CuesWithTimingSubtitle.a((CuesWithTiming) obj);
            case 6:
                return ((TrackGroupArray) obj).toBundle();
            case 7:
                return ((DefaultTrackSelector.SelectionOverride) obj).toBundle();
            case 8:
                return TrackGroupArray.fromBundle((Bundle) obj);
            case 9:
                return DefaultTrackSelector.SelectionOverride.fromBundle((Bundle) obj);
            case 10:
                // A new collector is built from the supplied Clock on each call. No instance is
                // cached.
                return new DefaultAnalyticsCollector((Clock) obj);
            case 11:
                return ((Iterable) obj).iterator();
            case 12:
                return Label.fromBundle((Bundle) obj);
            case 13:
                return ((Label) obj).toBundle();
            case 14:
                return Format.a((Label) obj);
            case 15:
                // Selectors 16 and 17 both return the lower bound, so either value gives the same
                // result.
                return ((Range) obj).upperBound();
            case 16:
                return ((Range) obj).lowerBound();
            case 17:
                return ((Range) obj).lowerBound();
            case 18:
                return MediaExtractorCompat.a((Extractor) obj);
            case 19:
                return ((StreamKey) obj).toBundle();
            case 20:
                return ((MediaItem.SubtitleConfiguration) obj).toBundle();
            case 21:
                return StreamKey.fromBundle((Bundle) obj);
            case 22:
                return MediaItem.SubtitleConfiguration.fromBundle((Bundle) obj);
            case 23:
                return MediaType.a((String) obj);
            case 24:
                // Makes an immutable multiset copy of the collection, so later changes to the
                // source collection do not show in the result.
                return ImmutableMultiset.copyOf((Collection) obj);
            case 25:
                return Mp4Extractor.a((Track) obj);
            case 26:
                return Timeline.Window.fromBundle((Bundle) obj);
            case 27:
                return Timeline.Period.fromBundle((Bundle) obj);
            case 28:
                return Format.fromBundle((Bundle) obj);
            default:
                return TrackGroupArray.a((TrackGroup) obj);
        }
    }
}
