package app.util;

/**
 * The names of the file-upload modes, an enum R8 unboxed to its ordinal plus one, as the upload
 * request sends them: 1 a recognition image ("RECO_IMG", the mode comments fall back to), 2 the
 * profile picture (BaseActivity's request 2, shown the profile-image error), 3 the profile banner
 * (ProfileImageUploader.uploadFile, shown the banner error); 2 and 3 named after the first.
 */
public final class HashUtil {
    private static final String[] NAMES = {"RECO_IMG", "PROFILE_IMG", "BANNER_IMG"};

    private HashUtil() {
    }

    public static String nameOf(int mode) {
        return NAMES[mode - 1];
    }
}
