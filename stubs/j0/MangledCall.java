package j0;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Helper of the material adapters: a library function whose JVM name Kotlin mangled (it takes
 * Color as a raw long), which Java cannot name, looked up once by its name's stem and parameter
 * count and called with the compiled default mask, so that the library gives its own defaults.
 */
public final class MangledCall {
    private final Class<?> owner;
    private final String stem;
    private final int parameterCount;
    private Method method;

    public MangledCall(Class<?> owner, String stem, int parameterCount) {
        this.owner = owner;
        this.stem = stem;
        this.parameterCount = parameterCount;
    }

    public Object call(Object receiver, Object... args) {
        if (method == null) {
            for (Method candidate : owner.getMethods()) {
                if (candidate.getName().startsWith(stem + "-") && candidate.getParameterCount() == parameterCount) {
                    method = candidate;
                }
            }
            if (method == null) {
                throw new NoSuchMethodError(owner.getName() + "." + stem);
            }
        }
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
            throw new IllegalStateException(cause);
        }
    }
}
