/*
 * One click listener shared by several views: kind chooses the action, and target holds the object
 * that action needs, cast inside onClick. Kinds 0 to 4 do the following: remove a menu item
 * through the activity's NavController, forward a newsfeed cell's more-options click, dismiss a
 * dialog held in a Kotlin reference box, start a newsfeed video, and report a criteria view click.
 * Any other kind runs a no-argument function. A target whose type does not match its kind throws
 * ClassCastException only when clicked.
 */
package app.osiris.ui;

import android.view.View;

import app.newsfeed.cell.NewsfeedEventViewHolder2;
import databinding.OsirisNewsfeedCellBinding;

import com.valbemex.client.osiris.OsirisContainerActivity;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.uicomponents.OsirisNewsfeedCell;
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionModuleCriteriaView;
import com.valbemex.client.view.TintColourImageView;

import androidx.appcompat.app.AlertDialog;

import app.di2.ActionToRecognitionFragment;

import androidx.navigation.NavController;

import app.osiris.OsirisUiUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import databinding.CommentComponentViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;


    /**
     * Nothing is checked here, so a mismatched kind and target pair surfaces only on the first
     * click.
     */
    public SwitchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        switch (kind) {
            case 0: {
                OsirisContainerActivity activity = (OsirisContainerActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                NavController navController = activity.navController;
                // Clicking before the activity's navController is initialized throws.
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                OsirisUiUtils.removeMenuItem(navController, new ActionToRecognitionFragment());
                return;
            }
            case 1: {
                NewsfeedEventViewHolder2 viewHolder = (NewsfeedEventViewHolder2) target;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                // The event is read at click time, so a holder that has been rebound reports its
                // newest event rather than the one present when this listener was made.
                Function2 onMoreClick = viewHolder.onMoreClick;
                NewsfeedEventUiData data = viewHolder.event;
                TintColourImageView optionsImage = viewHolder.newsfeedCell.binding.optionsImageView;
                Intrinsics.checkNotNullExpressionValue(optionsImage, "newsfeedCell.binding.optionsImageView");
                onMoreClick.invoke(data, optionsImage);
                return;
            }

            case 2: {
                // The box is read on click, so the dialog may be assigned after this listener is
                // created; if it is still null, there is nothing to dismiss.
                kotlin.jvm.internal.Ref.ObjectRef builder = (kotlin.jvm.internal.Ref.ObjectRef) target;
                Intrinsics.checkNotNullParameter(builder, "$materialDialogBuilder");
                AlertDialog dialog = (AlertDialog) builder.element;
                if (dialog != null)
                    dialog.dismiss();

                return;
            }
            case 3: {
                OsirisNewsfeedCell cell = (OsirisNewsfeedCell) target;
                Intrinsics.checkNotNullParameter(cell, "this$0");
                OsirisNewsfeedCellBinding binding = cell.binding;
                // Starts the video, then removes the play button from layout with GONE, not
                // just INVISIBLE.
                binding.eventVideoPlayer.start();

                binding.eventPlayButton.setVisibility(View.GONE);
                return;
            }

            case 4: {
                OsirisRecognitionModuleCriteriaView view1 = (OsirisRecognitionModuleCriteriaView) target;
                Intrinsics.checkNotNullParameter(view1, "this$0");
                Function2 listener = view1.getOnItemClickEvent();
                // A criteria view with no callback set ignores the click; otherwise the clicked
                // view and true are passed.
                if (listener != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    Boolean arg2 = true;
                    listener.invoke(view, arg2);
                }
                return;
            }
            default: {
                // Covers every kind outside 0 to 4, including negative values.
                Function0 listener = (Function0) target;

                Intrinsics.checkNotNullParameter(listener, "$onClickListener");
                listener.invoke();
            }
        }
    }
}
