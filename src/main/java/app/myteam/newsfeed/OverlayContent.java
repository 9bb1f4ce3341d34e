/*
 * Two-argument lambda that, when invoked with a composer, calls RecognizeTeamSection with the
 * modifier, handler and flags captured at construction. Its second argument is read but not used.
 */
package app.myteam.newsfeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OverlayContent extends Lambda implements Function2 {
	public final Function0<Unit> $onDismiss;
	public final c1.f_2 $modifier;
	public final int $changed;
	public final int $default;

	public OverlayContent(int changed, int defaults, c1.f_2 modifier, Function0 onDismiss) {
		super(2);
		this.$onDismiss = onDismiss;
		this.$modifier = modifier;
		this.$changed = changed;
		this.$default = defaults;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		q0.i_2 composer = (q0.i_2) obj;
		((Number) obj2).intValue();
		// The captured flags get their lowest bit set before conversion; for example, $changed = 6
		// becomes 7.
		int changed = androidx.appcompat.widget.l_2.I(this.$changed | 1);
		c1.f_2 modifier = this.$modifier;
		// RecognizeTeamSection, the only maker of this lambda, hands its own xq.a_2 click handler in.
		xq.a_2 function0 = (xq.a_2) this.$onDismiss;
		MyTeamNewsfeedScreenKt.RecognizeTeamSection(changed, this.$default, composer, modifier, function0);
		return Unit.INSTANCE;
	}
}
