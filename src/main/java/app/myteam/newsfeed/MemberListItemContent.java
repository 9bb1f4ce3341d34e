/*
 * Draws one row of a lazy list of team members. For the row index it passes the member at that
 * index, or null when the captured list is null, to MyTeamSection together with the captured
 * modifier.
 */
package app.myteam.newsfeed;

import app.newsfeed.ui.MyTeamSectionKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import myteam.model.TeamTreeMember;

public final class MemberListItemContent extends Lambda implements Function4 {
	public final c1.f_2 $modifier;
	public final List<TeamTreeMember> $members;
	public final int $size;

	public MemberListItemContent(List<TeamTreeMember> list, c1.f_2 modifier, int i) {
		super(4);
		this.$members = list;
		this.$modifier = modifier;
		this.$size = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
		a0.h_2 itemScope = (a0.h_2) obj;
		int num = ((Number) obj2).intValue();
		q0.i_2 composer = (q0.i_2) obj3;
		int i = ((Number) obj4).intValue();
		Intrinsics.checkNotNullParameter(itemScope, "$this$items");
		// Skip the item when its inputs are unchanged and the composer allows skipping
		if ((((i & 112) == 0 ? i | (composer.i(num) ? 32 : 16) : i) & 721) == 144 && composer.u()) {
			composer.y();
		} else {
			List<TeamTreeMember> list = this.$members;
			// list.get(num) throws when num is outside the list, so the row count must not exceed
			// the list's size. The flags keep bits 4 to 6 of $size and add 8; for example, $size =
			// 127 gives 112 | 8 = 120.
			MyTeamSectionKt.MyTeamSection(list != null ? list.get(num) : null, this.$modifier, composer, (this.$size & 112) | 8, 0);
		}
		return Unit.INSTANCE;
	}
}
