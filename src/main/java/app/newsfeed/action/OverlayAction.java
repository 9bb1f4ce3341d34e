/*
 * Commands for the overlay: CloseOverlay and HideOverlay are data-free singletons, and
 * ShowOverlayFullScreen names the OverlayState to show full screen.
 */
package app.newsfeed.action;

public abstract class OverlayAction {

    public static final class CloseOverlay extends OverlayAction {
        public static final CloseOverlay INSTANCE = new CloseOverlay();
    }

    public static final class HideOverlay extends OverlayAction {
        public static final HideOverlay INSTANCE = new HideOverlay();
    }


    public static final class ShowOverlayFullScreen extends OverlayAction {

        public final OverlayState typeOverlay;

        public ShowOverlayFullScreen(OverlayState typeOverlay) {
            this.typeOverlay = typeOverlay;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // typeOverlay is compared with ==, so two requests are equal only when they hold the
            // same OverlayState reference. hashCode dereferences it, so it must be non-null.
            return (obj instanceof ShowOverlayFullScreen) && this.typeOverlay == ((ShowOverlayFullScreen) obj).typeOverlay;
        }

        @Override
        public final int hashCode() {
            return this.typeOverlay.hashCode();
        }

        @Override
        public final String toString() {
            return "ShowOverlayFullScreen(typeOverlay=" + this.typeOverlay + ')';
        }

    }

}
