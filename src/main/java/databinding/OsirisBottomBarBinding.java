/*
 * Holds the bottom bar root with its navigation view, floating action button and loader, resolved
 * by bind from a view that is already inflated; nothing here inflates the layout.
 */
package databinding;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valbemex.client.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/osiris_bottom_bar (the container's bottom bar), as the build generates
 * it.
 */
public final class OsirisBottomBarBinding implements ViewBinding {
    public final View root;
    public final BottomNavigationView bottomNavigationView;
    public final FloatingActionButton bottomFloatingActionButton;
    public final View loader;

    public OsirisBottomBarBinding(View root, BottomNavigationView bottomNavigationView,
                                  FloatingActionButton bottomFloatingActionButton, View loader) {
        this.root = root;
        this.bottomNavigationView = bottomNavigationView;
        this.bottomFloatingActionButton = bottomFloatingActionButton;
        this.loader = loader;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * No lookup is checked: an id not found under view leaves its field null instead of throwing,
     * and a view of another class with a matching id fails its cast with ClassCastException. The
     * root is kept as a plain View with no cast.
     */
    public static OsirisBottomBarBinding bind(View view) {
        return new OsirisBottomBarBinding(view,
                (BottomNavigationView) view.findViewById(R.id.bottomNavigationView),
                (FloatingActionButton) view.findViewById(R.id.bottom_bar_floating_action_button),
                view.findViewById(R.id.loader));
    }
}
