/*
 * Click action for one anniversary row: D() passes the row item's upcomingCelebration to
 * viewModel.onCelebrationSelected and returns Unit.
 */
package anniversaries;

import com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsViewModel;

import app.model3.Celebration2;

import celebration.CelebrationItemData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnniversaryClickAction extends Lambda implements xq.a_2 {
    public final CelebrationsViewModel viewModel;

    public final CelebrationItemData item;

    @Override
    public final Object D() {
        Celebration2 celebration = item.upcomingCelebration;
        viewModel.onCelebrationSelected(celebration);
        return Unit.INSTANCE;
    }

    /**
     * AnniversaryItemContent makes one instance per drawn row, so each click carries the item it
     * was built with; super(0) marks it as taking no arguments.
     */
    public AnniversaryClickAction(CelebrationsViewModel viewModel, CelebrationItemData item) {
        super(0);
        this.viewModel = viewModel;
        this.item = item;
    }
}
