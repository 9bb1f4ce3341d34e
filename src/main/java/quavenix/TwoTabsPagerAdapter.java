/*
 * ViewPager2 adapter that creates one child fragment per class name in fragmentClassNames, through
 * the parent's child FragmentFactory. Under "twoTabsLayoutDataKey", each child receives a
 * TwoTabsLayoutDataHolder with three values: the members paired with its position in
 * socialCountData, the shared follow-screen flag, and a suggested-follow-tab flag that is true
 * only at position 0. The page count is the number of class names, so class names and pairs are
 * matched by index.
 */
package quavenix;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import kotlin.Pair;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class TwoTabsPagerAdapter extends FragmentStateAdapter {
    public final Fragment parentFragment;
    public final List<String> fragmentClassNames;
    public final SocialCountDataHolder socialCountData;

    public TwoTabsPagerAdapter(
        Fragment fragment,
        List<String> list,
        SocialCountDataHolder socialCountDataHolder
    ) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.parentFragment = fragment;
        this.fragmentClassNames = list;
        this.socialCountData = socialCountDataHolder;
    }

    @Override
    public final Fragment createFragment(int position) {
        FragmentFactory fragmentFactory = parentFragment.getChildFragmentManager().getFragmentFactory();
        parentFragment.requireContext().getClassLoader();
        Fragment childFragment = fragmentFactory.instantiate(parentFragment.requireContext().getClassLoader(), fragmentClassNames.get(position));
        Intrinsics.checkNotNullExpressionValue(childFragment, "fragment.childFragmentMa\u2026sList[position]\n        )");
        // Positions with no matching pair, or an empty socialCountData, get an empty member list;
        // for example, three class names with two pairs leave position 2 empty.
        List list = EmptyList.INSTANCE;
        if (!this.socialCountData.dataForSocialCount.isEmpty()) {
            Pair pair = (Pair) CollectionsKt.getOrNull(this.socialCountData.dataForSocialCount, position);
            if (pair != null) {
                list = (List) pair.getSecond();
            }
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable(
            "twoTabsLayoutDataKey",
            new TwoTabsLayoutDataHolder(
                list, this.socialCountData.isFollowScreen, position == 0
            )
        );
        childFragment.setArguments(bundle);
        return childFragment;
    }

    @Override
    public final int getItemCount() {
        // Only the class names decide the page count; socialCountData may hold fewer or more
        // pairs.
        return this.fragmentClassNames.size();
    }

    public interface TwoTabsAdapterFactory {
        TwoTabsPagerAdapter create(Fragment fragment, List<String> list, SocialCountDataHolder socialCountDataHolder);
    }
}
