package decoding;

import coil.ImageLoader;
import coil.decode.Decoder;
import coil.fetch.SourceResult;
import coil.request.Options;

/**
 * Adapter: Coil's SvgDecoder under an invented name; its Factory takes useViewBoundsAsIntrinsicSize
 * as an int (0 is false) and hands on to the real factory.
 */
public final class SvgDecoder {
    private SvgDecoder() {
    }

    public static final class Factory implements Decoder.Factory {
        private final coil.decode.SvgDecoder.Factory real;

        public Factory(int useViewBoundsAsIntrinsicSize) {
            real = new coil.decode.SvgDecoder.Factory(useViewBoundsAsIntrinsicSize != 0);
        }

        @Override
        public Decoder create(SourceResult result, Options options, ImageLoader imageLoader) {
            return real.create(result, options, imageLoader);
        }
    }
}
