// Stand-in: the guide renderer's composition locals under the name the image and row renderers read them by (the same locals as app.environment.ItemLocals).
package locals;

import app.environment.ItemLocals;

public final class MenuLocals {
    private MenuLocals() {
    }

    /** the logger of errors */
    public static final q0.e3_2 LocalTheme = ItemLocals.LocalErrorLogger;
    /** the scope of the stack */
    public static final q0.e3_2 LocalMenuSize = ItemLocals.LocalStackScope;
    public static final q0.e3_2 LocalImageLoader = ItemLocals.LocalImageLoader;
}
