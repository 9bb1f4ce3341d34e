/*
 * Bundles three unrelated callbacks over two untyped fields, so the method that may run depends on
 * what the constructor got. A splash router and step serve a string result, an event-details
 * fragment and comment serve a popup menu click, and a profile uploader and activity serve a
 * picked file. The menu handler either refills the comment editor for editing or builds and shows
 * a delete confirmation dialog. The file handler starts a v5 upload whose success and error go to
 * UploadCallback type 0 and ProfileUploadErrorHandler. Each method casts the fields, so a
 * mismatched pairing fails with ClassCastException.
 */
package app.media.upload;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.j1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.ServiceLocator;
import app.di2.MainApplication;
import app.network.RequestDispatcher;
import app.newsfeed.recognition.StabilityHolder;
import app.newsfeed.recognition.CommentUiData;
import app.newsfeed.recognition.MentionUserData;
import app.osiris.CompositeClickListener;
import app.osiris.OsirisUiUtils;
import app.ui.binding.CommentInputBinding;
import app.ui.binding.EventDetailsBinding;
import app.ui.binding.ProgressStatusBinding;
import app.upload.UploadStarter;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.osiris.newsfeed.dto.Mention;
import com.valbemex.client.osiris.newsfeed.dto.OsirisCommentUiData;
import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment;
import com.valbemex.client.osiris.uicomponents.MentionEditText;
import com.valbemex.client.osiris.uicomponents.OsirisCommentComponentView;

import java.io.File;
import java.util.Iterator;

public final class CommentActionHandler implements FileResultListener, ResultCallback, j1_2.b_2 {
    /**
     * Cast per method to SplashRouter, EventDetailsFragment or ProfileImageUploader.
     */
    public final Object receiver;
    /**
     * Cast per method to the matching partner: SplashStep, the comment, or the BaseActivity.
     */
    public final Object argument;

    public CommentActionHandler(Object obj, Object obj2) {
        this.receiver = obj;
        this.argument = obj2;
    }

    /**
     * Only the exact string SUCCESS finishes startup for the step. Any other value, including
     * null, falls back to navigateAfterSplash, the same route CallbackErrorHandler takes on a
     * network error.
     */
    @Override
    public final void onResult(String str) {
        SplashRouter splashRouter = (SplashRouter) this.receiver;
        SplashRouter.SplashStep splashStep = (SplashRouter.SplashStep) this.argument;
        splashRouter.getClass();
        if ("SUCCESS".equals(str)) {
            splashRouter.finishStartup(splashStep);
        } else {
            splashRouter.navigateAfterSplash(splashStep);
        }
    }

    /**
     * Handles the edit and delete items of a comment's popup menu and returns true for every item,
     * handled or not. A missing view in the delete layout throws instead of returning.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        MentionEditText mentionEditText;
        OsirisCommentComponentView commentComponent;
        EventDetailsFragment eventDetailsFragment = (EventDetailsFragment) this.receiver;
        StabilityHolder comment = (StabilityHolder) this.argument;
        // Edit: make the input container visible (0 is View.VISIBLE) and reload the comment into
        // the editor, reinserting its mentions as mentions rather than plain text.
        if (menuItem.getItemId() == R.id.osiris_comment_edit) {
            EventDetailsBinding eventDetailsBinding = eventDetailsFragment.binding;
            eventDetailsFragment.setViewVisibility(eventDetailsBinding != null ? eventDetailsBinding.commentInputContainer : null, 0);
            // Two comment models are handled. Any other comment still sets reply mode and
            // opens the editor without filling the text.
            if (comment instanceof CommentUiData) {
                CommentInputBinding commentInputBinding = eventDetailsFragment.commentBinding;
                // If the editor binding or its text field is null, no text is filled, but reply
                // mode and the editor below still apply.
                if (commentInputBinding != null && (mentionEditText = commentInputBinding.commentEditText) != null) {
                    CommentUiData commentUiData = (CommentUiData) comment;
                    String str = commentUiData.comment;
                    mentionEditText.setText(str);
                    // Each stored mention is rebuilt from userPk, text, offset and length and
                    // inserted ending at offset plus length. For example, offset 6 and length 4
                    // give an end position of 10. The mention's user id is also added to the
                    // comment component's excluded ids.
                    for (MentionUserData mentionUserData : commentUiData.mentionData.getUserData()) {
                        String stringOrEmpty = mentionUserData.getStringOrEmpty("userPk");
                        String stringOrEmpty2 = mentionUserData.getStringOrEmpty("text");
                        Mention mention = new Mention(stringOrEmpty, stringOrEmpty2, mentionUserData.getInt("offset"), mentionUserData.getInt("length"));
                        mentionEditText.insertMention(mention, mention.getLength() + mention.getOffset());
                        EventDetailsBinding eventDetailsBinding2 = eventDetailsFragment.binding;
                        if (eventDetailsBinding2 != null && (commentComponent = eventDetailsBinding2.commentComponent) != null) {
                            String stringOrEmpty3 = mentionUserData.getStringOrEmpty("userPk");
                            commentComponent.getExcludedUserIds().add(stringOrEmpty3);
                        }
                    }
                    // Puts the cursor after the whole comment text.
                    mentionEditText.setSelection(str.length());
                }
            } else if (comment instanceof OsirisCommentUiData) {
                CommentInputBinding commentInputBinding2 = eventDetailsFragment.commentBinding;
                if (commentInputBinding2 != null && (mentionEditText = commentInputBinding2.commentEditText) != null) {
                    OsirisCommentUiData osirisCommentUiData = (OsirisCommentUiData) comment;
                    String commentText = osirisCommentUiData.getComment();
                    mentionEditText.setText(commentText);
                    Iterator<Mention> it = osirisCommentUiData.getMentionData().iterator();
                    while (it.hasNext()) {
                        Mention next = it.next();
                        // Here the length comes from the mention's text, not from a stored length,
                        // so a 4-character text at offset 6 ends at position 10.
                        Mention mention2 = new Mention(next.getUserPk(), next.getText(), next.getOffset(), next.getText().length());
                        mentionEditText.insertMention(mention2, mention2.getLength() + mention2.getOffset());
                        EventDetailsBinding eventDetailsBinding3 = eventDetailsFragment.binding;
                        if (eventDetailsBinding3 != null && (commentComponent = eventDetailsBinding3.commentComponent) != null) {
                            String userPk = next.getUserPk();
                            commentComponent.getExcludedUserIds().add(userPk);
                        }
                    }
                    // Reads the comment again for its length, so the cursor lands at the end.
                    mentionEditText.setSelection(osirisCommentUiData.getComment().length());
                }
            }
            // Set for either comment model, or for neither, after any filling and before the
            // editor is shown.
            eventDetailsFragment.replyMode = true;
            eventDetailsFragment.showCommentEditor();
        }
        // Delete: inflate the confirmation layout and bind its four views. i4 tracks the id being
        // bound, so a failure can name that view.
        if (menuItem.getItemId() == R.id.osiris_comment_delete) {
            EventDetailsBinding eventDetailsBinding4 = eventDetailsFragment.binding;
            eventDetailsFragment.setViewVisibility(eventDetailsBinding4 != null ? eventDetailsBinding4.commentInputContainer : null, 0);
            View viewInflate = LayoutInflater.from(eventDetailsFragment.getContext()).inflate(R.layout.delete_comment_view, null, false);
            int i4 = R.id.deleteComment;
            Button button = (Button) androidx.lifecycle.o_2.l(viewInflate, R.id.deleteComment);
            if (button != null) {
                i4 = R.id.deleteCommentCancel;
                Button button2 = (Button) androidx.lifecycle.o_2.l(viewInflate, R.id.deleteCommentCancel);
                if (button2 != null) {
                    i4 = R.id.deleteCommentLabel;
                    TextView textView2 = (TextView) androidx.lifecycle.o_2.l(viewInflate, R.id.deleteCommentLabel);
                    if (textView2 != null) {
                        i4 = R.id.deleteCommentProgress;
                        ProgressBar progressBar2 = (ProgressBar) androidx.lifecycle.o_2.l(viewInflate, R.id.deleteCommentProgress);
                        if (progressBar2 != null) {
                            // All four views exist. The binding is kept on the fragment, which is
                            // also the cancel button's click listener.
                            eventDetailsFragment.deleteCommentBinding = new ProgressStatusBinding((ConstraintLayout) viewInflate, button, button2, textView2, progressBar2);
                            button2.setOnClickListener(eventDetailsFragment);
                            // The binding's titleView gets a CompositeClickListener built with
                            // this comment, 1 and the fragment.
                            ProgressStatusBinding progressStatusBinding3 = eventDetailsFragment.deleteCommentBinding;
                            ((Button) progressStatusBinding3.titleView).setOnClickListener(new CompositeClickListener(comment, 1, eventDetailsFragment));
                            // The dialog is built only while the fragment has a view. Otherwise
                            // dialog is set to null and nothing is shown, but the click still
                            // counts as handled.
                            View view = eventDetailsFragment.getView();
                            androidx.appcompat.app.AlertDialog alertDialog;
                            if (view != null) {
                                ProgressStatusBinding progressStatusBinding4 = eventDetailsFragment.deleteCommentBinding;
                                alertDialog = OsirisUiUtils.createAlertDialog(view, 0, R.style.MaterialAlertDialogTheme_Rounded, progressStatusBinding4.layout, 0, 0, null, 32591);
                            } else {
                                alertDialog = null;
                            }
                            eventDetailsFragment.dialog = alertDialog;
                            if (alertDialog != null) {
                                alertDialog.show();
                            }
                            return true;
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. i4 still holds that view's id, and its
            // resource name goes into the exception message.
            String resourceName = viewInflate.getResources().getResourceName(i4);
            StringBuilder sb2 = new StringBuilder("Missing required view with ID: ");
            sb2.append(resourceName);
            throw new NullPointerException(sb2.toString());
        }
        return true;
    }

    @Override
    public final void onResult(File file, boolean z) {
        ProfileImageUploader imageUploader = (ProfileImageUploader) this.receiver;
        BaseActivity baseActivity = (BaseActivity) this.argument;
        int i2 = ProfileImageUploader.defaultCode;
        imageUploader.getClass();
        // A failed or empty pick (flag false or null file) shows the profile-image error dialog
        // and uploads nothing.
        if (!z || file == null) {
            ProfileImageUploader.showUploadErrorDialog(baseActivity, false);
            return;
        }
        // Otherwise the file goes to /api/v5/uploads. On success, UploadCallback type 0 deletes
        // the file and saves it as the profile photo; errors go through ProfileUploadErrorHandler.
        UploadStarter uploadStarter = ServiceLocator.getService(UploadStarter.class);
        RequestDispatcher requestDispatcher = MainApplication.dataStore;
        UploadCallback uploadCallback = new UploadCallback(imageUploader, file, baseActivity, 0);
        ProfileUploadErrorHandler profileUploadErrorHandler = new ProfileUploadErrorHandler(imageUploader, baseActivity);
        uploadStarter.getClass();
        UploadStarter.start(requestDispatcher, uploadCallback, profileUploadErrorHandler, file, "/api/v5/uploads");
    }
}
