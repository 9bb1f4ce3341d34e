package app.interaction;

/**
 * Adapter: the creation step of remember { MutableInteractionSource() } that R8 merged (the minified
 * {@link ae.b_2#d}), under an invented name: create makes the source and stores it in the empty slot.
 */
public final class InteractionSources {
    private InteractionSources() {
    }

    public static y.l_2 create(runtime.Composer composer) {
        return ae.b_2.d(composer);
    }
}
