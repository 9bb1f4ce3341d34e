/*
 * Drives the container fragment's profile loader from each Outcome of a member fetch. Loading
 * shows the loader. Success stores the fetched members in the fragment's selectedMembers, hides
 * the loader and runs setupRecognitionFlow. GenericFailure hides the loader and runs the setup
 * without touching selectedMembers. Other outcome types are ignored.
 */
package app.recognition;

import android.view.View;

import app.core.GenericFailure;
import app.core.Loading;
import app.core.Outcome;
import app.core.Success;
import com.valbemex.client.databinding.FragmentRecognitionContainerBinding;

import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.valbemex.client.osiris.recognition.ui.RecognitionContainerFragment;

import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;

// Observes the member loading state of RecognitionContainerFragment
public final class RecognitionContainerObserver extends Lambda implements xq.l_2 {
    public final RecognitionContainerFragment fragment;

    public RecognitionContainerObserver(RecognitionContainerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object O(Object result) {
        Outcome outcome = (Outcome) result;
        if (outcome instanceof Loading) {
            FragmentRecognitionContainerBinding binding = fragment.binding;
            View pb = binding != null ? binding.profileLoader : null;
            if (pb != null) {
                pb.setVisibility(0);
            }
        } else if (outcome instanceof Success) {
            // A fresh list replaces selectedMembers instead of changing the old one in place.
            // Because the cast below is unchecked, an element of another type fails only when it
            // is later read as a member.
            ArrayList<OsirisMember> osirisMembers = new ArrayList<>();
            // The fetch gives the members as OsirisMember, in the same order.
            osirisMembers.addAll((java.util.List<OsirisMember>) ((Success) outcome).data);
            // selectedMembers is assigned before setupRecognitionFlow is called, so the setup runs
            // with the new members in place.
            fragment.selectedMembers = osirisMembers;
            FragmentRecognitionContainerBinding binding2 = fragment.binding;
            View pb2 = binding2 != null ? binding2.profileLoader : null;
            if (pb2 != null) {
                // 8 is View.GONE, so the hidden loader takes no layout space.
                pb2.setVisibility(8);
            }
            fragment.setupRecognitionFlow();
        } else if (outcome instanceof GenericFailure) {
            FragmentRecognitionContainerBinding binding3 = fragment.binding;
            View pb3 = binding3 != null ? binding3.profileLoader : null;
            if (pb3 != null) {
                pb3.setVisibility(8);
            }
            // On failure selectedMembers keeps whatever value it held before this call.
            fragment.setupRecognitionFlow();
        }
        return kotlin.Unit.INSTANCE;
    }
}
