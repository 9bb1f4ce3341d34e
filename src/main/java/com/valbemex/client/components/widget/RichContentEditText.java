/*
 * Edit text that wraps its input connection with a callback for content sent by the input method
 * and passes that content to a RichContentListener. mimeTypes is read when the connection is
 * created, so setMimeTypes takes effect on the next connection. The callback returns the
 * listener's result, or false when there is no listener or the first call on the content throws.
 * Once a listener exists, or when there is none at all, content.a.f() is called after the content
 * is handled.
 */
package com.valbemex.client.components.widget;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import timber.log.Timber;

import w3.d_2;
import w3.e_2;
import w3.k_2;

public class RichContentEditText extends AppCompatEditText {
    public String[] mimeTypes;
    public RichContentListener richContentListener;

    public interface RichContentListener {
        boolean onContentReceived(richcontent.RichContent content);
    }

    public RichContentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override // android.widget.TextView
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        d_2.a(outAttrs, this.mimeTypes);
        return e_2.a(connection, outAttrs, new e_2.c_2() {
            @Override
            public final boolean a(k_2 content, int flags, Bundle opts) {
                // flag 1 asks for a read permission on the content
                if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
                    try {
                        // If this throws, the content is rejected with false before any listener
                        // sees it, and f() is not called.
                        content.a.c();
                    } catch (Exception e) {
                        return false;
                    }
                }
                RichContentListener listener = RichContentEditText.this.richContentListener;
                if (listener != null) {
                    boolean handled = listener.onContentReceived(content);
                    try {
                        try {
                            // This runs right after the listener returns, and a failure here is
                            // only logged, so the listener's result is still returned.
                            content.a.f();
                        } catch (Exception e) {
                            Timber.Forest logger = Timber.Forest;
                            logger.tag("RichContentEditText");
                            logger.e(e, "InputContentInfoCompat#releasePermission() failed.");
                        }
                    } catch (Throwable ignored) {
                        // anything else thrown while releasing the permission is ignored
                    }
                    return handled;
                }
                try {
                    // Without a listener the content still goes through f(), and false reports
                    // that it was not taken.
                    content.a.f();
                } catch (Exception e) {
                    Timber.Forest.e(e, "InputContentInfoCompat#releasePermission() failed.");
                }
                return false;
            }
        });
    }

    public void setMimeTypes(String[] mimeTypes) {
        this.mimeTypes = mimeTypes;
    }

    public void setRichContentListener(RichContentListener listener) {
        this.richContentListener = listener;
    }
}
