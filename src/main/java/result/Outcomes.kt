package result

/** The outcomes the notification lists' mark-as-read results are checked against: app.core's. */
typealias Loading = app.core.Loading
typealias Success = app.core.Success<*>
