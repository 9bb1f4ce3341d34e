package scanner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The barcode scanner apps that take the "com.google.zxing.client.android.SCAN" intent and are
 * known to give its result back (ZXing's Barcode Scanner and its paid and simple editions).
 */
public final class ScanPackages {
    public static final List<String> PACKAGES = Collections.unmodifiableList(Arrays.asList(
            "com.google.zxing.client.android",
            "com.srowen.bs.android",
            "com.srowen.bs.android.simple"));

    private ScanPackages() {
    }
}
