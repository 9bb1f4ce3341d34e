// Adapter: ViewBinding (androidx.viewbinding) under the name the bottom sheet's Kotlin uses.
package ui

typealias SheetContent = androidx.viewbinding.ViewBinding
