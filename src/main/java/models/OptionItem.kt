package models

/** An entry of the notification list's options dialog ("Select" or "Clear"), shown by its label. */
data class OptionItem(val label: String)
