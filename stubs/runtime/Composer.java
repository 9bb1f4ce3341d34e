package runtime;

/**
 * Adapter: androidx.compose.runtime.Composer under an invented name; the same members as
 * {@link q0.i_2}, which it is.
 */
public interface Composer extends q0.i_2 {
    /** Composer.Companion, as the code reads it: {@code Empty} is the real Composer.Empty */
    Companion Companion = new Companion();

    /** ComposerImpl's end(isNode), as {@link #U} */
    void end(boolean isNode);

    /** ComposerImpl's endGroup(isNode), as {@link #U} */
    void endGroup(boolean isNode);

    /** ComposerImpl's startGroup: startReplaceableGroup */
    void startGroup(int key);

    /** ComposerImpl's endGroup: endReplaceableGroup */
    void endGroup();

    /** ComposerImpl's nextSlot: rememberedValue (the real Composer.Empty when empty) */
    Object nextSlot();

    /** ComposerImpl's updateValue: updateRememberedValue */
    void updateValue(Object value);

    /** skipToGroupEnd */
    void skipToGroupEnding();

    /** ComposerImpl's validateNodeExpected; the real createNode and useNode check it themselves */
    void validateNodeExpected();

    @Override
    ComposerImpl r(int key);

    @Override
    RecomposeScopeImpl X();

    /** The type of {@link #Companion}. */
    final class Companion {
        public final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();

        Companion() {
        }
    }
}
