/*
 * Shows a list of comments plus a placeholder row when the list is empty, leaving view holder
 * creation and row binding to subclasses. getItemCount reports at least one row and
 * getItemViewType answers the placeholder type whenever the list holds nothing, so the two agree
 * on that row. Subclasses call bindComment to fill a CommentViewHolder, which records the comment
 * it shows. Taps inside the row then act on that comment, casting the listener to
 * CelebrationFragment to open delete dialogs, videos or profiles. Pending comments get their own
 * row type and a holder with a retry button.
 */
package com.valbemex.client.activity.celebrations;

import android.annotation.SuppressLint;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.DialogHelper;
import app.api.ImageLoader;
import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.approval.points.DialogCallbacks;
import app.celebration.ui.PopupMenuItemListener;
import app.di2.MainApplication;
import app.model2.ContentItem;
import app.model3.Comment;
import app.model3.VideoStream;
import pendingcomment.PendingComment;
import jsonmodel.JsonModel;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.components.dialog.BaseFragmentDialog;
import com.valbemex.client.osiris.OsirisContainerActivity;
import com.valbemex.client.view.EntityPill;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class CommentsAdapter extends ListAdapter<Comment, RecyclerView.ViewHolder> {

	private static final int TYPE_PLACEHOLDER = 0;
	private static final int TYPE_COMMENT = 1;
	private static final int TYPE_PENDING_COMMENT = 2;

	public static final CommentDiffCallback DIFF_CALLBACK = new CommentDiffCallback();
	public final CommentListener listener;
	public final AssetManager assets;
	public final Resources resources;
	/**
	 * When set, lets the delete button show on the signed-in member's own comments; see
	 * bindComment.
	 */
	public boolean showSignature;
	public String searchQuery;
	public String sortOrder;
	public int placeholderVisibility;

	public CommentsAdapter(FragmentActivity activity, CommentListener listeners) {
		super(DIFF_CALLBACK);
		this.showSignature = false;
		this.placeholderVisibility = View.GONE;
		this.searchQuery = null;
		this.sortOrder = null;

		this.listener = listeners;
		assets = activity.getAssets();
		resources = activity.getResources();
	}

	/**
	 * Lists the given comments: the list itself, which the screens then change in place and tell
	 * the adapter of (a comment posted at the top, one deleted). The list is swapped at once, with
	 * no diff in the background to report its rows later, and the rows are bound again from it,
	 * since the placeholder row and a subclass's tile are rows the list does not hold.
	 */
	@SuppressWarnings("unchecked")
	public void setItems(List<? extends Comment> items) {
		submitList(null);
		submitList((List<Comment>) items);
		notifyDataSetChanged();
	}

	@Override
	public int getItemViewType(int position) {
		// Reads the list's own size, since the overridden getItemCount would report 1 for an empty
		// list. With no comments, every position, in practice 0, is the placeholder.
		if (super.getItemCount() > 0) {
			if (position > super.getItemCount()) {
				throw new IndexOutOfBoundsException("unable to get type of position " + position + ". there are only " + super.getItemCount() + " elements");
			}
			// Pending comments are also Comments, so the instanceof check decides between the two
			// comment layouts.
			return getItem(position) instanceof PendingComment
					? TYPE_PENDING_COMMENT
					: TYPE_COMMENT;
		}
		else {
			return TYPE_PLACEHOLDER;
		}
	}

	/**
	 * position must index a real comment, so this is not for the placeholder row.
	 * setCommentThumbnail must not be null, since it is unboxed.
	 */
	public final void bindComment(CommentViewHolder holder, int position, Boolean setCommentThumbnail) {
		Comment comment;
		Spanned commentBody;

		comment = getItem(position);
		// Stored so the holder's click handling acts on the comment now shown in this recycled
		// row.
		holder.comment = comment;
		if (setCommentThumbnail) {
			// An empty thumbnail URL hides the image. Otherwise the image loads and the play
			// button appears only when the comment has video variants.
			if (TextUtils.isEmpty(comment.getThumbnailUrl())) {
				holder.image.setVisibility(View.GONE);
			} else {
				holder.image.setVisibility(View.VISIBLE);
				ServiceLocator.getService(ImageLoader.class).loadImageDefault(
								holder.image.getContext(),
								comment.getThumbnailUrl(),
								holder.image,
								null,
								null);
				int toDo = (comment.getVideoVariants() != null) ? View.VISIBLE : View.GONE;
				holder.playButton.setVisibility(toDo);
			}
		}

		// The message is read as HTML, so markup in it is rendered rather than shown as text.
		commentBody = Html.fromHtml(comment.getMessage());
		holder.commentText.setText(commentBody);
		holder.commenterPill.setEntity(comment.getMember());

		// A comment without a member shows an empty name rather than failing.
		String commenterName = "";
		if (comment.getMember() != null) {
			commenterName = comment.getMember().getFullName();
		}
		holder.commenterName.setText(commenterName);

		// set the date or the signature based on the comment type
		boolean IS_SIGNATURE_COMMENT = comment.getBoolean("isDefaultSignatureComment");
		if (IS_SIGNATURE_COMMENT) {
			holder.dateOrSignature.setText(comment.getStringOrEmpty("defaultSignatureCustomFieldValue"));
		} else {
			holder.dateOrSignature.setText(comment.getTimestampText(resources));
		}
		// Both must hold: the comment's member equals MainApplication.settings and showSignature
		// is true. Otherwise the button is hidden, which also resets it when a row is reused.
		boolean showDeleteIcon = MainApplication.settings.equals(comment.getMember()) && showSignature;
		holder.deleteButton.setVisibility(showDeleteIcon ? View.VISIBLE : View.GONE);
	}

	@Override
	public int getItemCount() {
		//force placeholder to be shown here adapter count is zero
		return Math.max(1, super.getItemCount());
	}

	public static final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
		public final TextView titleText;
		public final TextView subtitleText;
		public final AppCompatImageView placeholderImage;

		public PlaceholderViewHolder(View view) {
			super(view);
			titleText = view.findViewById(R.id.placeholder_title);
			subtitleText = view.findViewById(R.id.placeholder_subtitle);
			placeholderImage = view.findViewById(R.id.placeholder_image);
		}
	}

	public static final class PendingCommentViewHolder extends CommentViewHolder {

		public final AppCompatImageButton retryButton;
		public final ProgressBar progressSpinner;
		public final TextView pendingMessage;

		public PendingCommentViewHolder(View view, CommentListener listener) {
			super(view, listener);

			pendingMessage = view.findViewById(R.id.pending_comment_message);

			retryButton = view.findViewById(R.id.retry_comment_post);
			// Only the retry button is wired here; the parent constructor wired the other taps,
			// and they reach the overriding onClick too.
			retryButton.setOnClickListener(this);

			progressSpinner = view.findViewById(R.id.comment_progress_spinner);
		}

		@Override
		public void onClick(View view) {
			if (listener == null) {
				return;
			}
			if (view == retryButton) {
				// The cast expects the bound comment to be a PendingComment, which holds for rows
				// of the pending type.
				PendingComment pendingComment = (PendingComment) comment;
				// The image is uploaded first only when the comment has one, its local path is
				// known and it is not yet uploaded. For example, an already uploaded image goes
				// straight to submitting.
				if (pendingComment.getBoolean("PENDING_COMMENT_HAS_IMAGE") &&
						!TextUtils.isEmpty(pendingComment.getStringOrEmpty("PENDING_COMMENT_LOCAL_FILE_PATH")) &&
						!pendingComment.getBoolean("PENDING_COMMENT_IMAGE_UPLOADED")) {
					// upload the pending image
					File imageFile = new File(pendingComment.getStringOrEmpty("PENDING_COMMENT_LOCAL_FILE_PATH"));
					pendingComment.uploadImage(imageFile);
				}
				// submit the comment
				pendingComment.submitComment();
			} else {
				super.onClick(view);
			}
		}
	}

	/**
	 * Binds a posted comment's row and routes its taps. The listener is expected to be a
	 * CelebrationFragment, which each action branch casts to.
	 */
	public static class CommentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		public final CommentListener listener;
		public final ImageView image;
		public final AppCompatImageView playButton;
		public final EntityPill commenterPill;
		public final TextView commenterName;
		public final TextView dateOrSignature;
		public final TextView commentText;
		public final View pendingFilterView;
		public final AppCompatImageButton deleteButton;
		public Comment comment;

		public CommentViewHolder(View view, CommentListener listeners) {
			super(view);
			listener = listeners;
			pendingFilterView = view.findViewById(R.id.pending_comment_filter);

			view.findViewById(R.id.commenter_tile);
			image = view.findViewById(R.id.image);
			playButton = view.findViewById(R.id.playButton);
			commenterPill = view.findViewById(R.id.commenter_pill);
			commenterPill.setOnClickListener(this);
			commenterName = view.findViewById(R.id.commenter_name);
			commenterName.setOnClickListener(this);
			dateOrSignature = view.findViewById(R.id.comment_date_or_signature);
			commentText = view.findViewById(R.id.comment);
			deleteButton = view.findViewById(R.id.comment_delete);
			deleteButton.setOnClickListener(this);
			playButton.setOnClickListener(this);
			// The row itself also gets this listener, but a tap on it matches no branch in onClick
			// and does nothing here.
			view.setOnClickListener(this);
		}

		@Override
		public void onClick(View view) {
			if (listener == null) {
				return;
			}
			if (view == deleteButton) {
				// Captured now so the dialog deletes this comment even if the holder is rebound to
				// another one while the dialog is open.
				Comment deletedComment = comment;
				CelebrationFragment fragment = (CelebrationFragment) listener;
				int[] buttons = {R.string.delete_comment_cancel, R.string.delete_comment};
				// Inside OsirisContainerActivity the dialog is a BaseFragmentDialog with
				// horizontal buttons, shown only while the activity is neither finishing nor
				// destroyed. Other hosts use DialogHelper, passing code 1 instead of 0.
				if (fragment.getActivity() instanceof OsirisContainerActivity) {
					OsirisContainerActivity activity = (OsirisContainerActivity) fragment.getActivity();
					PopupMenuItemListener dialogListener = new PopupMenuItemListener(fragment, 0, deletedComment);
					if (activity != null) {
						String message = activity.getString(R.string.delete_comment_message);
						if (!(activity.isFinishing() || activity.isDestroyed())) {
							BaseFragmentDialog dialog = BaseFragmentDialog.newInstance(dialogListener, null);
							dialog.message = message;
							dialog.addButtonIds(buttons);
							dialog.orientation = BaseFragmentDialog.Orientation.HORIZONTAL;
							dialog.show(activity.getSupportFragmentManager(),
									"com.valbemex.client.components.dialog.BaseFragmentDialog");
						}
					}
				} else {
					DialogHelper.showDialogWithListener((BaseActivity) fragment.getActivity(),
							R.string.delete_comment_message, buttons, new DialogCallbacks(fragment, 1, deletedComment));
				}
			} else if (view == playButton) {
				CelebrationFragment fragment = (CelebrationFragment) listener;
				// Only comments with video variants open anything. VideoStream.selectBest picks
				// one and its url is opened; a null pick does nothing.
				if (comment.getVideoVariants() != null) {
					JsonModel variant = VideoStream.selectBest(comment.getVideoVariants());
					if (variant != null) {
						ServiceLocator.getService(IntentNavigator.class).openViewUri(fragment.getActivity(),
								variant.getString("url", false, true));
					}
				}
			} else if (view == commenterName || view == commenterPill) {
				// The entity comes from the pill, which bindComment set to the comment's member.
				ContentItem sender = commenterPill.getEntity();
				((CelebrationFragment) listener).openProfile(sender);
			}
		}
	}

	public interface CommentListener {
	}

	/**
	 * Rows are the same item when their commentPK strings match. They are unchanged when key,
	 * member, date, message and thumbnail URL all match, so a change in any other field is not
	 * seen by this callback.
	 */
	static final class CommentDiffCallback extends DiffUtil.ItemCallback<Comment> {

		@Override
		public boolean areItemsTheSame(@NonNull Comment oldItem, @NonNull Comment newItem) {
			return oldItem.getStringOrEmpty("commentPK")
									.equals(newItem.getStringOrEmpty("commentPK"));
		}

		@SuppressLint("DiffUtilEquals")
		@Override
		public boolean areContentsTheSame(@NonNull Comment oldItem, @NonNull Comment newItem) {
			return Objects.equals(oldItem.getStringOrEmpty("commentPK"),
							newItem.getStringOrEmpty("commentPK"))
							&& Objects.equals(oldItem.getMember(), newItem.getMember())
							&& Objects.equals(oldItem.getCommentDate(), newItem.getCommentDate())
							&& Objects.equals(oldItem.getMessage(), newItem.getMessage())
							&& Objects.equals(oldItem.getThumbnailUrl(), newItem.getThumbnailUrl());
		}
	}
}
