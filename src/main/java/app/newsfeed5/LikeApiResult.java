/*
 * Wraps an int result code that goes through StateChecks.checkState, compares on that code alone,
 * and prints it by name via LikeEventHandler.resultName: 1, 2 and 3 become NO_DATA, SUCCESS and
 * FAILURE.
 */
package app.newsfeed5;

import checks.StateChecks;
import enums.EventTypes;

public final class LikeApiResult {
    public final int result;

    public LikeApiResult(int result_) {
        StateChecks.checkState(result_, "result");
        this.result = result_;
    }

    public boolean equals( Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LikeApiResult)) {
            return false;
        } else {
            return this.result == ((LikeApiResult) other).result;
        }
    }

    public int hashCode() {
        return EventTypes.hashState(this.result);
    }

    public String toString() {
        return "LikeAPIResult(result=" + LikeEventHandler.resultName(this.result) + ")";
    }
}
