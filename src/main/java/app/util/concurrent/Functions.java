/*
 * Shared no-op and constant-value function objects. EMPTY_RUNNABLE is one reused instance whose
 * run does nothing.
 */
package app.util.concurrent;

import java.util.concurrent.Callable;

import callbacks.ValueSupplier;

public final class Functions {

    public static final EmptyRunnable EMPTY_RUNNABLE = new EmptyRunnable();

    /**
     * Constant call operation which returns the same value on every call.
     *
     * @param <U> the output element type
     */
    public static final class ConstantCallable<T, U> implements Callable<U>, ValueSupplier<U> {
        public final U value;

        /**
         * The exception is stored as the value through an unchecked cast to U. get and call hand
         * it back as their result and never throw it.
         */
        public ConstantCallable(IllegalStateException value) {
            this.value = (U) value;
        }

        @Override
        public U get() {
            return value;
        }

        @Override
        public U call() {
            return value;
        }
    }

    public static final class EmptyRunnable implements Runnable {
        @Override
        public void run() {
        }

        @Override
        public String toString() {
            return "EmptyRunnable";
        }
    }
}
