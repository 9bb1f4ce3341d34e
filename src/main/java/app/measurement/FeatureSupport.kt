package app.measurement

/** A measurement feature's switch, as support.SharedHelpers answers it: the delegate flag's value. */
interface FeatureSupport {
    fun getDelegate(): Any?
}
