// Stand-in for a data source type (library not identified) that app.transport.ResultSource, which nothing implements, exposes.
package sources;

public interface Source {
}
