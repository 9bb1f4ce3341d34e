/*
 * Click listener whose behaviour is picked by an integer code, with two untyped tags cast per
 * case: code 0 handles leaving global search, code 1 submits a newsfeed comment, and every other
 * code passes a profile about item to its cell's click listener.
 */
package globalsearch;

import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;

import com.valbemex.client.osiris.globalsearch.ui.GlobalSearchFragment;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisNewsfeedViewModel;
import com.valbemex.client.osiris.uicomponents.OsirisProfileAboutCell;
import com.google.android.material.search.SearchView;

import app.analytics.ViewUtils;
import app.member.requests.PersonalAbout;
import app.profile.AboutUserItem;
import app.ui.binding.CommentInputBinding;
import app.ui.binding.GlobalSearchBinding;

import kotlin.jvm.functions.Function2;

import newsfeed.SubmitCommentCoroutine;

public final class TaggedClickListener implements View.OnClickListener {

    public final int code;
    public final Object tag;
    public final Object secondTag;

    /**
     * The argument order is tag, code, secondTag, unlike the field order, and the types the tags
     * must have depend on the code.
     */
    public TaggedClickListener(Object tag, int code, Object secondTag) {
        this.code = code;
        this.tag = tag;
        this.secondTag = secondTag;
    }

    @Override public void onClick(View view) {
        switch (code) {
            case 0: {
                GlobalSearchFragment fragment = (GlobalSearchFragment) tag;
                SearchView searchView = (SearchView) secondTag;

                // The back stack is popped only when the binding and chip group exist and the
                // group has no chips; if either is missing, or chips are present, the search view
                // is hidden instead.
                boolean chipGroupEmpty = false;
                GlobalSearchBinding binding = fragment.binding;
                if (binding != null) {
                    ViewGroup chipGroup = binding.chipGroup;
                    if (chipGroup != null && chipGroup.getChildCount() == 0) {
                        chipGroupEmpty = true;
                    }
                }
                if (chipGroupEmpty) {
                    androidx.appcompat.widget.l_2.n(fragment).popBackStack();
                } else {
                    searchView.hide();
                }
            }
            break;

            case 1: {
                NewsfeedBaseFragment fragment = (NewsfeedBaseFragment) tag;
                NewsfeedEventUiData event = (NewsfeedEventUiData) secondTag;

                CommentInputBinding binding = fragment.commentInput;
                View icon = null, loader = null;

                // The send icon is set to View.GONE (8) and the loader to View.VISIBLE (0), so the
                // input shows the loader in place of the icon; each step is skipped on its own if
                // the binding or view is null.
                if (binding != null) {
                    icon = binding.sendIcon;
                }
                if (icon != null) {
                    icon.setVisibility(8);
                }


                // commentInput is re-read and null-checked separately for each step rather than
                // cached once.
                CommentInputBinding binding2 = fragment.commentInput;
                if (binding2 != null) {
                    loader = binding2.loader;
                }
                if (loader != null) {
                    loader.setVisibility(0);
                }

                ViewUtils.hideKeyboardForActivity(fragment.getActivity());

                OsirisNewsfeedViewModel viewModel = fragment.getNewsfeedViewModel();
                String eventId = event.getNewsfeedId();


                CommentInputBinding binding3 = fragment.commentInput;
                AppCompatEditText editText = null;
                Editable text = null;
                if (binding3 != null) {
                    editText = binding3.commentEditText;
                }
                if (editText != null) {
                    text = editText.getText();
                }
                // If the binding or edit text is missing, text stays null and String.valueOf turns
                // it into the string "null".
                String comment = String.valueOf(text);

                // The view model, comment text and newsfeed id go into a new
                // SubmitCommentCoroutine passed to rt.f_2.b; nothing in this listener restores the
                // icon or the loader.
                rt.f_2.b(f.b_2.A(viewModel), null, 0, new SubmitCommentCoroutine(viewModel, comment, eventId, null), 3);
            }
            break;

            default: {
                OsirisProfileAboutCell cell = (OsirisProfileAboutCell) tag;
                AboutUserItem data = (AboutUserItem) secondTag;

                // Any code other than 0 and 1 lands here, and with no listener set the click does
                // nothing; only the item's description is passed on, wrapped in PersonalAbout.
                Function2 listener = cell.onItemClickListener;
                if (listener != null) {
                    listener.invoke(view, new PersonalAbout(data.description));
                }
            }
            break;
        }
    }
}
