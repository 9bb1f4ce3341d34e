package androidx.lifecycle;

/** Lifecycle's {@link ViewModel} under its minified name, for the view models that extend it. */
public abstract class d1_2 extends ViewModel {
}
