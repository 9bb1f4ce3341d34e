/*
 * A lifecycle owner that also exposes an OnBackPressedDispatcher; k0_2 finds one through a view
 * tag.
 */
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

public interface f0_2 extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
