/*
 * Single-method callback for being told a report screen closed.
 */
package app.report;

public interface ReportCallback {

    void onReportClosed();
}
