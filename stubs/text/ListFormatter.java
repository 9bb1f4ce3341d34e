package text;

/** The toString tail that the Kotlin compiler writes for a data class ending in a list property, under an invented name. */
public final class ListFormatter {
    private ListFormatter() {
    }

    public static String appendAndFinish(StringBuilder sb, Object value, String end) {
        return androidx.fragment.app.d0_2.d(sb, value, end);
    }
}
