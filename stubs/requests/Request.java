// Stand-in for the request type (library not identified) that app.transport.SourceFactory, which nothing implements, takes.
package requests;

public class Request {
}
