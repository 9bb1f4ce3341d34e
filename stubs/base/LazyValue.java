package base;

/**
 * Adapter: kotlin.Lazy under an invented name, as the view-model-store lookup R8 merged into
 * {@code app.analytics.MiscUtils} takes its owner ({@code androidx.fragment.app.w0_2#d}).
 */
public interface LazyValue<T> extends kotlin.Lazy<T> {
}
