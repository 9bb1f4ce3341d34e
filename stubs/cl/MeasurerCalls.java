package cl;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSet;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.DesignInfoProvider;
import androidx.constraintlayout.compose.Measurer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Helper of {@link j_2} and {@link s2.p_2}: what of 1.1.1 Kotlin does not let the adapters name (the
 * library keeps these classes internal to Kotlin; Java sees them public): the Measurer (made, and its
 * performMeasure, whose JVM name is mangled, so it is looked up once, and performLayout) and the
 * inline layout's ConstraintSetForInlineDsl (made, and marked dirty).
 */
public final class MeasurerCalls {
    private static Method performMeasure;

    private MeasurerCalls() {
    }

    /** performMeasure(constraints, layoutDirection, constraintSet, measurables, optimizationLevel): the packed IntSize */
    public static DesignInfoProvider newMeasurer(Density density) {
        return new Measurer(density);
    }

    public static ConstraintSet newConstraintSet(ConstraintLayoutScope scope) {
        return new ConstraintSetForInlineDsl(scope);
    }

    public static void markDirty(ConstraintSet constraintSet) {
        ((ConstraintSetForInlineDsl) constraintSet).setKnownDirty(true);
    }

    static long performMeasure(Object measurer, long constraints, LayoutDirection layoutDirection,
            ConstraintSet constraintSet, List<? extends Measurable> measurables, int optimizationLevel) {
        try {
            if (performMeasure == null) {
                performMeasure = Measurer.class.getMethod("performMeasure-2eBlSMk", long.class, LayoutDirection.class,
                        ConstraintSet.class, List.class, int.class);
            }
            return (Long) performMeasure.invoke(measurer, constraints, layoutDirection, constraintSet, measurables,
                    optimizationLevel);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void performLayout(Object measurer, Placeable.PlacementScope scope, List<? extends Measurable> measurables) {
        ((Measurer) measurer).performLayout(scope, measurables);
    }
}
