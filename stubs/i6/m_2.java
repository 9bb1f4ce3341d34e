package i6;

/** Adapter: coil-gif's GifDecoder under its minified name; {@link a_2} its Factory. */
public final class m_2 {
    private m_2() {
    }

    public static final class a_2 implements q0.AdapterRef {
        private final coil.decode.GifDecoder.Factory real = new coil.decode.GifDecoder.Factory();

        @Override
        public Object real() {
            return real;
        }
    }
}
