/*
 * Gives a display order number that FormField's comparator uses to sort items in ascending order.
 */
package app.form.field;

public interface Orderable
{
	int getDisplayOrder();
}
