/*
 * Composable content that receives inner padding, a Composer and change flags. It either takes the
 * composer.y() branch or calls UserHighlightsScreen with the captured title, both view models, the
 * highlights data and a value built from innerPadding by w5_2.A.
 */
package app.profile.callbacks;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.w5_2;
import runtime.Composer;

import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel;
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisNewsfeedViewModel;
import com.valbemex.client.osiris.profile.dto.HighlightsEventsData;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q0.p1_2;

public final class HighlightsComposableContent extends Lambda implements Function3 {
    public final String highlightsTitle;
    public final OsirisNewsfeedViewModel newsfeedModel;
    public final OsirisContainerViewModel containerModel;
    public final HighlightsEventsData highlightsData;
    /**
     * Only bits 0xe of this value are forwarded, ORed with 0x1240, as the second-to-last argument
     * of UserHighlightsScreen; for example, 6 becomes 0x1246.
     */
    public final int changedFlags;

    public HighlightsComposableContent(String title, OsirisNewsfeedViewModel nvm, OsirisContainerViewModel cvm, HighlightsEventsData data, int flags) {
        super(3);
        this.highlightsTitle = title;
        this.newsfeedModel = nvm;
        this.containerModel = cvm;
        this.highlightsData = data;
        this.changedFlags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues innerPadding = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int flags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
        // When bits 0xe of the incoming flags are clear, 4 or 2 is ORed in, depending on
        // composer.I(innerPadding). For example, flags 0x10 with a false result become 0x12, which
        // matches the test below, so composer.u() decides the branch. Flags 0 become 2 and always
        // render.
        if ((flags & 0xe) == 0) {
            flags |= composer.I(innerPadding) ? 4 : 2;
        }
        // Skip recomposition when nothing has changed
        if ((flags & 0x5b) == 0x12 && composer.u()) {
            composer.y();
        } else {
            p1_2 localValue = q0.f0_2.a;
            String title = this.highlightsTitle;
            OsirisNewsfeedViewModel nvm = this.newsfeedModel;
            OsirisContainerViewModel cvm = this.containerModel;
            HighlightsEventsData data = this.highlightsData;
            int stableFlag = c1.f_2.c_4;
            UserHighlightsScreenKt.UserHighlightsScreen(title, nvm, cvm, data, w5_2.A(c1.f_2.a_2.y, innerPadding), (q0.i_2) composer, changedFlags & 0xe | 0x1240, 0);
        }
        return Unit.INSTANCE;
    }

}
