// Adapter: the compiled string concatenation of a text and an int (strings.UiWidgets.concatIndexed)
// under the name the circle image view calls.
package app.text;

import strings.UiWidgets;

public final class FString {
    private FString() {
    }

    public static String concatIndexed(String prefix, int index) {
        return UiWidgets.concatIndexed(prefix, index);
    }
}
