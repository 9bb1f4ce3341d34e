package dates

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * Reads the text as a local date and time in the given pattern; null when it does not match.
 */
fun String.asLocalDateTime(pattern: String): LocalDateTime? = try {
    LocalDateTime.parse(this, DateTimeFormatter.ofPattern(pattern))
} catch (e: DateTimeParseException) {
    null
}
