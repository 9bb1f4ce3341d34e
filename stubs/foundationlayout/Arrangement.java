package foundationlayout;

import z.e_2;

/**
 * Adapter: androidx.compose.foundation.layout.Arrangement under an invented name (Java can't read
 * the real object's arrangements as fields): the arrangements of the minified {@link e_2}, under
 * the names the code reads them by, as static fields and through {@link #INSTANCE}. The other
 * invented names of the class extend it.
 */
public class Arrangement {
    /** Arrangement.Horizontal */
    public interface Horizontal extends androidx.compose.foundation.layout.Arrangement.Horizontal {
    }

    /** Arrangement.Vertical */
    public interface Vertical extends androidx.compose.foundation.layout.Arrangement.Vertical {
    }

    /** Arrangement.HorizontalOrVertical */
    public interface HorizontalOrVertical extends androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical,
            Horizontal, Vertical {
    }

    /** The types of Center, SpaceEvenly and SpaceBetween, as the code names them */
    public interface CenterArrangement extends HorizontalOrVertical {
    }

    public interface SpaceEvenlyArrangement extends HorizontalOrVertical {
    }

    public interface SpaceBetweenArrangement extends HorizontalOrVertical {
    }

    public static final Arrangement INSTANCE = new Arrangement();

    public static final Horizontal Start = e_2.a, start = Start, a = Start;
    public static final Horizontal End = e_2.b, end = End, b = End;
    public static final Vertical Top = e_2.c, top = Top, TOP = Top, TopArrangement = Top, c = Top;
    public static final Vertical Bottom = e_2.d, bottom = Bottom, d = Bottom;
    public static final CenterArrangement Center = (CenterArrangement) e_2.e, center = Center,
            CenterArrangement = Center, e = Center;
    public static final SpaceEvenlyArrangement SpaceEvenly = (SpaceEvenlyArrangement) e_2.f,
            spaceEvenly = SpaceEvenly, SpaceEvenlyArrangement = SpaceEvenly, f = SpaceEvenly;
    public static final SpaceBetweenArrangement SpaceBetween = (SpaceBetweenArrangement) e_2.h,
            spaceBetween = SpaceBetween, SpaceBetweenArrangement = SpaceBetween, h = SpaceBetween;
    public static final HorizontalOrVertical SpaceAround = e_2.i, spaceAround = SpaceAround, i = SpaceAround;

    protected Arrangement() {
    }

    public Horizontal getStart() {
        return Start;
    }

    public Horizontal getEnd() {
        return End;
    }

    public Vertical getTop() {
        return Top;
    }

    public Vertical getBottom() {
        return Bottom;
    }

    public HorizontalOrVertical getCenter() {
        return Center;
    }

    public HorizontalOrVertical getSpaceEvenly() {
        return SpaceEvenly;
    }

    public HorizontalOrVertical getSpaceBetween() {
        return SpaceBetween;
    }

    public HorizontalOrVertical getSpaceAround() {
        return SpaceAround;
    }

    /** spacedBy(space), Dp as raw float */
    public static HorizontalOrVertical spacedBy(float space) {
        return e_2.g(space);
    }
}
