/*
 * Lists the orders in which the shop catalog can be sorted.
 */
package app.shop;

public enum SortOption {
    NAME_A_TO_Z,
    NAME_Z_TO_A,
    VALUE_HIGH_TO_LOW,
    VALUE_LOW_TO_HIGH,
    BESTSELLER,
    RELEVANCY;

    SortOption() {
    }
}
