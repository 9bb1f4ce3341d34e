package app.core

/**
 * Empty abstract base. It declares no members, so subclasses hold all state.
 */
abstract class Outcome<out T>
