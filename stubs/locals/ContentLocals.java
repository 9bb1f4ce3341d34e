// Stand-in: the guide renderer's composition locals under the name the web content and column renderers read them by (the same locals as app.environment.ItemLocals).
package locals;

import app.environment.ItemLocals;

public final class ContentLocals {
    private ContentLocals() {
    }

    public static final q0.e3_2 localStackScope = ItemLocals.LocalStackScope;
    public static final q0.e3_2 localChromeClient = ItemLocals.LocalChromeClient;
}
