package zn;

import android.util.JsonReader;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Stand-in: Crashlytics' report JSON transform (not a dependency here) under its minified name: a_3
 * is its ObjectParser (d parses one value), a one of its parse steps. The report model is not
 * rebuilt, so the step reads the value past and gives nothing.
 */
public final class a_2 {
    private a_2() {
    }

    public interface a_3 {
        Object d(JsonReader reader) throws IOException;
    }

    public static Object a(JsonReader reader) {
        try {
            reader.skipValue();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return null;
    }
}
