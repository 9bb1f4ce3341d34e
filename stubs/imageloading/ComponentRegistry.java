package imageloading;

import java.util.ArrayList;

/**
 * Adapter: coil.ComponentRegistry under an invented name: its Builder's decoder factories are a
 * list the code adds to, and build gives the real registry with them.
 */
public final class ComponentRegistry {
    public final coil.ComponentRegistry real;

    ComponentRegistry(coil.ComponentRegistry real) {
        this.real = real;
    }

    public static final class Builder {
        public final ArrayList decoderFactories = new ArrayList();

        public ComponentRegistry build() {
            coil.ComponentRegistry.Builder builder = new coil.ComponentRegistry.Builder();
            for (Object factory : decoderFactories) {
                builder.add((coil.decode.Decoder.Factory) factory);
            }
            return new ComponentRegistry(builder.build());
        }
    }
}
