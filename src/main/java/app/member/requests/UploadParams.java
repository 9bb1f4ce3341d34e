/*
 * Immutable bundle of what one upload needs: a target URL string, the Uri of the local file, its
 * content type and an AuthProvider. All four are required at construction, and equality, hashing
 * and the text form cover all four in the same order.
 */
package app.member.requests;

import android.net.Uri;

import androidx.lifecycle.y0_2;

import auth.AuthProvider;

import kotlin.jvm.internal.Intrinsics;

public final class UploadParams {
    public final AuthProvider axpAuthToken;
    public final String contentType;
    public final Uri fileUriTobeUpload;
    public final String upLoadUrl;

    public UploadParams(String upLoadUrl, Uri fileUriTobeUpload, String contentType, AuthProvider axpAuthToken) {
        // A null in any of the four arguments makes construction fail, which lets hashCode call
        // each field's hashCode without guards.
        Intrinsics.checkNotNullParameter(upLoadUrl, "upLoadUrl");
        Intrinsics.checkNotNullParameter(fileUriTobeUpload, "fileUriTobeUpload");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(axpAuthToken, "axpAuthToken");
        this.upLoadUrl = upLoadUrl;
        this.fileUriTobeUpload = fileUriTobeUpload;
        this.contentType = contentType;
        this.axpAuthToken = axpAuthToken;
    }

    public final int hashCode() {
        // upLoadUrl's hash times 31 plus the file Uri's hash, multiplied by 31, seeds the fold;
        // contentType is folded in next, and axpAuthToken's hash is added last.
        return this.axpAuthToken.hashCode() + y0_2.a(this.contentType, (this.fileUriTobeUpload.hashCode() + (this.upLoadUrl.hashCode() * 31)) * 31, 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadParams)) {
            return false;
        }
        UploadParams uploadParams = (UploadParams) obj;
        if (!Intrinsics.areEqual(this.upLoadUrl, uploadParams.upLoadUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileUriTobeUpload, uploadParams.fileUriTobeUpload)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentType, uploadParams.contentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.axpAuthToken, uploadParams.axpAuthToken)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        // axpAuthToken is printed through its own toString, so what appears here depends on
        // AuthProvider.
        return "UploadParams(upLoadUrl=" + this.upLoadUrl + ", fileUriTobeUpload=" + this.fileUriTobeUpload + ", contentType=" + this.contentType + ", axpAuthToken=" + this.axpAuthToken + ")";
    }
}
