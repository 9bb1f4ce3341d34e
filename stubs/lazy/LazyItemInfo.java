// Adapter: Compose's LazyListItemInfo under an invented name.
package lazy;

public interface LazyItemInfo {
    int getSize();

    int getOffset();
}
