package u1;

/**
 * Adapter: androidx.compose.ui.layout.MeasurePolicy under its minified name. The adapters that
 * make measure policies give them back as this type ({@link o2.Refs#measurePolicy}). It narrows the
 * invented names {@link u1.MeasurePolicy}, {@link layout.MeasurePolicy} and {@link measure.MeasurePolicy}.
 */
public interface c0_2 extends u1.MeasurePolicy, layout.MeasurePolicy, measure.MeasurePolicy {
}
