/*
 * Drives a comment field under a newsfeed event: it shows or hides the post button, detects a
 * mention typed before the cursor, asks for suggestions, deletes whole mention spans and submits
 * the comment. mentionedUserPks is the shared state: it starts with the current user's pk, grows
 * with each selected mention, shrinks when a mention is deleted, is passed to every suggestion
 * search, caps mentions at 25 and is reset on submit. After submitComment posts the text,
 * CommentSendCallback or the inline error handler restores the field and notifies listener.
 */
package feed.comment;

import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valbemex.client.R;
import com.valbemex.client.osiris.boost.repository.MentionData;
import com.valbemex.client.osiris.newsfeed.dto.Mention;
import com.valbemex.client.osiris.uicomponents.CommentMentionsView;
import com.valbemex.client.osiris.uicomponents.MentionEditText;

import app.api.EventRequests;
import app.api.NetworkHelper;
import app.api.ServiceLocator;
import app.api.ToastHelper;
import app.core.JsonUtils;
import app.di2.MainApplication;
import app.model3.NewsfeedEvent;
import app.network.ErrorHandler;
import app.network2.ApiRequest;
import app.newsfeed3.CommentMentionsController;
import app.newsfeed4.ColoredLinkSpan;

import java.util.ArrayList;
import java.util.Objects;

import com.android.volley.VolleyError;

import kotlin.jvm.internal.Intrinsics;

public final class CommentInputController implements TextWatcher, View.OnClickListener, View.OnFocusChangeListener, TextView.OnEditorActionListener, CommentMentionsView.MentionListener {
    public static final int INITIAL_STATE = 0;
    public final MentionEditText commentInput;
    /**
     * Holds the text typed after the mention trigger, set in onTextChanged. onMentionSelected uses
     * its length to find where the inserted mention ends.
     */
    public String currentMentionQuery;
    public final NewsfeedEvent event;
    public CommentInputListener listener;
    public final ArrayList<String> mentionedUserPks;
    public final CommentMentionsView mentionsView;
    public final CommentMentionsController mentionSuggestions;
    /**
     * Holds the full text before the latest edit, captured in beforeTextChanged, so
     * removeMentionSpan can still find a mention the edit has already shortened.
     */
    public String previousText;
    public final Button postButton;
    public final ProgressBar postSpinner;

    public CommentInputController(RelativeLayout layout, CommentMentionsView mentionsView, CommentMentionsController mentionSuggestions, NewsfeedEvent event) {
        this.mentionedUserPks = new ArrayList<>();
        this.currentMentionQuery = "";
        this.previousText = "";
        this.mentionsView = mentionsView;
        mentionsView.setMentionListener(this);
        this.mentionSuggestions = mentionSuggestions;
        this.commentInput = (MentionEditText)layout.findViewById(R.id.comment_input);
        RelativeLayout postButtonLayout = (RelativeLayout)layout.findViewById(R.id.post_button);
        this.commentInput.setOnFocusChangeListener(this);
        this.commentInput.setOnEditorActionListener(this);
        this.postButton = (Button)postButtonLayout.findViewById(R.id.post_button_button);
        this.postSpinner = (ProgressBar)postButtonLayout.findViewById(R.id.post_spinner);
        this.event = event;
        this.commentInput.addTextChangedListener(this);
        this.postButton.setOnClickListener(this);
        // Seeding the current user here is why the limit check in onTextChanged counts 26 entries.
        String userPk = MainApplication.settings.getUserPk();
        if(!userPk.isEmpty()) {
            this.mentionedUserPks.add(userPk);
        }
    }

    public interface CommentInputListener {
        void onCommentSent();

        void onCommentSubmitRequested(CommentInputController controller, NewsfeedEvent event, Editable editable);

        void onInputFocused();
    }

    @Override
    public void onMentionSelected(Mention mention) {
        this.mentionedUserPks.add(mention.getUserPk());
        // The end offset is the mention's offset plus the query length plus one: offset 5 with
        // query "ann" gives 9.
        this.commentInput.insertMention(mention, mention.getOffset() + this.currentMentionQuery.length() + 1);
    }

    public final void hideKeyboard(MentionEditText editText) {
        ((InputMethodManager)this.commentInput.getContext().getApplicationContext().getSystemService("input_method")).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    @Override  // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override  // android.text.TextWatcher
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        this.previousText = text.toString();
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        // Null or empty text never submits.
        if(this.commentInput.getText() != null && this.commentInput.getText().length() > 0) {
            this.submitComment(this.commentInput.getText(), this.event);
        }
    }

    @Override  // android.widget.TextView$OnEditorActionListener
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Action id 6 is the IME Done action. Returning false leaves the editor's default handling
        // in place.
        if(actionId == 6 && this.commentInput.getText() != null && this.commentInput.getText().length() > 0) {
            this.submitComment(this.commentInput.getText(), this.event);
        }
        return false;
    }

    @Override  // android.view.View$OnFocusChangeListener
    public void onFocusChange(View view, boolean hasFocus) {
        if(hasFocus) {
            // Throws if listener has not been assigned before the field gains focus.
            this.listener.onInputFocused();
        }
    }

    @Override  // android.text.TextWatcher
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // From API level 30, a deletion is recognised when no characters were inserted; on older
        // versions, when the edit removed more than it inserted. In either case the span at start
        // is checked.
        if(Build.VERSION.SDK_INT >= 30) {
            if(count == 0) {
                this.removeMentionSpan(start);
            }
        }
        else if(before > count) {
            this.removeMentionSpan(start);
        }
        if(this.commentInput.getText().toString().length() == 0) {
            this.postButton.setVisibility(8);
        }
        else {
            this.postButton.setVisibility(0);
        }
        // Only the text before the cursor is tested against the mention pattern, and the
        // suggestions view is visible exactly when it matches.
        CharSequence textBeforeCursor = text.subSequence(0, this.commentInput.getSelectionStart());
        this.mentionsView.getClass();
        Intrinsics.checkNotNullParameter(textBeforeCursor, "source");
        boolean hasMention = this.mentionsView.getMentionPattern().toPattern().matcher(textBeforeCursor).find();
        this.mentionsView.setVisibility((hasMention ? 0 : 8));
        if(hasMention) {
            // The list always holds the current user, so 26 entries means 25 mentions.
            if(this.mentionedUserPks.size() == 26) {
                this.mentionsView.setVisibility(8);
                ((ToastHelper)ServiceLocator.getService(ToastHelper.class)).showText(1, String.format(this.commentInput.getContext().getApplicationContext().getResources().getConfiguration().locale, this.commentInput.getContext().getApplicationContext().getString(R.string.mention_limit_message), "25"));
                // Returns before the query is updated, so currentMentionQuery keeps its previous
                // value.
                return;
            }
            // The extracted query decides the view's reaction: an empty query shows the hint
            // without results, one or two characters show the hint with results, and three or more
            // start a search.
            this.currentMentionQuery = this.mentionsView.extractQuery(textBeforeCursor);
            if(this.currentMentionQuery.length() == 0) {
                this.mentionsView.showHint();
                this.mentionsView.showResults(false);
                return;
            }
            if(this.currentMentionQuery.length() != 1 && this.currentMentionQuery.length() != 2) {
                if(this.currentMentionQuery.length() >= 3) {
                    this.mentionSuggestions.search(this.currentMentionQuery, this.mentionedUserPks);
                    return;
                }
                this.mentionsView.showHint();
                return;
            }
            this.mentionsView.showHint();
            this.mentionsView.showResults(true);
        }
    }

    public final void removeMentionSpan(int position) {
        Spanned text = this.commentInput.getText();
        Objects.requireNonNull(text);
        // Looks only at spans that touch the edit position in the text after the edit; just the
        // first one is handled.
        ColoredLinkSpan[] spans = (ColoredLinkSpan[])text.getSpans(position, position, ColoredLinkSpan.class);
        if(spans.length > 0) {
            // The span's name minus its last character is looked up in the pre-edit text, and end
            // = start + name length - 1. A name of length 5 found at index 3 gives end 7, so
            // positions 3 to 7 qualify and characters 3 to 6 are removed.
            int start = this.previousText.indexOf(spans[0].name.substring(0, spans[0].name.length() - 1));
            int end = spans[0].name.length() + start - 1;
            if(start >= 0 && end >= position && position >= start) {
                // The text is cut only while the editable still reaches end. The span's pk then
                // leaves the mention list, and the cursor moves to where the mention began.
                boolean removed = this.commentInput.getEditableText().length() >= end;
                if(this.commentInput.getEditableText().length() >= end) {
                    this.commentInput.getEditableText().replace(start, end, "");
                    removed = true;
                }
                if(removed) {
                    this.mentionedUserPks.remove(spans[0].pk);
                    this.commentInput.setSelection(start);
                }
            }
        }
    }

    public final void submitComment(Editable editable, NewsfeedEvent event) {
        ArrayList<Mention> mentions = new ArrayList<>();
        // Each mention records the span's pk, its name, its start in the submitted text and the
        // name's length.
        ColoredLinkSpan[] spans = (ColoredLinkSpan[])editable.getSpans(0, editable.length(), ColoredLinkSpan.class);
        for(int i = 0; i < spans.length; ++i) {
            ColoredLinkSpan span = spans[i];
            mentions.add(new Mention(span.pk, span.name, editable.getSpanStart(span), span.name.length()));
        }
        // Reset before sending, so the next comment starts with only the current user, whether or
        // not this request succeeds.
        this.mentionedUserPks.clear();
        String userPk = MainApplication.settings.getUserPk();
        if(!userPk.isEmpty()) {
            this.mentionedUserPks.add(userPk);
        }
        // Captured now, so both handlers report to the listener that was set at submit time.
        CommentInputListener inputListener = this.listener;
        this.postSpinner.setVisibility(0);
        this.postButton.setVisibility(4);
        this.hideKeyboard(this.commentInput);
        ServiceLocator.getService(EventRequests.class);
        String comment = editable.toString();
        CommentSendCallback sendCallback = new CommentSendCallback(this, inputListener, event, editable);
        ErrorHandler errorHandler = new ErrorHandler() {
            @Override  // app.network.ErrorHandler
            public void onError(VolleyError error) {
                // A network error clears the field and restores the button just as a response
                // does, then passes the submitted editable back through onCommentSubmitRequested.
                CommentInputController.this.commentInput.setText("");
                CommentInputController.this.postSpinner.setVisibility(8);
                CommentInputController.this.postButton.setVisibility(0);
                CommentInputController.this.hideKeyboard(CommentInputController.this.commentInput);
                inputListener.onCommentSubmitRequested(CommentInputController.this, event, editable);
            }
        };
        String mentionData = JsonUtils.toJson(MentionData.class, new MentionData(mentions));
        // The body is a URL-encoded query holding the event pk, the raw comment and the mentions
        // as JSON. module_pk is added only when the event has a newsfeed with a non-null module
        // pk.
        Uri.Builder builder = new Uri.Builder().appendQueryParameter("event_pk", event.getPk())
                .appendQueryParameter("comment", comment).appendQueryParameter("mentionData", mentionData);
        if(event.getNewsfeed() != null && event.getNewsfeed().getModulePk() != null) {
            builder.appendQueryParameter("module_pk", event.getNewsfeed().getModulePk());
        }
        String encodedQuery = builder.build().getEncodedQuery();
        MainApplication.dataStore.enqueue(new ApiRequest(1, NetworkHelper.buildUrl("/api/v2/apps/news_feed/comment"), encodedQuery, sendCallback, errorHandler));
    }
}
