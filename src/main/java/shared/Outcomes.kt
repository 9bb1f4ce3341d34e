package shared

/** The outcomes the notification lists' page loads are checked against: app.core's. */
typealias Loading = app.core.Loading
typealias Success = app.core.Success<*>
typealias Failure = app.core.Failure<*>
