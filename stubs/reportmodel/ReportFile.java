// Stand-in for Crashlytics' CrashlyticsReport.FilesPayload.File (not on the class path): a named
// file of a crash report and its bytes.
package reportmodel;

public final class ReportFile {
    public final String filename;
    public final byte[] contents;

    public ReportFile(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }
}
