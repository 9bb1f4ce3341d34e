package u1;

import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Adapter: androidx.compose.ui.layout.MeasurePolicy under its minified name. The adapters that
 * make measure policies give them back as this type ({@link o2.Refs#measurePolicy}).
 */
public interface c0_2 extends MeasurePolicy {
}
