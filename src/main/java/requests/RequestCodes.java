package requests;

/**
 * The request codes that screens are started with for a result (IntentNavigator passes them to
 * startActivityForResult as they are: 3 a picked image, 4 a recognition image, 7 and 10 the
 * celebration card, 11 a GIF…).
 */
public final class RequestCodes {

    private RequestCodes() {
    }

    /**
     * True when the code that came back to onActivityResult is the one the screen was started with.
     */
    public static boolean matches(int requestCode, int code) {
        return requestCode == code;
    }
}
