package app.text;

/** The toString tail that the Kotlin compiler writes for a data class ending in a Boolean property, under an invented name. */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    public static String appendAndClose(StringBuilder sb, boolean value, String end) {
        return builders.BuilderUtils.appendAndFinish(sb, value, end);
    }
}
