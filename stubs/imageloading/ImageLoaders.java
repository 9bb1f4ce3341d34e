package imageloading;

import android.content.Context;

/**
 * Adapter: coil.ImageLoader.Builder under an invented name: the components are a field the code
 * sets, and build gives the real loader as an {@link ImageLoader}.
 */
public final class ImageLoaders {
    private ImageLoaders() {
    }

    public static final class Builder {
        private final coil.ImageLoader.Builder real;
        public ComponentRegistry components;

        public Builder(Context context) {
            real = new coil.ImageLoader.Builder(context);
        }

        public ImageLoader build() {
            if (components != null) {
                real.components(components.real);
            }
            return new g6.f_2.Ref(real.build());
        }
    }
}
