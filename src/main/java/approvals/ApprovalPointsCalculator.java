/*
 * Adds up the points awarded across every nominee of one approval request.
 */
package approvals;

public final class ApprovalPointsCalculator {
    public final ApprovalRequest request;

    public ApprovalPointsCalculator(final ApprovalRequest request) {
        this.request = request;
    }

    /**
     * This is a plain int sum. For example, nominees with 10 and 15 points give 25, and a request
     * with no nominees gives 0.
     */
    public final int totalPoints() {
        int points = 0;
        for (Nominee n : request.getNominees()) {
            points += n.getDetails().getPoints();
        }
        return points;
    }
}
