package core

import app.core.Failure

/**
 * A request that ended without a usable reply from the server (no connection, a timeout), as
 * opposed to a GenericFailure, which carries the error the server reported.
 */
class NetworkFailure : Failure<Nothing>()
