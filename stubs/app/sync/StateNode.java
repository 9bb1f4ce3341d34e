// Stand-in for kotlin-reflect's storage node type (named only by the copied StateFactory's createNode, which nothing implements).
package app.sync;

public interface StateNode {
}
