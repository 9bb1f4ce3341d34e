// Adapter: Kotlin's roundToInt (kotlin.math.MathKt) that R8 merged into a Play services class:
// f() rounds a float, a() a double.
package com.google.android.gms.internal.measurement;

public final class w2_2 {
    private w2_2() {
    }

    public static int f(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int a(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
