package m3;

import android.os.LocaleList;

import java.util.Locale;

/** Core's LocaleListCompat under its minified name: {@code a} is the first locale, or null for an empty list. */
public final class k_2 {
    private k_2() {
    }

    public static Locale a(LocaleList list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
