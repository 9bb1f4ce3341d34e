/*
 * Holds a view model and one list item and, when D runs, hands the item's upcomingCelebration to
 * onCelebrationSelected; CelebrationItemsLambda makes one for each row it draws.
 */
package birthdays;

import celebration.CelebrationItemData;

import app.model3.Celebration2;

import com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Click action of a celebration card.
 */
public final class MarkSeenAction extends Lambda implements xq.a_2 {
    /**
     * Both are fixed at construction, so a card's click always refers to the item it was drawn
     * with, even if the list later changes.
     */
    public final CelebrationsViewModel model;
    public final CelebrationItemData celebration;

    public MarkSeenAction(CelebrationsViewModel model, CelebrationItemData celebration) {
        super(0);
        this.model = model;
        this.celebration = celebration;
    }

    @Override
    public final Object D() {
        // onCelebrationSelected receives the underlying Celebration2, not the list item.
        Celebration2 upcomingCelebration = celebration.upcomingCelebration;
        model.onCelebrationSelected(upcomingCelebration);
        return Unit.INSTANCE;
    }
}
