// Adapter: the listener Material's CheckableGroup sets on each of its chips (CheckableGroup$1, package-private), and the Chip's private listener fields (onCheckedChangeListenerInternal, onCheckedChangeListener) that R8 named H and G.
package ul;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.MaterialCheckable;

import java.lang.reflect.Field;

public final class GroupCheckedListener {
    private GroupCheckedListener() {
    }

    /** The group whose listener this is (its this$0). */
    public static CheckableGroup groupOf(Object listener) {
        return new CheckableGroup((com.google.android.material.internal.CheckableGroup<?>) read(listener.getClass(), "this$0", listener));
    }

    @SuppressWarnings("unchecked")
    public static MaterialCheckable.OnCheckedChangeListener<Chip> internalListener(Chip chip) {
        return (MaterialCheckable.OnCheckedChangeListener<Chip>) read(Chip.class, "onCheckedChangeListenerInternal", chip);
    }

    public static CompoundButton.OnCheckedChangeListener checkedListener(Chip chip) {
        return (CompoundButton.OnCheckedChangeListener) read(Chip.class, "onCheckedChangeListener", chip);
    }

    private static Object read(Class<?> owner, String name, Object receiver) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(receiver);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
