/*
 * Routes each ReactionsEvent from one team event card to MyTeamViewModel. The handler is bound at
 * construction to that model, the card's SingleEvent and a ReactionsViewModel. Boost-button taps
 * and clear events write directReportsState. Count, comment and sign-card taps write
 * myTeamMetricsState with a BoostSource variant that records which control was tapped. A reaction
 * tap either goes through ReactionsViewModel with a ReactionUpdater, or, when reactions are
 * disabled, toggles a like and launches LikeClickCoroutine. Event types not listed here fall
 * through with no effect.
 */
package app.newsfeed.ui;

import app.newsfeed.action.ActionState;
import app.newsfeed.action.BoostSource;
import com.valbemex.client.osiris.common.viewmodel.ReactionsViewModel;
import com.valbemex.client.osiris.myteam.viewmodel.MyTeamViewModel;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import coroutines.CoroutineLauncher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import myteam.model.NewsfeedEventMapper;
import myteam.model.SingleEvent;
import app.newsfeed2.LikeEventSpecification;
import app.osiris.OsirisUiUtils;
import newsfeed.reactions.ReactionsEvent;
import androidx.lifecycle.ViewModelKt;
import app.myteam.report.LikeClickCoroutine;

public final class MyTeamEventHandler extends Lambda implements Function1 {
    public final MyTeamViewModel myTeamViewModel;
    /**
     * The card this handler was built for. Every branch uses it except the plain-like toggle,
     * which reads the event carried by the click instead.
     */
    public final SingleEvent singleEvent;
    public final ReactionsViewModel reactionsViewModel;

    @Override
    public final Object invoke(Object obj) {
        ReactionsEvent reactionsEvent = (ReactionsEvent) obj;
        Intrinsics.checkNotNullParameter(reactionsEvent, "it");
        MyTeamViewModel myTeamViewModel = this.myTeamViewModel;
        SingleEvent singleEvent = this.singleEvent;
        // Built on every call but used only by the reaction-button branch when reactions are
        // enabled. It is bound to the same model and card as this handler.
        ReactionUpdater reactionUpdater = new ReactionUpdater(myTeamViewModel, singleEvent);
        boolean boostButtonClicked = reactionsEvent instanceof ReactionsEvent.BoostButtonClicked;
        Unit unit = Unit.INSTANCE;
        // Boost details go through directReportsState, the same state that the like toggle and
        // ClearCountState write.
        if (boostButtonClicked) {
            myTeamViewModel.getClass();
            Intrinsics.checkNotNullParameter(singleEvent, "event");
            ActionState.BoostDetails boostDetails = new ActionState.BoostDetails(singleEvent);
            myTeamViewModel.directReportsState.setValue(boostDetails);
            return unit;
        }
        // Count, comment and sign-card taps all post to myTeamMetricsState; only the BoostSource
        // variant differs, and it records the origin of the tap.
        if (reactionsEvent instanceof ReactionsEvent.BoostCountClicked) {
            myTeamViewModel.getClass();
            Intrinsics.checkNotNullParameter(singleEvent, "event");
            BoostSource.FromBoostCount fromBoostCount = new BoostSource.FromBoostCount(singleEvent);
            myTeamViewModel.myTeamMetricsState.setValue(fromBoostCount);
            return unit;
        }
        // Resets directReportsState to the shared NoAction instance, replacing whatever the boost
        // or like flow had set there.
        if (reactionsEvent instanceof ReactionsEvent.ClearCountState) {
            myTeamViewModel.directReportsState.setValue(ActionState.NoAction.instance);
            return unit;
        }
        if (reactionsEvent instanceof ReactionsEvent.CommentButtonClicked) {
            myTeamViewModel.getClass();
            Intrinsics.checkNotNullParameter(singleEvent, "event");
            BoostSource.FromCommentButton fromCommentButton = new BoostSource.FromCommentButton(singleEvent);
            myTeamViewModel.myTeamMetricsState.setValue(fromCommentButton);
            return unit;
        }
        if (reactionsEvent instanceof ReactionsEvent.CommentCountClicked) {
            myTeamViewModel.getClass();
            Intrinsics.checkNotNullParameter(singleEvent, "event");
            BoostSource.FromCommentCount fromCommentCount = new BoostSource.FromCommentCount(singleEvent);
            myTeamViewModel.myTeamMetricsState.setValue(fromCommentCount);
            return unit;
        }
        if (reactionsEvent instanceof ReactionsEvent.ReactionButtonClicked) {
            ReactionsEvent.ReactionButtonClicked reactionButtonClicked = (ReactionsEvent.ReactionButtonClicked) reactionsEvent;
            Intrinsics.checkNotNullParameter(singleEvent, "event");
            Intrinsics.checkNotNullParameter(myTeamViewModel, "myTeamViewModel");
            ReactionsViewModel reactionsViewModel = this.reactionsViewModel;
            Intrinsics.checkNotNullParameter(reactionsViewModel, "reactionsViewModel");
            // With reactions enabled, ReactionsViewModel gets the clicked type, the card as
            // NewsfeedEventUiData, and reactionUpdater, whose callbacks update this card and post
            // LikeSuccess.
            if (OsirisUiUtils.isReactionsEnabled()) {
                NewsfeedEventUiData newsfeedEventUiData = NewsfeedEventMapper.toUiData(singleEvent);
                reactionsViewModel.updateReaction(reactionButtonClicked.reactionType, newsfeedEventUiData, false, reactionUpdater);
            } else {
                // Without reactions, the button toggles a plain like.
                SingleEvent clickedEvent = reactionButtonClicked.event;
                Intrinsics.checkNotNullParameter(clickedEvent, "event");
                // Inverts the stored flag: a liked event yields liked = false for the animation
                // state, and an unliked one yields true.
                boolean liked = !clickedEvent.likedByUser;
                ActionState.LikeWithAnimation likeWithAnimation = new ActionState.LikeWithAnimation(clickedEvent, liked);
                myTeamViewModel.directReportsState.setValue(likeWithAnimation);
                // The specification carries the flag from before the toggle, for example true when
                // the user is removing a like, so LikeClickCoroutine sees the prior state.
                LikeEventSpecification likeEventSpecification = new LikeEventSpecification(clickedEvent.eventId, clickedEvent.likedByUser);
                // Runs on the view model's scope with the default dispatcher, so the work is
                // cancelled with the model and stays off the main thread.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(myTeamViewModel), Dispatchers.getDefault(), 0, new LikeClickCoroutine(myTeamViewModel, likeEventSpecification, clickedEvent), 2);
            }
            return unit;
        }
        // A tap on the reaction count posts FromLikeCount to the same metrics state used by the
        // other count taps.
        if (reactionsEvent instanceof ReactionsEvent.ReactionCountClicked) {
            myTeamViewModel.getClass();
            Intrinsics.checkNotNullParameter(singleEvent, "event");
            BoostSource.FromLikeCount fromLikeCount = new BoostSource.FromLikeCount(singleEvent);
            myTeamViewModel.myTeamMetricsState.setValue(fromLikeCount);
            return unit;
        }
        // Any other event type returns Unit without touching either view model.
        if (!(reactionsEvent instanceof ReactionsEvent.SignCardButtonClicked)) {
            return unit;
        }
        myTeamViewModel.getClass();
        Intrinsics.checkNotNullParameter(singleEvent, "event");
        BoostSource.FromSignButton fromSignButton = new BoostSource.FromSignButton(singleEvent);
        myTeamViewModel.myTeamMetricsState.setValue(fromSignButton);
        return unit;
    }

    public MyTeamEventHandler(MyTeamViewModel myTeamViewModel, SingleEvent singleEvent, ReactionsViewModel reactionsViewModel) {
        super(1);
        this.myTeamViewModel = myTeamViewModel;
        this.singleEvent = singleEvent;
        this.reactionsViewModel = reactionsViewModel;
    }
}
