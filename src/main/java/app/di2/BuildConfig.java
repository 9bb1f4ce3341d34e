package app.di2;

/**
 * The build's constants. Each FEATURE entry is a launch argument for LaunchArgsCheck:
 * {enabled, optional comma-separated subdomains it is limited to}. This build ships them all
 * off, so the established paths run (v2 file upload, PairActivity, no program-URL helper, no
 * static marketplace address).
 */
public final class BuildConfig {
    public static final String[] FEATURE_V5_UPLOAD = {"false"};
    public static final String[] ANDROID_PAIRING_SCREEN = {"false"};
    public static final String[] FEATURE_PROGRAM_URL_HELPER = {"false"};
    public static final String[] PA_FEATURE_MARKET_PLACE_STATIC_ADDRESS = {"false"};

    private BuildConfig() {
    }
}
