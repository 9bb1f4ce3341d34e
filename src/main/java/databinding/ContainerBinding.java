/*
 * Binds the container layout of OsirisContainerActivity. bind finds the nav host, the app bar and
 * bottom bar includes, and the dim view, and binds each include through that include's own bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.valbemex.client.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/container (OsirisContainerActivity), as the build generates it. The
 * app bar is read under two names, osirisToolbarLayout and osirisAppBar: one binding.
 */
public final class ContainerBinding implements ViewBinding {
    public final View root;
    /**
     * Cast to FragmentContainerView in bind.
     */
    public final FragmentContainerView navHostContainer;
    /**
     * The include found under R.id.osirisToolbarLayout, bound as a nested binding.
     */
    public final OsirisAppBarBinding osirisToolbarLayout;
    public final OsirisAppBarBinding osirisAppBar;
    public final OsirisBottomBarBinding osirisBottomBarLayout;
    /**
     * The view under R.id.dimRootView, kept as a plain View.
     */
    public final View dimRootView;

    public ContainerBinding(View root, FragmentContainerView navHostContainer,
                            OsirisAppBarBinding osirisToolbarLayout, OsirisBottomBarBinding osirisBottomBarLayout,
                            View dimRootView) {
        this.root = root;
        this.navHostContainer = navHostContainer;
        this.osirisToolbarLayout = osirisToolbarLayout;
        this.osirisAppBar = osirisToolbarLayout;
        this.osirisBottomBarLayout = osirisBottomBarLayout;
        this.dimRootView = dimRootView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ContainerBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and not attached; the caller places the returned root.
        return bind(inflater.inflate(R.layout.container, null, false));
    }

    public static ContainerBinding bind(View view) {
        return new ContainerBinding(view,
                (FragmentContainerView) view.findViewById(R.id.navHostContainer),
                OsirisAppBarBinding.bind(view.findViewById(R.id.osirisToolbarLayout)),
                OsirisBottomBarBinding.bind(view.findViewById(R.id.osirisBottomBarLayout)),
                view.findViewById(R.id.dimRootView));
    }
}
