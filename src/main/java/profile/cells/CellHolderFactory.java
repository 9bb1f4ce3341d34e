/*
 * Maps a view type, which is a layout resource id, to the ViewHolder that binds that layout,
 * passing along the view that has already been inflated. The stored OsirisContainerViewModel goes
 * only to the highlights holder; every other holder gets just the view. A view type not listed
 * falls back to a NoItemsViewHolder instead of failing.
 */
package profile.cells;

import android.view.View;

import adapter.BindingViewHolder;
import adapter.ViewHolderFactory;

import app.activity.callbacks.NoItemsViewHolder;
import app.ui.binding.MemberListCellsBinding;

import com.valbemex.client.R;
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel;
import com.valbemex.client.osiris.uicomponents.OsirisProfileCelebrationCell;

/**
 * Returns ViewHolders based on cell layout
 *
 */
public final class CellHolderFactory implements ViewHolderFactory {

    public final OsirisContainerViewModel viewModel;

    public CellHolderFactory(OsirisContainerViewModel osirisContainerViewModel) {
        viewModel = osirisContainerViewModel;
    }

    @Override
    public final BindingViewHolder createViewHolder(View view, int viewType) {
        switch (viewType) {
            case R.layout.osiris_profile_celebration_cell:
                OsirisProfileCelebrationCell cell = (OsirisProfileCelebrationCell) view;
                // The celebration holder takes a binding rather than a view and reads both
                // rootView and root from it, so the same cell is passed for both.
                MemberListCellsBinding b = new MemberListCellsBinding(cell, cell, 1);
                return new CelebrationCellHolder(b);
            case R.layout.osiris_profile_contact_information_cell:
                return new ContactInformationCellHolder(view);
            case R.layout.osiris_profile_about_cell:
                return new ProfileAboutCellHolder(view);
            case R.layout.profile_recognition_moments_cell:
                 return new RecognitionMomentsCellHolder(view);
            case R.layout.osiris_profile_info_cell:
                return new ProfileInfoCellHolder(view);
            case R.layout.osiris_profile_highlights_cell:
                return new HighlightsCellHolder(view, viewModel);
            default:
                return new NoItemsViewHolder(view);
        }
    }
}
