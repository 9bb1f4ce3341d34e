package util;

import java.util.List;

import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt's toList for a byte array under an invented name. */
public final class ByteArrayUtils {
    private ByteArrayUtils() {
    }

    public static List<Byte> toList(byte[] bytes) {
        return ArraysKt.toList(bytes);
    }
}
