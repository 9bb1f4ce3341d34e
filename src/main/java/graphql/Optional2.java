/*
 * Models a value that is either absent, as the single Absent instance, or present, as a Present
 * wrapping a value that may itself be null. Present compares and hashes by its value, with null
 * hashing to 0, so two Present objects holding equal values are equal.
 */
package graphql;

import androidx.lifecycle.y0_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class Optional2<V> {
    public static final class Absent extends Optional2 {
        public static final Absent instance = new Absent();
    }

    public static final class Present<V> extends Optional2<V> {
        public final V value;

        public Present(V value) {
            this.value = value;
        }

        @Override
        public final String toString() {
            return y0_2.e(new StringBuilder("Present(value="), this.value, ')');
        }

        @Override
        public final boolean equals(Object other) {
            return this == other || (other instanceof Optional2.Present && Intrinsics.areEqual(this.value, ((Optional2.Present) other).value));
        }

        @Override
        public final int hashCode() {
            V v = this.value;
            return v == null ? 0 : v.hashCode();
        }
    }
}
