package pp;

/**
 * Hilt's {@code dagger.hilt.android.internal.builders.ViewModelComponentBuilder} under an invented
 * name (app.di2.ComponentBuilder implements its methods).
 */
public interface ComponentBuilderContract extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
}
