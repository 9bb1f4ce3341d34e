package app.core

/**
 * Empty sealed base. It declares no members, so subclasses hold all state: Success, Loading and
 * the Failure kinds.
 */
sealed class Outcome<out T>
