package app.portal;

import android.graphics.Color;

import app.analytics.ColorUtils;
import app.analytics.Logger;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * configuration json model for portal
 */
public final class Colours extends JsonModel {
    public int backgroundColour = Color.BLACK;

    public Colours() {
        super();
    }

    public Colours(String json) throws JSONException {
        super(json);
    }

    public Colours(JSONObject json) {
        super(json);
    }

    public int getBackgroundColour() {
        // BLACK also means "not parsed yet". So a parsed black or an invalid string, for example
        // "blue-ish", is parsed again on every call.
        if (backgroundColour == Color.BLACK) {
            Object r = opt("background");
            if (r instanceof String) {
                try {
                    backgroundColour = Color.parseColor((String) r);
                } catch (IllegalArgumentException ie) {
                    // An unparseable value is logged and falls back to black.
                    Logger.logDebugWithTag("z8.l", "unable to parse the program colour [" + r + "]");
                    backgroundColour = Color.BLACK;
                }
            }
        }
        return backgroundColour;
    }

    public int getDarkerColour() {
        // Derived on every call from the current background colour.
        return ColorUtils.brightenColor(-0.2, getBackgroundColour());
    }

    /** The brand colour (the background the program sets), under the names the screens use. */
    public int getPrimaryColour() {
        return getBackgroundColour();
    }

    public int getPrimaryColor() {
        return getBackgroundColour();
    }

    public int getBackground() {
        return getBackgroundColour();
    }

    public int getIconColor() {
        return getBackgroundColour();
    }

    /** The colour of the links in the login screens' terms text. */
    public int getLinkColor() {
        return getBackgroundColour();
    }

    public int getColour() {
        return getBackgroundColour();
    }

    /** The colours as a palette, under the names the container screen reads. */
    public Colours palette() {
        return this;
    }

    public int accentColor() {
        return getBackgroundColour();
    }
}
