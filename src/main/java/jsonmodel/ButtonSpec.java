/*
 * Holds a button's text (a resource id or a literal), its click listener, a style code and an
 * optional tag, and builds a Button from them for a LinearLayout. The style code goes through
 * EventTypes.ordinal and picks one of three layouts and whether a 20dp top margin is applied.
 * createButton then sets the font, listener, text and tag in that order. The button is inflated
 * without being attached, so the caller must add it to the layout itself.
 */
package jsonmodel;

import app.analytics.ViewUtils;
import app.ui.widgets.FontLoader;

import enums.EventTypes;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.valbemex.client.R;

/**
 * Describes a button and inflates it for a {@link LinearLayout}.
 */
public final class ButtonSpec {
    public Integer textResId;
    public String text;
    public View.OnClickListener clickListener;
    public int style;
    public String tag;

    /**
     * Text comes from the resource id, while text and tag stay null.
     */
    public ButtonSpec(Integer textResId, View.OnClickListener clickListener, final int style) {
        this(clickListener, style, null);
        this.textResId = textResId;
    }

    /**
     * The style is fixed at 2 and no resource id is set, so createButton uses the literal text.
     */
    public ButtonSpec(String text, View.OnClickListener clickListener, String tag) {
        this(clickListener, 2, tag);
        this.text = text;
    }

    public ButtonSpec(View.OnClickListener clickListener, final int style, String tag) {
        this.clickListener = clickListener;
        this.style = style;
        this.tag = tag;
    }

    public final Button createButton(LinearLayout root) {
        Context context = root.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        Resources resources = context.getResources();

        final Button button;
        // Full width (-1, MATCH_PARENT) and wrap-content height (-2), applied only in the two
        // margin cases.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.setMargins(0, ViewUtils.dpToPx(20, resources), 0, 0);

        switch (EventTypes.ordinal(style)) {
            case 0:
                button = (Button) inflater.inflate(R.layout.button_dark, root, false);
                break;
            case 1:
                button = (Button) inflater.inflate(R.layout.button_dark, root, false);
                button.setLayoutParams(params);
                break;
            case 2:
                button = (Button) inflater.inflate(R.layout.button_light, root, false);
                break;
            case 3:
                button = (Button) inflater.inflate(R.layout.button_light, root, false);
                button.setLayoutParams(params);
                break;
            case 4:
                button = (Button) inflater.inflate(R.layout.button_transparent, root, false);
                break;
            default:
                // An unmatched code gets a plain Button with no inflated styling and no margin.
                button = new Button(context);
                break;
        }

        FontLoader.applyTypeface(button, 9, resources.getAssets());
        button.setOnClickListener(clickListener);

        // A non-zero resource id wins over the literal text; with neither, the button shows an
        // empty string.
        if (textResId != null && textResId != 0) {
            button.setText(textResId);
        } else {
            button.setText(TextUtils.isEmpty(text) ? "" : text);
        }

        // The tag is set only when non-empty, so the view keeps any tag it already had.
        if (!TextUtils.isEmpty(tag)) {
            button.setTag(tag);
        }

        return button;
    }
}
