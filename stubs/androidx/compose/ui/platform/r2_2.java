// Adapter: a class R8 merged from several libraries' static helpers. f is the project's
// fragment helper: add a fragment over the content view under its tag, on the back stack under
// the same name when asked (BaseActivity.getTopFragment finds the top fragment by that name).
package androidx.compose.ui.platform;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class r2_2 {
    private r2_2() {
    }

    public static void f(FragmentManager fragmentManager, Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(android.R.id.content, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }
}
