// Adapter: Compose's Saver(save, restore) under an invented name, a Saver handing on to its two functions.
package saveable;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function1;

public final class StateSaver implements Saver<Object, Object> {
    private final SaveFunction save;
    private final Function1 restore;

    public StateSaver(SaveFunction save, Function1 restore) {
        this.save = save;
        this.restore = restore;
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        return save.save.invoke(scope, value);
    }

    @Override
    public Object restore(Object value) {
        return restore.invoke(value);
    }
}
