package naming;

/**
 * R8's name helper for an enum it unboxed to an int, under an invented name: the load state of a
 * part of the global search screen (searchui.SearchScreenState: 1 LOADING, 2 COMPLETE,
 * 3 API_FAILURE, 4 EMPTY, 5 DEFAULT; any other number reads as "null").
 */
public final class UiStateNames {
    private UiStateNames() {
    }

    public static String toName(int state) {
        switch (state) {
            case 1:
                return "LOADING";
            case 2:
                return "COMPLETE";
            case 3:
                return "API_FAILURE";
            case 4:
                return "EMPTY";
            case 5:
                return "DEFAULT";
            default:
                return "null";
        }
    }
}
