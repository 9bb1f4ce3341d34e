/*
 * Unrelated static helpers. They read a comma-separated property, measure and place a layout
 * child, build strings, pass flags to a composer, log JSON errors, compare against a threshold,
 * and turn small int codes into names.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.sentry.config.PropertiesProvider;

import app.analytics.Logger;

import kotlin.collections.MapsKt;

import org.json.JSONException;

import q0.b2_2;
import q0.j_2;

import u1.b0_2;
import u1.d0_2;
import u1.f0_2;
import u1.u0_2;

import kotlin.jvm.internal.Intrinsics;

import z.c1_2;
import z.d1_2;

public final class MiscHelpers {

    // Comma-separated property value as a list, empty when the property is absent
    public static List getPropertyList(PropertiesProvider config, String key) {
        // The value is split on every comma without trimming, and trailing empty pieces are
        // dropped: "a, b," gives ["a", " b"]. The returned list is fixed-size.
        String value = config.getProperty(key);
        if (value != null) {
            return Arrays.asList(value.split(","));
        }
        return Collections.emptyList();
    }

    public static d0_2 measureAndPlace(d1_2 family, f0_2 measureScope, b0_2 measurable, long constraints) {
        Intrinsics.checkNotNullParameter(measureScope, "$this$measure");
        // The constraints from family.Z are combined with the incoming ones before the child is
        // measured. The placeable's y and z are then reported as width and height, along with an
        // empty map.
        long resolvedConstraints = family.Z(measureScope, measurable, constraints);
        family.z0();
        u0_2 placeable = measurable.y(o2.b_2.d(constraints, resolvedConstraints));
        int w = placeable.y;
        int h = placeable.z;
        c1_2 placementBlock = new c1_2(placeable);
        return measureScope.U(w, h, MapsKt.emptyMap(), placementBlock);
    }

    public static String buildChecked(int size, String s, String methodName) {
        // size is only the initial capacity, so the result always equals s. A negative size throws
        // NegativeArraySizeException.
        String s2 = new StringBuilder(size).append(s).toString();
        Intrinsics.checkNotNullExpressionValue(s2, methodName);
        return s2;
    }

    public static b2_2 finishFlags(j_2 composer, boolean f1, boolean f2, boolean f3, boolean f4) {
        composer.U(f1);
        composer.U(f2);
        composer.U(f3);
        composer.U(f4);
        return composer.X();
    }

    public static void logJsonError(JSONException e, StringBuilder sb, String tag) {
        // The message is appended to the caller's builder, which keeps it after the call. A null
        // message appends "null".
        sb.append(e.getMessage());
        Logger.logDebugWithTag(tag, sb.toString());
    }

    public static boolean isAtLeast(u.f_2 threshold, long value) {
        // Inclusive: a value equal to threshold.b() counts.
        return value >= threshold.b();
    }

    public static String showSkipName(int value) {
        if (value == 1) return "SHOW";
        if (value == 2) return "SKIP";
        // Values other than 1 or 2 raise NullPointerException, whereas the other name helpers
        // return the text "null".
        throw null;
    }

    public static String selectionModeName(int mode) {
        if (mode == 1) return "SINGLE";
        if (mode == 2) return "MULTIPLE";
        return "null";
    }

    public static String varianceName(int variance) {
        if (variance == 1) return "INVARIANT";
        if (variance == 2) return "IN";
        if (variance == 3) return "OUT";
        return "null";
    }

    public static String statusName(int status) {
        if (status == 1) return "OK";
        if (status == 2) return "BAD_CONFIG";
        return "null";
    }

}
