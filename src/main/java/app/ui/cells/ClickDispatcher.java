/*
 * Lets different cells share one View.OnClickListener class: the constructor captures a target and
 * a payload, and onClick casts them to the types that kind fixes and forwards the click. Kinds 0
 * to 2 call a Kotlin callback with a pair of indices, with a view and filter data, or with a view
 * and comment data; any other kind toggles video playback in an upload-image cell. Objects of the
 * wrong types for a kind fail with ClassCastException at click time, not at construction.
 */
package app.ui.cells;

import android.view.View;

import com.valbemex.client.osiris.newsfeed.dto.NewsFeedFilterResponseData;
import com.valbemex.client.osiris.uicomponents.OsirisNewsfeedCommentView;
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionUploadImageCell;

import app.ui.binding.UploadImageCellBinding;
import app.newsfeed.cell.FilterButtonHolder;
import app.newsfeed.recognition.StabilityHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Shared click listener; kind selects how the captured target and payload are used.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Values other than 0, 1 and 2 all take the video branch of onClick.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public ClickDispatcher(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // The holder's indices are read when the click happens, so changes made to them
                // after the listener is set are passed on.
                Function2<Integer, Integer, Unit> onItemClickListener = (Function2) target;
                ClickableTextViewHolder holder = (ClickableTextViewHolder) payload;
                Intrinsics.checkNotNullParameter(onItemClickListener, "$onItemClickListener");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                onItemClickListener.invoke(Integer.valueOf(holder.startIndex), Integer.valueOf(holder.endIndex));
                break;
            }
            case 1: {
                FilterButtonHolder holder = (FilterButtonHolder) target;
                NewsFeedFilterResponseData data = (NewsFeedFilterResponseData) payload;
                int i = FilterButtonHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                // The holder's callback may be unset, and then the click does nothing.
                Function2<View, NewsFeedFilterResponseData, Unit> function2 = (Function2) holder.onClick;
                if (function2 != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    function2.invoke(view, data);
                    break;
                }
                break;
            }
            case 2: {
                Function2<View, StabilityHolder, Unit> onItemOptionClickListener = (Function2) target;
                StabilityHolder commentUiData = (StabilityHolder) payload;
                int i2 = OsirisNewsfeedCommentView.ZERO;
                Intrinsics.checkNotNullParameter(onItemOptionClickListener, "$onItemOptionClickListener");
                Intrinsics.checkNotNullParameter(commentUiData, "$commentUiData");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                onItemOptionClickListener.invoke(view, commentUiData);
                break;
            }
            default:
                UploadImageCellBinding cellBinding = (UploadImageCellBinding) target;
                OsirisRecognitionUploadImageCell cell = (OsirisRecognitionUploadImageCell) payload;
                int i3 = OsirisRecognitionUploadImageCell.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(cellBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(cell, "this$0");
                // While playing, the video is paused and the play button shown (visibility 0 is
                // View.VISIBLE); otherwise it is started and the button hidden (8 is View.GONE).
                if (cellBinding.videoPlayer.isPlaying()) {
                    cell.binding.videoPlayer.pause();
                    cell.binding.playButton.setVisibility(0);
                } else {
                    cell.binding.videoPlayer.start();
                    cell.binding.playButton.setVisibility(8);
                }
                break;
        }
    }
}
