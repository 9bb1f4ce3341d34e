// Navigation's NavHostController and Navigator under their minified names, for the Kotlin code
// (the Java code names them by their real names).
package p4

typealias a0_2 = androidx.navigation.NavHostController

typealias i0_2 = androidx.navigation.Navigator<*>
