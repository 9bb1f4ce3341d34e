package q0;

import kotlin.jvm.functions.Function2;

/**
 * Adapter: the ScopeUpdateScope that endRestartGroup gives back, under its minified name. The code
 * stores its restart block in {@link #d}; the real scope calls it on recomposition (see
 * {@link j_2#X}) with the composer wrapped.
 */
public class b2_2 {
    /** the restart block (updateScope's argument), called with the composer and the changed flags */
    public Function2 d;
}
