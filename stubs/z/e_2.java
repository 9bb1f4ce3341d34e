package z;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Adapter: androidx.compose.foundation.layout.Arrangement under its minified name, its
 * arrangements in declaration order (Start, End, Top, Bottom, Center, SpaceEvenly, SpaceBetween,
 * SpaceAround) and {@link #g} spacedBy, Dp as raw float. The code reads them through a null
 * instance, as static fields.
 */
public final class e_2 {
    public static final d_2 a = ArrangementRefs.horizontal(Arrangement.INSTANCE.getStart());
    public static final d_2 b = ArrangementRefs.horizontal(Arrangement.INSTANCE.getEnd());
    public static final e_2$j c = ArrangementRefs.vertical(Arrangement.INSTANCE.getTop());
    public static final e_2$j d = ArrangementRefs.vertical(Arrangement.INSTANCE.getBottom());
    public static final e_2$b e = ArrangementRefs.both(Arrangement.INSTANCE.getCenter());
    public static final e_2$f f = ArrangementRefs.both(Arrangement.INSTANCE.getSpaceEvenly());
    public static final h_2 h = ArrangementRefs.both(Arrangement.INSTANCE.getSpaceBetween());
    public static final h_2 i = ArrangementRefs.both(Arrangement.INSTANCE.getSpaceAround());

    private e_2() {
    }

    /** spacedBy(space) */
    public static h_2 g(float space) {
        return ArrangementRefs.spacedBy(space);
    }

    /** Arrangement.Horizontal */
    public interface d_2 extends foundationlayout.Arrangement.Horizontal {
    }

    /** Arrangement.HorizontalOrVertical */
    public interface h_2 extends foundationlayout.Arrangement.HorizontalOrVertical, d_2, e_2$j {
    }
}
