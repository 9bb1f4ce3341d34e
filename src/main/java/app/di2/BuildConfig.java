package app.di2;

/**
 * The build's constants, as the Android build would generate them. Each FEATURE array is a
 * launch argument for LaunchArgsCheck.matchesLaunchArgs: its first element turns the feature on
 * ("true") or off, an optional second one names the program subdomains it is limited to.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.valbemex.client";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";

    /** Uploads images through the v5 upload endpoint. */
    public static final String[] FEATURE_V5_UPLOAD = {"true"};
    /** Pairs through the newer PairingActivity rather than PairActivity. */
    public static final String[] ANDROID_PAIRING_SCREEN = {"true"};
    /** The pairing help link opens the forgotten-username page instead of the information screen. */
    public static final String[] FEATURE_PROGRAM_URL_HELPER = {"false"};
    /** Fixed marketplace delivery addresses. */
    public static final String[] PA_FEATURE_MARKET_PLACE_STATIC_ADDRESS = {"false"};

    private BuildConfig() {
    }
}
