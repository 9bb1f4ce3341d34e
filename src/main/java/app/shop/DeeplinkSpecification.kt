package app.shop

/** A catalog deep link's product list: the title its results show under. */
data class DeeplinkSpecification(val title: String)
