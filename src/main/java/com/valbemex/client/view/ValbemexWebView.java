package com.valbemex.client.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;

/**
 * WebView whose IME suggestions can be switched off.
 */
public class ValbemexWebView extends WebView {

    /**
     * Defaults to false, so a newly inflated view offers no suggestions until this is set. It is
     * read only in onCreateInputConnection, so a change applies to the next connection created.
     */
    public boolean suggestionsEnabled = false;

    public ValbemexWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Turns off IME suggestions unless they are enabled.
     */
    @Override
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // The base connection is created first so that outAttrs already holds the editor's own
        // input type before its variation bits are overwritten.
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        if (!suggestionsEnabled) {
            // Replace the variation bits with the web password variation so the IME shows no
            // suggestions.
            outAttrs.inputType = outAttrs.inputType & ~0xff0 | 0xe0;
        }

        return connection;
    }

    public boolean getSuggestionsEnabled() {
        return suggestionsEnabled;
    }

    public void setSuggestionsEnabled(boolean suggestionsEnabled) {
        this.suggestionsEnabled = suggestionsEnabled;
    }
}
