package banner;

import com.google.android.material.snackbar.Snackbar;

/** Shows a bar that BannerBuilder built. */
public final class Banner {
    private Banner() {
    }

    public static void show(Snackbar banner) {
        banner.show();
    }
}
