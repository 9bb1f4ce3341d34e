package app.shop;

/**
 * The three display modes a catalog screen can be in.
 */
public enum CatalogMode {
    NORMAL_MODE, EXPANDED_MODE, SEARCH_MODE
}
