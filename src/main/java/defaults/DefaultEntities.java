package defaults;

import model.Entity;

/** The entities a pill shows when the content has none of its own. */
public final class DefaultEntities {
    /** No name and no image: the pill shows its fill colour alone. */
    public static final Entity GENERIC = new Entity();

    private DefaultEntities() {
    }
}
