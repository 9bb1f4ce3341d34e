package locale;

/**
 * Posted on the event bus when the member's language is known to differ from the one the app
 * shows (after sign-out, or when the member's settings arrive); activities apply locale, a
 * language tag such as "fr" or "en-US".
 */
public final class LocaleUpdateEvent {
    public final String locale;

    public LocaleUpdateEvent(String locale) {
        this.locale = locale;
    }
}
