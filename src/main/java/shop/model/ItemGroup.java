/*
 * Mutable group of ButtonSpec items tagged with a row and column, both -1 when built with no
 * arguments.
 */
package shop.model;

import jsonmodel.ButtonSpec;

import java.util.ArrayList;

public final class ItemGroup {

    //region Variables
    public int column = -1;
    public int row = -1;
    public final ArrayList<ButtonSpec> items;
    //endregion

    //region Initialization
    public ItemGroup() {
        this(-1, -1);
    }

    public ItemGroup(int row, int column) {
        super();

        this.row = row;
        this.column = column;

        // Each group gets its own list; addItem appends in call order and accepts duplicates.
        items = new ArrayList<>();
    }
    //endregion

    //region Item Management
    public void addItem(ButtonSpec buttonSpec) {
        items.add(buttonSpec);
    }
    //endregion
}
