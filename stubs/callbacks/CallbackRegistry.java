package callbacks;

/**
 * Stand-in: a library callback interface R8 merged into color.LogoutDialogListener, under the
 * invented name the class implements. Its member could not be identified among the class's
 * methods, and nothing in the app calls the class through it, so it declares none.
 */
public final class CallbackRegistry {
    private CallbackRegistry() {
    }

    public interface Callback {
    }
}
