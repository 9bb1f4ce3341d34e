package c1;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: androidx.compose.ui.Modifier under its minified name. The adapters that make
 * modifiers give them back as this type ({@link #of}); being a real Modifier too, it goes straight
 * to the library. It narrows the invented names {@link c1.Modifier}, {@link ui.Modifier},
 * {@link compose.Modifier} and {@link ui.ModifierChain}.
 */
public interface f_2 extends c1.Modifier, ui.Modifier, compose.Modifier, ui.ModifierChain {
    /** Modifier's $stable flag (0: stable), which the code reads and drops */
    int c_4 = 0;

    /** {@code modifier} as this type. */
    static f_2 of(Modifier modifier) {
        return modifier instanceof f_2 ? (f_2) modifier : new Ref(modifier);
    }

    /** then, as {@link c1.Modifier} gives it (the invented names each give back their own type) */
    @Override
    default f_2 then(Modifier other) {
        return c1.Modifier.super.then(other);
    }

    /** then */
    default f_2 D0(Modifier other) {
        return of(then(other));
    }

    /** Modifier.Companion: the empty modifier, {@link #y}; the Companions of the invented names extend it. */
    class a_2 implements f_2 {
        public static final a_2 y = new a_2();

        protected a_2() {
        }

        @Override
        public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return initial;
        }

        @Override
        public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
            return initial;
        }

        @Override
        public boolean any(Function1<? super Element, Boolean> predicate) {
            return false;
        }

        @Override
        public boolean all(Function1<? super Element, Boolean> predicate) {
            return true;
        }

        @Override
        public f_2 then(Modifier other) {
            return of(other);
        }

        @Override
        public String toString() {
            return "Modifier";
        }
    }

    /** A real modifier under this type; the minified modifier classes the code constructs extend it. */
    class Ref implements f_2, q0.AdapterRef {
        public final Modifier real;

        @Override
        public Object real() {
            return real;
        }

        protected Ref(Modifier real) {
            this.real = real;
        }

        @Override
        public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return real.foldIn(initial, operation);
        }

        @Override
        public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
            return real.foldOut(initial, operation);
        }

        @Override
        public boolean any(Function1<? super Element, Boolean> predicate) {
            return real.any(predicate);
        }

        @Override
        public boolean all(Function1<? super Element, Boolean> predicate) {
            return real.all(predicate);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Ref ? real.equals(((Ref) other).real) : real.equals(other);
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }

        @Override
        public String toString() {
            return real.toString();
        }
    }
}
