package fragments;

/** Hilt's {@link dagger.hilt.android.flags.FragmentGetContextFix} under the name the code uses; only its entry point is named. */
public final class FragmentContextFix {
    private FragmentContextFix() {
    }

    /** Hilt's {@code FragmentGetContextFixEntryPoint}. */
    public interface ContextListener extends dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    }
}
