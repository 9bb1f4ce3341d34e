package o2;

import androidx.compose.ui.unit.Density;

/** Adapter: androidx.compose.ui.unit.Density under its minified name ({@link Refs#density}). */
public interface c_2 extends Density {
}
