/*
 * Lays out a profile's highlights as one full-width column with padding 16: the highlights section
 * first, then one entry per upcoming highlight, then one per past highlight, each list in
 * iteration order. Upcoming entries get a HighlightClickFromProfileRef and past entries a
 * NewsfeedClickFromProfileRef, both wrapping the same view model.
 */
package app.newsfeed.ui;

import androidx.compose.material3.w5_2;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;

import app.model3.Celebration2;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel;
import com.valbemex.client.osiris.profile.dto.HighlightsEventsData;

import java.util.Iterator;

import z.b2_2;
import kotlin.jvm.internal.Lambda;

public final class HighlightsContent extends Lambda implements xq.p_2 {
    public final HighlightsEventsData $highlights;
    public final OsirisContainerViewModel $viewModel;

    /**
     * Called with the composer and an int of flags; the result is always kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object r0(Object p, Object p1) {
        q0.i_2 composer = (q0.i_2) p;
        int changed = ((Number) p1).intValue();

        // With changed & 0xb equal to 2 and composer.u() true, only composer.y() runs and the
        // column is not emitted.
        if ((changed & 0xb) == 2 && composer.u()) {
            composer.y();
        } else {

            c1.f_2.a_2 companion = c1.f_2.a_2.y;
            c1.f_2 padding = w5_2.B(b2_2.i(companion, 1.0F), 16);
            composer.e(-483455358);
            u1.c0_2 columnMeasurePolicy = z.r_2.a(z.e_2.c, c1.a_2.a_3.m, composer);
            composer.e(-1323940314);
            o2.c_2 density = (o2.c_2) composer.v(u1_2.e_4);
            o2.l_2 layoutDirection = (o2.l_2) composer.v(u1_2.k_3);
            s4_2 viewConfiguration = (s4_2) composer.v(u1_2.p_3);

            w1.e_2.w.getClass();
            androidx.compose.ui.node.e_2$a constructor = w1.e_2.a_2.b_4;
            x0.a_2 materialized = u1.r_2.b(padding);
            // Emitting the column requires composer.x() to be a q0.d_2; otherwise
            // androidx.lifecycle.o_2.q() is called, and if it returns, throw null raises a
            // NullPointerException.
            if (!(composer.x() instanceof q0.d_2)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            composer.t();
            if (composer.m()) {
                composer.J(constructor);
            } else {
                composer.B();
            }

            composer.w();
            // The measure policy, density and layout direction read above are written with H only
            // after the node is created or reused, and before any child is emitted.
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, columnMeasurePolicy, w1.e_2.a_2.e_4);
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, density, w1.e_2.a_2.d_4);
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, layoutDirection, w1.e_2.a_2.f);
            j0.c_2.d(0, materialized, unnamed.d_2.i(composer, viewConfiguration, w1.e_2.a_2.g, composer), composer, 2058660585);
            HighlightsEventsData highlights = $highlights;
            OsirisContainerViewModel viewModel = $viewModel;
            int changed1 = 72;
            HighlightsComposables.highlightsSection(highlights, viewModel, composer, changed1);
            composer.e(1333536578);
            // Each list is walked inside its own e(...)/G() pair, so an empty list emits no entry
            // but still opens and closes its group; isCurrentUser is called again for each entry
            // with the same user id.
            Iterator<Celebration2> it = highlights.getUpcomingHighlights().iterator();
            while (it.hasNext()) {
                HighlightsKt.UpcomingEventHighlight(it.next(), viewModel.isCurrentUser(highlights.getHighlightsUserId()), new HighlightClickFromProfileRef(viewModel), w5_2.D(companion, 0.0F, 4, 1), 1, composer, 27656, 0);
            }
            composer.G();
            composer.e(-347464065);
            Iterator<NewsfeedEventUiData> it2 = highlights.getPastHighlights().iterator();
            while (it2.hasNext()) {
                HighlightsKt.PastEventHighlight(it2.next(), viewModel.isCurrentUser(highlights.getHighlightsUserId()), new NewsfeedClickFromProfileRef(viewModel), w5_2.D(companion, 0.0F, 4, 1), 1, composer, 27656, 0);
            }
            composer.G();
            composer.G();
            composer.H();
            composer.G();
            composer.G();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Takes the view model first and the highlights second, the reverse of the field order.
     */
    public HighlightsContent(OsirisContainerViewModel viewModel, HighlightsEventsData highlights) {
        super(2);
        $highlights = highlights;
        $viewModel = viewModel;
    }
}
