// Stand-in for a request pipeline and its handler (library not identified) that app.transport.SourceFactory, which nothing implements, builds.
package handlers;

public interface Pipeline {
    interface Handler {
    }
}
