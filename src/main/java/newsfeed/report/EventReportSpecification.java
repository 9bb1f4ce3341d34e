/*
 * Value object for reporting a newsfeed event: an event id that may be null and a required
 * reporter comment. equals, hashCode and toString cover exactly those two fields. toString for id
 * "e1" and comment "spam" gives EventReportSpecification(newsfeedEventId=e1,
 * reporterComment=spam).
 */
package newsfeed.report;

import app.recognition.spec.RecognitionBase;

import kotlin.jvm.internal.Intrinsics;

public final class EventReportSpecification extends RecognitionBase {
    public final String newsfeedEventId;
    public final String reporterComment;

    public EventReportSpecification(final String newsfeedEventId, final String reporterComment)
    {
        super();
        // Only the comment is checked. That is why hashCode can call reporterComment.hashCode()
        // directly but has to guard newsfeedEventId, and why toString may print
        // newsfeedEventId=null.
        Intrinsics.checkNotNullParameter(reporterComment, "reporterComment");
        this.newsfeedEventId = newsfeedEventId;
        this.reporterComment = reporterComment;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder("EventReportSpecification(").append("newsfeedEventId=");
        sb.append(newsfeedEventId);
        sb.append(", ");
        sb.append("reporterComment");
        sb.append('=');
        sb.append(reporterComment);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Equal only when newsfeedEventId and reporterComment both match through Intrinsics.areEqual, the same two
     * fields hashCode combines.
     */
    @Override
    public boolean equals(final Object other)
    {
        boolean equals;
        if (this == other) {
            equals = true;
        } else if (!(other instanceof EventReportSpecification)) {
            equals = false;
        } else {
            final EventReportSpecification that = (EventReportSpecification) other;
            if (!Intrinsics.areEqual(newsfeedEventId, that.newsfeedEventId)) {
                equals = false;
            } else if (!Intrinsics.areEqual(reporterComment, that.reporterComment)) {
                equals = false;
            } else {
                equals = true;
            }
        }

        return equals;
    }

    @Override
    public int hashCode()
    {
        // A null id contributes 0, so the hash is just the comment's hash. Otherwise it is the
        // id's hash times 31 plus the comment's hash, with int overflow wrapping around.
        return reporterComment.hashCode() + (newsfeedEventId == null ? 0 : newsfeedEventId.hashCode()) * 31;
    }
}
