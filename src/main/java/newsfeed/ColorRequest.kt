package newsfeed

/**
 * A request to paint the app bar in a program colour, given as a hex code ("#RRGGBB").
 */
data class ColorRequest(val colorCode: String)
