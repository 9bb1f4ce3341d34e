package uistate;

/**
 * R8's name helper for the global search screen's part load state under a second invented name
 * (naming.UiStateNames is the first).
 */
public final class UiStateNames {
    private UiStateNames() {
    }

    public static String getName(int state) {
        return naming.UiStateNames.toName(state);
    }
}
