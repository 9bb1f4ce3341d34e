package approvals;

/**
 * One row of an approval config's status summary: the status label shown and the number the row
 * stands for (the config it belongs to), by which rows are matched.
 */
public final class ApprovalCount {
    public final String header;
    public final int count;

    public ApprovalCount(String header, int count) {
        this.header = header;
        this.count = count;
    }
}
