/*
 * Two-value status for an activity, which is either started or completed.
 */
package featureflag.service;

public enum ActivityStatus {
    Started,
    Completed
}
