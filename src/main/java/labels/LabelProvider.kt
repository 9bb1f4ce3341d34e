package labels

import app.di2.MainApplication

/** Labels that come from the member's program: the hierarchy is the member's primary hierarchy name. */
object LabelProvider {
    @JvmStatic
    fun getHierarchyLabel(): String = MainApplication.settings.getHierarchyLabel()
}
