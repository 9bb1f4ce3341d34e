package content;

/**
 * The content graph Hilt aggregates its entry points under; app.di2.ContentEntryPoint joins its
 * EntryPoint. No member of it is called.
 */
public final class ContentGraph {
    private ContentGraph() {
    }

    public interface EntryPoint {
    }
}
