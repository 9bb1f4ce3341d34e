/*
 * Composable text that combines the program_pair_domain_prefix_placeholder string with the
 * captured domain through PairingComposables.buildAnnotatedText and emits it.
 */
package app.pairing;

import androidx.compose.runtime.Composer;

import com.valbemex.client.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DomainPlaceholderText extends Lambda implements Function2 {

    public final String domain;

    public DomainPlaceholderText(String domain) {
        super(2);
        this.domain = domain;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Two-argument form of the skip test: the mask is 11 and the match 2, so changed 2 may
        // skip, while changed 0 or 3 always re-emits the text.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            j0.r6_2.d(PairingComposables.buildAnnotatedText(androidx.activity.g0_2.D(R.string.program_pair_domain_prefix_placeholder, composer), this.domain), null, 0L,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
