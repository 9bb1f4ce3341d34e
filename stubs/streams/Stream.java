// Stand-in for a stream type (library not identified) that app.transport.ResultSource, which nothing implements, extends.
package streams;

public interface Stream {
}
