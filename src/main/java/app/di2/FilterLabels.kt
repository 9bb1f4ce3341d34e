package app.di2

/**
 * Labels of the celebrations filters that come from the member: the department is the member's
 * primary hierarchy, the label the activity's "My Hierarchy" filter shows.
 */
object FilterLabels {
    @JvmStatic
    fun departmentLabel(): String = MainApplication.settings.getHierarchyLabel()
}
