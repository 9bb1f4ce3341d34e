// Stand-in: the guide renderer's composition locals under the name the text input renderer reads them by (the same locals as app.environment.ItemLocals).
package locals;

import app.environment.ItemLocals;

public final class AppLocals {
    private AppLocals() {
    }

    public static final q0.e3_2 LocalFormState = ItemLocals.LocalFormState;
}
