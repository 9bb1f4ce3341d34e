package i6;

/** Adapter: coil-gif's ImageDecoderDecoder under its minified name; {@link a_2} its Factory (API 28+). */
public final class x_2 {
    private x_2() {
    }

    public static final class a_2 implements q0.AdapterRef {
        private final coil.decode.ImageDecoderDecoder.Factory real = new coil.decode.ImageDecoderDecoder.Factory();

        @Override
        public Object real() {
            return real;
        }
    }
}
