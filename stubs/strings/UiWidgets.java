package strings;

/** Adapter: the string concatenation that javac and R8 outline (text followed by a number), under an R8 name. */
public final class UiWidgets {
    private UiWidgets() {
    }

    public static String concatIndexed(String prefix, int index) {
        return prefix + index;
    }
}
