/*
 * Holds the views of the celebrations container screen: a loading indicator, a pager, a tab strip
 * and a sub-header. The sub-header is wrapped in its own binding instead of being kept as a plain
 * View. Both inflate overloads end in bind. bind looks up each required child in turn and throws
 * as soon as one is missing, so a binding is only ever built with all four views present.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.valbemex.client.R;

/**
 * View binding of layout/fragment_celebrations_container, as the build generates it.
 */
public final class FragmentCelebrationsContainerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View celebrationsLoadingProgress;

    @NonNull
    public final View celebrationsViewPager;

    /**
     * Unlike the other fields, this holds a nested binding created from the sub-header view by
     * CelebrationsSubHeaderBinding.bind, not the view itself.
     */
    @NonNull
    public final CelebrationsSubHeaderBinding subHeader;

    @NonNull
    public final TabLayout celebrationTabs;

    public FragmentCelebrationsContainerBinding(@NonNull View rootView, @NonNull View celebrationsLoadingProgress, @NonNull View celebrationsViewPager, @NonNull CelebrationsSubHeaderBinding subHeader, @NonNull TabLayout celebrationTabs) {
        this.rootView = rootView;
        this.celebrationsLoadingProgress = celebrationsLoadingProgress;
        this.celebrationsViewPager = celebrationsViewPager;
        this.subHeader = subHeader;
        this.celebrationTabs = celebrationTabs;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCelebrationsContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCelebrationsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params. Attaching happens below, and only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_celebrations_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCelebrationsContainerBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so leaving the block through a break keeps the id of
        // the view that was missing. Lookups after a failed one never run.
        missingId: {
            id = R.id.celebrationsLoadingProgress;
            View celebrationsLoadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (celebrationsLoadingProgress == null) {
                break missingId;
            }

            id = R.id.celebrationsViewPager;
            View celebrationsViewPager = ViewBindings.findChildViewById(rootView, id);
            if (celebrationsViewPager == null) {
                break missingId;
            }

            // The sub-header is located in this layout like any other child. Only after it is
            // found is it handed to its own binding's bind method, so a missing sub-header is
            // reported under R.id.subHeader.
            id = R.id.subHeader;
            View subHeader = ViewBindings.findChildViewById(rootView, id);
            if (subHeader == null) {
                break missingId;
            }
            CelebrationsSubHeaderBinding subHeaderBinding = CelebrationsSubHeaderBinding.bind(subHeader);

            // The tab strip is looked up after the nested binding has been built. If the tabs are
            // missing, the exception names R.id.celebrationTabs even though the sub-header binding
            // was already created.
            id = R.id.celebrationTabs;
            TabLayout celebrationTabs = ViewBindings.findChildViewById(rootView, id);
            if (celebrationTabs == null) {
                break missingId;
            }

            return new FragmentCelebrationsContainerBinding(rootView, celebrationsLoadingProgress, celebrationsViewPager, subHeaderBinding, celebrationTabs);
        }
        // This is reached only through a break. For example, when the pager is absent, id is
        // R.id.celebrationsViewPager and the message carries that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
