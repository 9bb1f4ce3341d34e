/*
 * Serializable holder for a mutable list of item groups that starts empty.
 */
package shop.model;

import java.util.ArrayList;

@SuppressWarnings("unused")
public final class GroupList implements java.io.Serializable {

    public static final int defaultValue = 0;

    public ArrayList<ItemGroup> groups = new ArrayList<>();
}
