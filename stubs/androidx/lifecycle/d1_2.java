package androidx.lifecycle;

/**
 * Lifecycle's {@link ViewModel} under its minified name, for the view models that extend it;
 * {@code d} is onCleared.
 */
public abstract class d1_2 extends ViewModel {
    public void d() {
    }

    @Override
    protected void onCleared() {
        d();
    }
}
