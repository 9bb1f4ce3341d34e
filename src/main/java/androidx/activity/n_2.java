/*
 * Stateless helpers: two string builders, a hash step and a stage-code name map.
 */
package androidx.activity;

import java.util.List;

public final class n_2 {
    public static String b(StringBuilder sb, String key, String suffix) {
        sb.append(key);
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder c(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3);
    }

    public static int a(List list, int i, int i2) {
        // (list.hashCode() + i) * i2. For example, a list hash of 4 with i = 1 and i2 = 31 gives
        // 155.
        return (list.hashCode() + i) * i2;
    }

    public static String d(int i) {
        // Codes 1 to 3 map to stage names; any other code gives the text "null".
        if (i == 1) {
            return "INITIALIZE";
        }
        if (i == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        if (i == 3) {
            return "DECODE_DATA";
        }
        return "null";
    }
}
