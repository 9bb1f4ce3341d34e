package q0;

/**
 * Adapter: a MutableState under a minified name whose value the code casts to what it holds (the debugger's sheet
 * offset, a float read boxed; a form field's text); {@link Of} is one made with a value.
 */
public interface u2_2 extends m1_2<Object> {
    final class Of extends runtime.SnapshotMutableState<Object> implements u2_2 {
        public Of(Object value) {
            super(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
