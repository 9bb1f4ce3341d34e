package app.locale;

import java.util.Arrays;
import java.util.List;

/**
 * The language tags the app ships its strings for, in the hyphenated form LocaleManager matches
 * ("en-US"). The app's resources hold the default (US English) strings only.
 */
public final class AwardCustomField {
    public static final List<String> SUPPORTED_LANGUAGES = Arrays.asList("en-US");

    private AwardCustomField() {
    }
}
