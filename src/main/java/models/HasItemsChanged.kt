package models

/** A notification list's event to its container: whether the list now shows any message. */
data class HasItemsChanged(val hasItems: Boolean)
