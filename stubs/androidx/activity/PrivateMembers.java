/*
 * Reaches library members by their real names through reflection instead of direct calls. Each
 * lookup makes the member accessible, and the callee's unchecked exceptions and errors are
 * rethrown as they are, as a direct call would surface them.
 */
package androidx.activity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Stands in for library fields and methods that R8 made reachable from the merged runnables (q, t_2, p_2, k_2) and the copied request service (r6.n_2) under minified names and that the libraries keep private: reads, calls or makes them by their real names. */
public final class PrivateMembers {
    private PrivateMembers() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new NoSuchFieldError(owner.getClass().getName() + "." + name);
    }

    public static Object call(Object owner, String name, Object... args) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                // A direct call is resolved by argument types, but here only the name and the
                // parameter count decide, and the first declared match wins.
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    return invoke(method, owner, args);
                }
            }
        }
        throw new NoSuchMethodError(owner.getClass().getName() + "." + name);
    }

    public static Object callStatic(String className, String name, Object... args) {
        try {
            for (Method method : Class.forName(className).getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    return invoke(method, null, args);
                }
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        throw new NoSuchMethodError(className + "." + name);
    }

    @SuppressWarnings("unchecked")
    public static <T> T staticField(String className, String name) {
        try {
            Field field = Class.forName(className).getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new instance of a class the library keeps package-private, by its constructor of args.length parameters. */
    public static Object newInstance(String className, Object... args) {
        try {
            for (Constructor<?> constructor : Class.forName(className).getDeclaredConstructors()) {
                if (constructor.getParameterCount() == args.length) {
                    constructor.setAccessible(true);
                    return constructor.newInstance(args);
                }
            }
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new NoSuchMethodError(className + ".<init>");
    }

    private static Object invoke(Method method, Object receiver, Object[] args) {
        method.setAccessible(true);
        try {
            return method.invoke(receiver, args);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            // A checked exception from the callee arrives wrapped in IllegalStateException, which
            // a direct call would not do.
            throw new IllegalStateException(cause);
        }
    }
}
