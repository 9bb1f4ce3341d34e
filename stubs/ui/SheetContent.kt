package ui

/**
 * androidx.viewbinding.ViewBinding under the name the bottom sheet uses (Kotlin callers only).
 */
typealias SheetContent = androidx.viewbinding.ViewBinding
