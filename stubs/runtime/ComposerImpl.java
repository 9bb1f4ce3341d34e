package runtime;

/**
 * Adapter: androidx.compose.runtime.ComposerImpl under an invented name; a {@link q0.j_2} with the
 * real names of the fields the code reads and writes directly ({@code applier}, {@code inserting},
 * {@code reusing}), kept as {@link q0.j_2} keeps its minified ones.
 */
public abstract class ComposerImpl extends q0.j_2 implements Composer {
    public Applier<?> applier = a_5;
    public boolean inserting = L;
    public boolean reusing = true;
    public boolean skipping;

    protected ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override
    public void syncReusing() {
        if (!reusing) {
            x = false;
            reusing = true;
        }
        super.syncReusing();
    }

    @Override
    protected void refresh() {
        super.refresh();
        inserting = L;
        reusing = true;
        skipping = getSkipping();
    }
}
