// Adapter: Material's CheckableGroup (com.google.android.material.internal) as its chip listener reaches it: the private checkInternal, uncheckInternal, onCheckedStateChanged and selectionRequired, through the class's own access$ bridges.
package ul;

import com.google.android.material.internal.MaterialCheckable;

import java.lang.reflect.Method;

public final class CheckableGroup {
    public final com.google.android.material.internal.CheckableGroup<?> target;
    /**
     * The value is read once, when this wrapper is built, so a later setSelectionRequired on the
     * target is not seen here, unlike Material's CheckableGroup, whose own field is read at each
     * use.
     */
    public final boolean selectionRequired;

    public CheckableGroup(com.google.android.material.internal.CheckableGroup<?> target) {
        this.target = target;
        this.selectionRequired = target.isSelectionRequired();
    }

    public boolean check(MaterialCheckable<?> checkable) {
        return (Boolean) call("access$000", new Class<?>[]{com.google.android.material.internal.CheckableGroup.class, MaterialCheckable.class}, target, checkable);
    }

    public boolean uncheck(MaterialCheckable<?> checkable, boolean selectionRequired) {
        return (Boolean) call("access$200", new Class<?>[]{com.google.android.material.internal.CheckableGroup.class, MaterialCheckable.class, boolean.class}, target, checkable, selectionRequired);
    }

    public void notifyCheckedStateChanged() {
        call("access$300", new Class<?>[]{com.google.android.material.internal.CheckableGroup.class}, target);
    }

    private static Object call(String name, Class<?>[] types, Object... args) {
        try {
            Method method = com.google.android.material.internal.CheckableGroup.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
