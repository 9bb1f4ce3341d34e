// Adapter: the save half of Compose's Saver(save, restore), under an invented name.
package saveable;

import kotlin.jvm.functions.Function2;

public final class SaveFunction {
    public final Function2 save;

    public SaveFunction(Function2 save) {
        this.save = save;
    }
}
