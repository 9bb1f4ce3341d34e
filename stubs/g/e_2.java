package g;

/** The toString tail that the Kotlin compiler writes for a data class ending in a Boolean property, under its R8 name. */
public final class e_2 {
    private e_2() {
    }

    public static String a(StringBuilder sb, boolean value, String end) {
        return builders.BuilderUtils.appendAndFinish(sb, value, end);
    }
}
