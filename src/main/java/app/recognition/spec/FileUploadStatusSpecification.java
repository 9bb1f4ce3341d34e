/*
 * Pairs a file id with an integer upload status as a value: two instances are equal only when both
 * fields match, and toString shows the status through StatusNames.nameOf rather than as a raw int.
 */
package app.recognition.spec;

import kotlin.jvm.internal.Intrinsics;

import newsfeed.StatusNames;

import util.EventTypes;

import validation.ParameterChecks;

public final class FileUploadStatusSpecification {

    public final String fileId;
    public final int fileStatus;

    public FileUploadStatusSpecification(String fileId, int fileStatus) {
        ParameterChecks.checkParameter(fileStatus, "fileStatus");
        this.fileId = fileId;
        this.fileStatus = fileStatus;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileUploadStatusSpecification)) {
            return false;
        }
        FileUploadStatusSpecification fileUploadStatusSpecification = (FileUploadStatusSpecification) obj;
        if (!Intrinsics.areEqual(this.fileId, fileUploadStatusSpecification.fileId)) {
            return false;
        }
        if (this.fileStatus != fileUploadStatusSpecification.fileStatus) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Adds the status hash from EventTypes.hashOf to fileId's hash times 31; unlike equals,
        // which tolerates null through areEqual, this dereferences fileId, so hashing needs a
        // non-null id.
        return EventTypes.hashOf(this.fileStatus) + (this.fileId.hashCode() * 31);
    }

    public final String toString() {
        return "FileUploadStatusSpecification(fileId=" + this.fileId + ", fileStatus=" + StatusNames.nameOf(this.fileStatus) + ")";
    }
}
