package models

/**
 * A notification list's event to its container when selection mode starts or ends: [canSwitchLists]
 * is false while messages are being selected (the list sends the negation of "selecting").
 */
data class SelectionModeChanged(val canSwitchLists: Boolean)
