package pp;

/**
 * Hilt's {@code dagger.hilt.android.internal.builders.ViewModelComponentBuilder} under an invented
 * name. The tree's builder (app.di2.ComponentBuilder) declares none of its methods, so none are
 * named here.
 */
public interface ComponentBuilderContract {
}
