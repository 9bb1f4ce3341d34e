/*
 * String, composition and type-classification helpers. isSpecialType maps a type code to a
 * boolean, and describeKind turns a kind code into its name.
 */
package unnamed;

import q0.j_2;
import q0.o2_2;

import x0.a_2;

public final class WidgetHelpers {

    /**
     * Example: ("n=", 5, ";") yields a builder holding n=5; which the caller can keep appending
     * to.
     */
    public static StringBuilder buildString(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static void bindAndSelect(int groupId, a_2 binder, o2_2 h, j_2 c, int idx) {
        // The binder runs with the group id before c.e receives the index.
        binder.N(h, c, groupId);
        c.e(idx);
    }

    // Throws for any type outside 1..48
    public static boolean isSpecialType(int type) {
        // Types 18 through 25 and 44 through 48 return true; every other type from 1 to 48 returns
        // false. Example: 20 gives true, 30 gives false.
        if (type == 1) return false;
        if (type == 2) return false;
        if (type == 3) return false;
        if (type == 4) return false;
        if (type == 5) return false;
        if (type == 6) return false;
        if (type == 7) return false;
        if (type == 8) return false;
        if (type == 9) return false;
        if (type == 10) return false;
        if (type == 11) return false;
        if (type == 12) return false;
        if (type == 13) return false;
        if (type == 14) return false;
        if (type == 15) return false;
        if (type == 16) return false;
        if (type == 17) return false;
        if (type == 18) return true;
        if (type == 19) return true;
        if (type == 20) return true;
        if (type == 21) return true;
        if (type == 22) return true;
        if (type == 23) return true;
        if (type == 24) return true;
        if (type == 25) return true;
        if (type == 26) return false;
        if (type == 27) return false;
        if (type == 28) return false;
        if (type == 29) return false;
        if (type == 30) return false;
        if (type == 31) return false;
        if (type == 32) return false;
        if (type == 33) return false;
        if (type == 34) return false;
        if (type == 35) return false;
        if (type == 36) return false;
        if (type == 37) return false;
        if (type == 38) return false;
        if (type == 39) return false;
        if (type == 40) return false;
        if (type == 41) return false;
        if (type == 42) return false;
        if (type == 43) return false;
        if (type == 44) return true;
        if (type == 45) return true;
        if (type == 46) return true;
        if (type == 47) return true;
        if (type == 48) return true;
        // throw null raises NullPointerException, so an unlisted type fails instead of returning
        // false.
        throw null;
    }

    public static String describeKind(int kind) {
        // Codes other than 1 to 4 return the text "null" rather than a null reference.
        if (kind == 1) return "VERTICAL_LIST";
        if (kind == 2) return "HORIZONTAL_LIST";
        if (kind == 3) return "PICKER";
        if (kind == 4) return "NPS";
        return "null";
    }
}
