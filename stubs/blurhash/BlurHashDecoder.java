// Stand-in for the BlurHash decoder's helpers (blurhash.BlurHashDecoder), which no registry serves
// under this name: base-83 digits, the sRGB/linear colour conversions of the BlurHash format, and
// the shared cosine tables that the inlined decoder fills.
package blurhash;

import java.util.HashMap;

public final class BlurHashDecoder {
    private static final String CHARS =
            "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz#$%*+,-.:;=?@[]^_{|}~";

    public static final HashMap<Integer, double[]> COS_CACHE_X = new HashMap<>();
    public static final HashMap<Integer, double[]> COS_CACHE_Y = new HashMap<>();

    private BlurHashDecoder() {
    }

    /** The base-83 number in str from index from (inclusive) to to (exclusive). */
    public static int decode83(int from, int to, String str) {
        int result = 0;
        for (int i = from; i < to; i++) {
            int index = CHARS.indexOf(str.charAt(i));
            if (index != -1) {
                result = result * 83 + index;
            }
        }
        return result;
    }

    public static float srgbToLinear(int colorEnum) {
        float v = colorEnum / 255f;
        return v <= 0.04045f ? v / 12.92f : (float) Math.pow((v + 0.055f) / 1.055f, 2.4);
    }

    public static int linearToSrgb(float value) {
        float v = Math.max(0f, Math.min(1f, value));
        return v <= 0.0031308f
                ? (int) (v * 12.92f * 255f + 0.5f)
                : (int) ((1.055f * (float) Math.pow(v, 1 / 2.4) - 0.055f) * 255f + 0.5f);
    }
}
