// Stand-in: the in-app guide SDK's composition locals that its renderer reads (what the host of an experience provides).
package app.environment;

import java.util.Collections;

import app.logging.ErrorLogger;
import app.stack.SizeChangeEvent;

/**
 * The locals, each as a static local (q0.e3_2). Defaults where nothing provides one: no size
 * reporter, action handler, image loader or chrome client; no actions; a logger to logcat; the scope
 * of no stack; no form.
 */
public final class ItemLocals {
    private ItemLocals() {
    }

    /** the stack's reporter of its items' sizes (app.environment.SizeChangeReporter) */
    public static final q0.e3_2 LocalSizeChangeReporter = new q0.e3_2(() -> null);
    /** the processor of the items' actions (app.stack.ActionTracker) */
    public static final q0.e3_2 LocalActionHandler = new q0.e3_2(() -> null);
    /** the actions of the step's items by the item's id (Map of UUID to a List of app.model.ItemAction) */
    public static final q0.e3_2 LocalItemActions = new q0.e3_2(Collections::emptyMap);
    /** the logger of errors (app.logging.ErrorLogger) */
    public static final q0.e3_2 LocalErrorLogger = new q0.e3_2(ErrorLogger::new);
    /** the image loader (coil's ImageLoader, g6.f_2); null: one is built from the context */
    public static final q0.e3_2 LocalImageLoader = new q0.e3_2(() -> null);
    /** the scope of the stack the item lies in (app.stack.SizeChangeEvent) */
    public static final q0.e3_2 LocalStackScope = new q0.e3_2(SizeChangeEvent::new);
    /** the chrome client of hosted web content (webview.ComposeChromeClient) */
    public static final q0.e3_2 LocalChromeClient = new q0.e3_2(() -> null);
    /** the form state of the step (experience.FormState) */
    public static final q0.e3_2 LocalFormState = new q0.e3_2(() -> null);
}
