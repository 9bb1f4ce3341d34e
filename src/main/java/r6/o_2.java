/*
 * Immutable value holding a drawable, a g_2, an int, an optional memory cache key, an optional
 * string and two flags, exposed through the h_2 accessors a() and b(). Equality compares all seven
 * fields, and the hash folds them in field order with the multiplier 31.
 */
package r6;

import android.graphics.drawable.Drawable;

import androidx.activity.h0_2;
import kotlin.jvm.internal.Intrinsics;

public final class o_2 extends h_2 {

    public final Drawable a;
    public final g_2 b;
    public final int c;
    public final coil.memory.MemoryCache.Key d;
    public final String e;
    public final boolean f;
    public final boolean g;

    public o_2(Drawable a, g_2 b, int c,
               coil.memory.MemoryCache.Key d,
               String e, boolean f, boolean g) {
        super();
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @Override
    public final Drawable a() { return a; }

    @Override
    public final g_2 b() { return b; }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof o_2)) return false;

        o_2 successResult = (o_2) other;
        // a and b go through Intrinsics.areEqual. d and e may be null and are compared null-safely.
        if (Intrinsics.areEqual(a, successResult.a) &&
                Intrinsics.areEqual(b, successResult.b) &&
                c == successResult.c &&
                ((d != null) ? d.equals(successResult.d) : successResult.d == null) &&
                ((e != null) ? e.equals(successResult.e) : successResult.e == null) &&
                f == successResult.f &&
                g == successResult.g) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // a and b are dereferenced directly, so hashing assumes both are non-null, whereas a null
        // d or e contributes 0.
        int result = a.hashCode();
        result =31*( result);
        result =31*(result +  b.hashCode());
        result = h0_2.g(c, result, 31);
        result =31*(result +  (d != null ? d.hashCode() : 0));
        result =31*(result +  (e != null ? e.hashCode() : 0));
        // Booleans map to 1231 or 1237, the same constants Boolean.hashCode uses. The last flag is
        // added without a final multiply.
        result =31*(result +  (f ? 1231 : 1237));
        result = result + (g ? 1231 : 1237);
        return result;
    }
}
