package dialogs

/** A dialog button: its text. */
data class ButtonModel(val text: String)
