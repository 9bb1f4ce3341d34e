package layout;

/**
 * Adapter: androidx.compose.ui.layout.ContentScale under an invented name, a {@link u1.f_2}; its
 * Companion names the two scales an image's content mode picks (FILL Crop, FIT Fit).
 */
public interface ContentScale extends u1.f_2 {
    Companion Companion = new Companion();

    final class Companion {
        public final ContentScale FILL = new ContentScaleRef(androidx.compose.ui.layout.ContentScale.Companion.getCrop());
        public final ContentScale FIT = new ContentScaleRef(androidx.compose.ui.layout.ContentScale.Companion.getFit());

        private Companion() {
        }
    }
}
