package app.dialog;

/**
 * The labels of an alert's buttons, in DialogFactory's order: positive (first), negative
 * (second) and neutral (third). A missing or empty label leaves its button out.
 */
public class DialogButtons {
    public final String first;
    public final String second;
    public final String third;

    public DialogButtons(String positive) {
        this(positive, null, null);
    }

    public DialogButtons(String positive, String negative) {
        this(positive, negative, null);
    }

    public DialogButtons(String positive, String negative, String neutral) {
        this.first = positive;
        this.second = negative;
        this.third = neutral;
    }
}
