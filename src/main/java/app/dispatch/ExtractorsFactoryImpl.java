/*
 * ExtractorsFactory that returns the array from a static call on one extractor class, chosen by
 * id. The classes are FragmentedMp4Extractor for 0, MatroskaExtractor for 1, Mp4Extractor for 2
 * and TsExtractor for any other value. Each call of createExtractors() hands that class the same
 * stored subtitle parser factory.
 */
package app.dispatch;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.TsExtractor;

public final class ExtractorsFactoryImpl implements ExtractorsFactory {
    // Selects which extractor type is created.
    public final int id;
    public final SubtitleParser.Factory subtitleParserFactory;

    public ExtractorsFactoryImpl(SubtitleParser.Factory subtitleParserFactory, int id) {
        this.id = id;
        this.subtitleParserFactory = subtitleParserFactory;
    }

    @Override
    public final Extractor[] createExtractors() {
        switch (this.id) {
            case 0:
                return FragmentedMp4Extractor.b(this.subtitleParserFactory);
            case 1:
                return MatroskaExtractor.a(this.subtitleParserFactory);
            case 2:
                return Mp4Extractor.b(this.subtitleParserFactory);
            // Any id other than 0, 1 or 2 ends up here.
            default:
                return TsExtractor.b(this.subtitleParserFactory);
        }
    }
}
