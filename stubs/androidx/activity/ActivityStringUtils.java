package androidx.activity;

/**
 * Helpers that the Kotlin compiler writes into data classes, under the invented name the code
 * uses: appendPair and appendAndBuild, the tail of toString (the last value, then the closing
 * text); accumulateHash and computeListHash, one step of hashCode ((hash + value.hashCode()) *
 * multiplier).
 */
public final class ActivityStringUtils {
    private ActivityStringUtils() {
    }

    public static String appendPair(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String end) {
        return appendPair(sb, value, end);
    }

    public static int accumulateHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int computeListHash(Object value, int hash, int multiplier) {
        return accumulateHash(value, hash, multiplier);
    }
}
