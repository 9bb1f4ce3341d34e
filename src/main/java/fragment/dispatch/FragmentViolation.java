/*
 * Unchecked base exception for fragment policy violations that keeps the offending fragment, which
 * must be non-null, alongside the message.
 */
package fragment.dispatch;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentViolation extends RuntimeException {
    public final Fragment fragment;

    public FragmentViolation(Fragment fragment, String str) {
        super(str);
        Intrinsics.checkNotNull(fragment, "fragment");
        this.fragment = fragment;
    }
}
