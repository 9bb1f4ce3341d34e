// Stand-in: the in-app guide SDK's scope of the stack an item lies in (a row or a column of so many items), which the item's layout modifiers are given.
package app.stack;

public class SizeChangeEvent {
    /** a row (horizontal stack) of {@code count} items */
    public static final class Count extends SizeChangeEvent {
        public final int count;

        public Count(int count) {
            this.count = count;
        }
    }

    /** a column (vertical stack) of {@code count} items */
    public static final class Column extends SizeChangeEvent {
        public final int count;

        public Column(int count) {
            this.count = count;
        }
    }
}
