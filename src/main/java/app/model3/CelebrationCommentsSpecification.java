/*
 * Immutable value naming one page of a celebration's comments by celebration pk and page string.
 * Equality compares both fields, hashCode combines their hashes with the usual 31 multiplier so
 * equal specifications hash alike, and toString prints both.
 */
package app.model3;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class CelebrationCommentsSpecification
{
	public final String celebrationPK;
	public final String page;

	public CelebrationCommentsSpecification(@NonNull String celebrationPK, @NonNull String page)
	{
		this.celebrationPK = celebrationPK;
		this.page = page;
	}

	@NonNull
	@Override
	public final String toString()
	{
		StringBuilder builder = new StringBuilder("CelebrationCommentsSpecification(");
		builder.append("celebrationPK=").append(celebrationPK);
		builder.append(", page=").append(page);
		builder.append(")");
		return builder.toString();
	}

	@Override
	public final boolean equals(Object obj)
	{
		if(this == obj) return true;
		if(obj instanceof CelebrationCommentsSpecification)
		{
			CelebrationCommentsSpecification other = (CelebrationCommentsSpecification) obj;
			// Intrinsics.areEqual is null-tolerant equality, so two specifications match exactly
			// when both pk and page are equal strings.
			return Intrinsics.areEqual(celebrationPK, other.celebrationPK)
			       && Intrinsics.areEqual(page, other.page);
		}
		return false;
	}

	@Override
	public final int hashCode()
	{
		int result = celebrationPK.hashCode();
		result = result * 31 + page.hashCode();
		return result;
	}
}
