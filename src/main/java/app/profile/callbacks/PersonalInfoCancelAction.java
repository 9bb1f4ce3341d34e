/*
 * Cancels the running download of the personal information screen and deletes its downloaded file,
 * guarded by a shared BooleanRef. D() acts only while the flag is true and clears it first, so
 * later calls on the same flag do nothing.
 */
package app.profile.callbacks;

import com.valbemex.client.osiris.profile.ui.PersonalInformationFragment;

import app.media.FileDownloader;
import kotlin.jvm.internal.Lambda;

public final class PersonalInfoCancelAction extends Lambda implements xq.a_2 {
    public final FileDownloader jobHolder;
    public final PersonalInformationFragment fragment;
    public final kotlin.jvm.internal.Ref.BooleanRef flag;

    public PersonalInfoCancelAction(kotlin.jvm.internal.Ref.BooleanRef booleanRef, FileDownloader fileDownloader, PersonalInformationFragment personalInformationFragment) {
        super(0);
        this.flag = booleanRef;
        this.jobHolder = fileDownloader;
        this.fragment = personalInformationFragment;
    }

    @Override
    public final Object D() {
        if (this.flag.element) {
            this.flag.element = false;
            okhttp3.Call job = this.jobHolder.call;
            // A null call means no request is held, and the file is deleted either way.
            if (job != null) {
                job.cancel();
            }
            this.fragment.playbackController.getDownloadedFile().delete();
        }
        return kotlin.Unit.INSTANCE;
    }
}
