/*
 * Binds a Celebration2 item into a profile celebration cell, choosing the title and action-button
 * label from two tests: whether the celebration type is "Birthday", and whether the item's user id
 * equals the one in MainApplication.settings. Any other type takes the anniversary texts. The
 * button's label is captured once at construction and restored for other users' celebrations,
 * because a self-celebration bind replaces it and the holder can be bound again later. Every bind
 * also sets the formatted date, a button click listener and the holder's click handler.
 */
package profile.cells;

import android.widget.Button;
import android.widget.TextView;

import adapter.BindingViewHolder;

import app.di2.MainApplication;
import app.model3.Celebration2;
import app.newsfeed4.CelebrationClickListener;
import app.osiris.OsirisUiUtils;
import app.ui.binding.MemberListCellsBinding;
import app.ui.binding.RecognitionFragmentBinding;

import com.valbemex.client.R;
import com.valbemex.client.osiris.uicomponents.OsirisProfileCelebrationCell;
import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

/**
 * ViewHolder for osiris_profile_celebration_cell.xml
 * <p/>
 */
public final class CelebrationCellHolder extends BindingViewHolder {

    public final OsirisProfileCelebrationCell cell;

    private final CharSequence defaultActionText;

    /**
     * The rootView becomes the holder's item view, and the cell used for binding comes from
     * root; CellHolderFactory passes the same view for both.
     */
    public CelebrationCellHolder(MemberListCellsBinding binding) {
        super((OsirisProfileCelebrationCell) binding.rootView);
        cell = (OsirisProfileCelebrationCell) binding.root;
        defaultActionText = ((Button) cell.binding.actionButton).getText();
    }

    @Override
    public final void bind(Object item) {
        Celebration2 data = (Celebration2) item;
        // The comparison is exact and case-sensitive, so a type of "birthday", an empty string or
        // any other value takes the anniversary branch below.
        boolean isBirthday = data.getStringOrEmpty("celebrationType").equals("Birthday");
        RecognitionFragmentBinding binding = cell.binding;
        if (isBirthday) {
            // Objects.equals accepts null on either side; if both ids are null they count as equal
            // and the self texts are shown.
            if (Objects.equals(MainApplication.settings.getUserId(), data.getUserId())) {
                ((MaterialTextView) binding.titleText)
                        .setText(cell.getResources().getString(R.string.profile_self_birthday));
                ((Button) binding.actionButton)
                        .setText(cell.getResources().getString(R.string.say_thanks_accept_button));
            } else {
                String string = cell.getResources()
                        .getString(R.string.profile_celebration_birthday, data.getName());
                ((MaterialTextView) binding.titleText).setText(string);
                ((Button) binding.actionButton).setText(defaultActionText);
            }
        } else if (Objects.equals(MainApplication.settings.getUserId(), data.getUserId())) {
            ((MaterialTextView) binding.titleText)
                    .setText(cell.getResources().getString(R.string.profile_self_anniversary));
            ((Button) binding.actionButton)
                    .setText(cell.getResources().getString(R.string.say_thanks_accept_button));
        } else {
            String string = cell.getResources()
                    .getString(R.string.profile_celebration_anniversary, data.getName());
            ((MaterialTextView) binding.titleText).setText(string);
            ((Button) binding.actionButton).setText(defaultActionText);
        }
        TextView dateView = (MaterialTextView) binding.dateText;
        String celebrationDate = data.getCelebrationDate();
        // In the pattern, LLLL is the stand-alone full month name, followed by the day number and
        // a four-digit year.
        dateView.setText(OsirisUiUtils.formatDate(celebrationDate, "LLLL d, yyyy"));
        ((Button) binding.actionButton).setOnClickListener(new CelebrationClickListener(cell, data));
        // Set again on every bind so a rebound cell reports item clicks through this holder's
        // current clickHandler.
        cell.setOnItemClickEvent(clickHandler);
    }
}
