// Adapter: kotlin.NoWhenBranchMatchedException under an invented name.
package exceptions;

public class UnmatchedBranchException extends kotlin.NoWhenBranchMatchedException {
}
