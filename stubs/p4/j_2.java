package p4;

import androidx.navigation.NavArgument;

/** Navigation's {@link NavArgument} under its minified name (the real class is final, so this holds one). */
public final class j_2 {
    public final NavArgument argument;

    public j_2(NavArgument argument) {
        this.argument = argument;
    }
}
