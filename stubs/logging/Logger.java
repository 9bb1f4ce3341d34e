// Stand-in: the Iterable SDK's logger under an invented name (push is not rebuilt); it only keeps
// the level it is given (android.util.Log's levels).
package logging;

public final class Logger {
    public static int level = android.util.Log.ERROR;

    private Logger() {}

    public static void setLevel(int newLevel) {
        level = newLevel;
    }
}
