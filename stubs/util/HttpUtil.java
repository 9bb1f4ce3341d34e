// Adapter: okhttp3.internal.Util under an invented name (EMPTY_BYTES is EMPTY_BYTE_ARRAY; parseHexDigit).
package util;

public final class HttpUtil {
    public static final byte[] EMPTY_BYTES = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;

    private HttpUtil() {
    }

    public static int parseHexDigit(char c) {
        return okhttp3.internal.Util.parseHexDigit(c);
    }
}
