package measure;

/**
 * Adapter: androidx.compose.ui.layout.MeasurePolicy under a third invented name; {@link u1.c0_2}
 * (the minified name, which the measure-policy adapters give back) narrows it.
 */
public interface MeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
