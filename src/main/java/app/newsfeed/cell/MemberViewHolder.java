/*
 * Binds one OsirisMember to a recipient row: a pill for the member, the full name with the
 * member's search text highlighted, and an optional job-title line. Colors switch on the
 * new-app-bar flag. A tap on the row goes to an ItemClickListener, and the remove icon is always
 * hidden.
 */
package app.newsfeed.cell;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;

import app.newsfeed.recognition.RecognitionValueJson;
import app.osiris.ItemClickListener;
import app.osiris.OsirisUiUtils;
import app.ui.binding.RecipientRowBinding;

import adapter.BindingViewHolder;

import com.valbemex.client.R;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;

import java.util.List;

import kotlin.text.StringsKt;

public final class MemberViewHolder extends BindingViewHolder {
    public final RecipientRowBinding binding;
    public final View rootView;
    public static final int DEFAULT_VIEW_TYPE = 0;


    public MemberViewHolder(View view) {
        super(view);
        this.rootView = view;
        // The binding is built once from the view and reused on every bind of the recycled holder.
        this.binding = RecipientRowBinding.bind(view);
    }
    @Override
    public final void bind(Object data){
        OsirisMember member=(OsirisMember) data;
        boolean isNewAppBarEnabled = OsirisUiUtils.isNewAppBarEnabled();
        // The name is set before the pill receives the entity, so the pill sees it; this mutates
        // the member that was passed in.
        member.setName(member.getFullName());
        RecipientRowBinding binding = this.binding;
        binding.pill.setEntity(member);
        String fullName = member.getFullName();
        String searchPattern = member.getHighlightingText();
        View view = this.rootView;
        Context context = view.getContext();
        int i = isNewAppBarEnabled ? R.color.mentioned_highlighting_color : R.color.highlighting_color;
        SpannableString highlightedName = OsirisUiUtils.highlightText(ContextCompat.getColor(context, i), fullName, searchPattern);
        TextView fullNameView = binding.fullNameView;
        fullNameView.setText(highlightedName);
        fullNameView.setTextAppearance(R.style.body1);

        // With the flag off, the name uses a fixed color int instead of a color resource.
        fullNameView.setTextColor(isNewAppBarEnabled ? ContextCompat.getColor(fullNameView.getContext(), R.color.grey70) : -1);
        List displayValues = member.getDisplayValues();
        // Index 3 is read only when the list has at least four entries (last index of 3 or more);
        // shorter lists fall back to a fresh RecognitionValueJson.
        String text = ((RecognitionValueJson) (3 <= CollectionsKt.getLastIndex(displayValues) ? displayValues.get(3) : new RecognitionValueJson())).getValue();
        boolean isNotBlank = !StringsKt.isBlank(text);
        TextView jobTitleView = binding.jobTitleView;
        // 0 is View.VISIBLE and 8 is View.GONE, so a blank title takes no space in the row.
        jobTitleView.setVisibility(isNotBlank ? 0 : 8);
        jobTitleView.setText(text);
        jobTitleView.setTextColor(isNewAppBarEnabled ? ContextCompat.getColor(jobTitleView.getContext(), R.color.odstTextColor1) : -3355444);
        ItemClickListener itemClick = new ItemClickListener(this, 2, member);
        binding.root.setOnClickListener(itemClick);
        // GONE on every bind, so this row never offers removal.
        binding.removeIcon.setVisibility(8);

    }

}
