/*
 * Holds a list of members in LiveData for observers to read; setMembers refuses a null list and
 * publishes the given list as the new value.
 */
package app.reactions.jobs;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MembersViewModel extends ViewModel {
    public final MutableLiveData<List<OsirisMember>> members = new MutableLiveData<>();

    /**
     * memberList goes through Intrinsics.checkNotNullParameter under its parameter name before it reaches members.
     */
    public final void setMembers(List<OsirisMember> memberList) {
        Intrinsics.checkNotNullParameter(memberList, "memberList");
        // LiveData.setValue has to run on the main thread, and the list is stored exactly as
        // passed, with no copy made here.
        members.setValue(memberList);
    }
}
