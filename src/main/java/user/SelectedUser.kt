package user

/**
 * The member whose celebration was tapped last, by user pk. NO_SELECTED_USER (an empty pk) stands
 * for no selection.
 */
data class SelectedUser(val userPk: String) {
    companion object {
        @JvmField
        val NO_SELECTED_USER = SelectedUser("")
    }
}
