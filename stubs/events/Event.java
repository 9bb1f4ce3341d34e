package events;

/**
 * A library type named only in a branch R8 merged into {@code globalsearch.GlobalSearchTabListener}
 * (an event handed on to two listeners; nothing creates the listener in that role). The library
 * behind the name is not identified, so it has no members.
 */
public interface Event {
}
