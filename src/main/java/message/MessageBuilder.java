package message;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Builds a fragment's message bar over its activity's content: a text, or a text resource when
 * no text is set. style is the bar's duration in Snackbar's terms (-2 stays until dismissed,
 * -1 short, 0 long).
 */
public final class MessageBuilder {
    public final Activity activity;
    public int textResId;
    public String text;
    public int style = Snackbar.LENGTH_LONG;

    public MessageBuilder(Activity activity) {
        this.activity = activity;
    }

    public static MessageBuilder from(Activity activity) {
        return new MessageBuilder(activity);
    }

    public Snackbar build() {
        View root = activity.findViewById(android.R.id.content);
        if (text != null) {
            return Snackbar.make(root, text, style);
        }
        return Snackbar.make(root, textResId, style);
    }
}
