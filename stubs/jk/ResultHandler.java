// Stand-in for a result listener (library not identified) that MultiArgTask's case 1, which nothing constructs, calls.
package jk;

public interface ResultHandler {
    void onResult(String key, zo.ResultPayload payload);
}
