package p4;

import androidx.navigation.NamedNavArgument;

/** Navigation's {@link NamedNavArgument} under its minified name (the real class is final, so this holds one). */
public final class e_2 {
    public final NamedNavArgument argument;

    public e_2(String name, j_2 argument) {
        this.argument = new NamedNavArgument(name, argument.argument);
    }
}
