/*
 * Holds one shared static map from each FragmentActivity to its list of autocapture lifecycle
 * callbacks; weak keys do not keep activities alive.
 */
package fragments;

import androidx.fragment.app.FragmentActivity;

import com.amplitude.android.internal.fragments.AutocaptureFragmentLifecycleCallbacks;

import java.util.List;
import java.util.WeakHashMap;

public final class FragmentCallbackRegistry {
    public static final WeakHashMap<FragmentActivity, List<AutocaptureFragmentLifecycleCallbacks>> callbacksByFragment = new WeakHashMap<>();
}
