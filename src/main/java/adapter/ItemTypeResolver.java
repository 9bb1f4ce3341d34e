package adapter;

/**
 * Contract that maps each item to an int item type.
 */
public interface ItemTypeResolver<T> {

    int getItemType(T item);
}
