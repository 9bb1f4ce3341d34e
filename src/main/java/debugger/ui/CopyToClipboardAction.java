/*
 * Click handler for a font item in the debugger: it copies the item's name to the clipboard and
 * then shows a short toast from a string resource.
 */
package debugger.ui;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.ui.platform.ClipboardManager;

import debugger.DebuggerFontItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CopyToClipboardAction extends Lambda implements Function1 {
    public final ClipboardManager clipboardManager;
    public final Context context;

    public CopyToClipboardAction(ClipboardManager clipboard, Context context) {
        super(1);
        this.clipboardManager = clipboard;
        this.context = context;
    }

    @Override
    public final Object invoke(Object item) {
        DebuggerFontItem debuggerFontItem = (DebuggerFontItem) item;
        // A null item throws here, before the clipboard is touched.
        Intrinsics.checkNotNullParameter(debuggerFontItem, "it");
        this.clipboardManager.setText(new c2.b_2(debuggerFontItem.name, null, 6).real);
        Context context = this.context;
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, context.getString(com.valbemex.client.R.string.seldevel_debugger_font_details_clipboard_message), 0).show();
        return Unit.INSTANCE;
    }
}
