/*
 * Mutable header state for the team view: per-person sent, received and budget figures as strings,
 * counts above and below average for each, and the current SortOrder. The no-arg constructor
 * delegates to the int constructor. That constructor starts all strings empty, leaves all counts
 * at zero and sets the order to SortOrder.Sent(false). equals and hashCode cover all ten fields,
 * while the Diffable side reports an empty id and never matches content.
 */
package myteam.model;

import androidx.lifecycle.y0_2;

import adapter.Diffable;

import app.myteam.report.SortOrder;

import kotlin.jvm.internal.Intrinsics;

public final class MyTeamStickyHeaderData implements Diffable {
    public String receivedPerPerson;
    public int receivedAboveAverage;
    public int receivedBelowAverage;

    public String sentPerPerson;
    public int sentAboveAverage;
    public int sentBelowAverage;

    public String teamBudget;
    public int budgetAboveTeamBudget;
    public int budgetBelowTeamBudget;

    public SortOrder currentState;

    @Override
    public int hashCode() {
        // Folds fields in the order sentPerPerson, receivedPerPerson, teamBudget, then the six
        // counts, then currentState, multiplying by 31 before each addition; y0_2.a handles the
        // two middle strings. sentPerPerson and currentState must be non-null here.
        int hash = this.sentPerPerson.hashCode() * 31;
        int withReceived = y0_2.a(this.receivedPerPerson, hash, 31);
        int combined = ((((((y0_2.a(this.teamBudget, withReceived, 31) + this.sentAboveAverage) * 31 + this.sentBelowAverage) * 31 + this.receivedAboveAverage) * 31 + this.receivedBelowAverage) * 31 + this.budgetAboveTeamBudget) * 31 + this.budgetBelowTeamBudget) * 31;
        return this.currentState.hashCode() + combined;
    }

    @Override
    public final String getId() {
        // Every instance reports the same empty id, so any two headers have equal ids.
        return "";
    }

    public MyTeamStickyHeaderData() {
        this(0);
    }

    @Override
    public final boolean isContentSame(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "item");
        // False for any non-null item, so content never counts as the same; a null item throws.
        return false;
    }

    @Override
    public String toString() {
        StringBuilder builder = androidx.viewpager2.adapter.a_2.b("MyTeamStickyHeaderData(sentPerPerson=", this.sentPerPerson, ", receivedPerPerson=", this.receivedPerPerson, ", teamBudget=");
        builder.append(this.teamBudget);
        builder.append(", sentAboveAverage=");
        builder.append(this.sentAboveAverage);
        builder.append(", sentBelowAverage=");
        builder.append(this.sentBelowAverage);
        builder.append(", receivedAboveAverage=");
        builder.append(this.receivedAboveAverage);
        builder.append(", receivedBelowAverage=");
        builder.append(this.receivedBelowAverage);
        builder.append(", budgetAboveTeamBudget=");
        builder.append(this.budgetAboveTeamBudget);
        builder.append(", budgetBelowTeamBudget=");
        builder.append(this.budgetBelowTeamBudget);
        builder.append(", currentState=");
        builder.append(this.currentState);
        builder.append(')');
        return builder.toString();
    }

    /**
     * The int argument is not read; it only gives the no-arg constructor something to delegate to.
     */
    public MyTeamStickyHeaderData(int ignored) {
        SortOrder.Sent sent = new SortOrder.Sent(false);
        this.sentPerPerson = "";
        this.receivedPerPerson = "";
        this.teamBudget = "";
        // Fields are set after the SortOrder is built, so a fresh header is never left with a null
        // currentState.
        this.currentState = sent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyTeamStickyHeaderData)) {
            return false;
        }
        MyTeamStickyHeaderData myTeamStickyHeaderData = (MyTeamStickyHeaderData) obj;
        // Fields are compared in the same order as in hashCode. Strings and currentState go
        // through Intrinsics.areEqual, which also treats two nulls as equal, while the counts use
        // ==.
        if (Intrinsics.areEqual(this.sentPerPerson, myTeamStickyHeaderData.sentPerPerson) && Intrinsics.areEqual(this.receivedPerPerson, myTeamStickyHeaderData.receivedPerPerson) && Intrinsics.areEqual(this.teamBudget, myTeamStickyHeaderData.teamBudget) && this.sentAboveAverage == myTeamStickyHeaderData.sentAboveAverage && this.sentBelowAverage == myTeamStickyHeaderData.sentBelowAverage && this.receivedAboveAverage == myTeamStickyHeaderData.receivedAboveAverage && this.receivedBelowAverage == myTeamStickyHeaderData.receivedBelowAverage && this.budgetAboveTeamBudget == myTeamStickyHeaderData.budgetAboveTeamBudget && this.budgetBelowTeamBudget == myTeamStickyHeaderData.budgetBelowTeamBudget && Intrinsics.areEqual(this.currentState, myTeamStickyHeaderData.currentState)) {
            return true;
        }
        return false;
    }
}
