// Stand-in for the result value (library not identified) that MultiArgTask's case 1 hands to its ResultHandler.
package zo;

public class ResultPayload {
}
