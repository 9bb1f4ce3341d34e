/*
 * Opens a url for the module list fragment. On every call it looks up the IntentNavigator from
 * ServiceLocator and passes the fragment's current activity and the url to openUrl.
 */
package app.recognition;

import androidx.fragment.app.FragmentActivity;

import app.api.IntentNavigator;
import app.api.ServiceLocator;

import com.valbemex.client.osiris.recognition.ui.RecognitionModuleListFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Opens the given url through IntentNavigator
public final class ModuleListUrlHandler extends Lambda implements xq.l_2 {
    public final RecognitionModuleListFragment moduleListFragment;

    public ModuleListUrlHandler(RecognitionModuleListFragment moduleListFragment) {
        super(1);
        this.moduleListFragment = moduleListFragment;
    }

    @Override
    public final Object O(Object url) {
        String str = (String) url;
        // A non-String argument fails the cast with ClassCastException, and a null url fails this
        // check before any navigation.
        Intrinsics.checkNotNullParameter(str, "url");
        RecognitionModuleListFragment fragment = moduleListFragment;
        IntentNavigator navigator =
                (IntentNavigator) ServiceLocator.getService(IntentNavigator.class);
        // Fragment.getActivity returns null while the fragment is not attached, and that null is
        // passed on unchanged.
        FragmentActivity activity = fragment.getActivity();
        // openUrl is called statically, so the navigator instance serves only this null check on
        // the service lookup.
        navigator.getClass();
        IntentNavigator.openUrl(activity, str);
        return kotlin.Unit.INSTANCE;
    }
}
