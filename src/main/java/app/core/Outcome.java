package app.core;

/**
 * Empty abstract base. It declares no members, so subclasses hold all state.
 */
public abstract class Outcome<T> {}
