package mail;

import java.util.regex.Pattern;

/**
 * Patterns of e-mail links. A link whose scheme is mailto (in any case) opens the mail composer
 * instead of loading in a web view.
 */
public final class MailPatterns {
    public static final Pattern mailtoPattern = Pattern.compile("^mailto:", Pattern.CASE_INSENSITIVE);

    private MailPatterns() {
    }
}
