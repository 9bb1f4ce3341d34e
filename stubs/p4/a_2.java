package p4;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;

/**
 * Navigation's {@link ActionOnlyNavDirections} under its minified name (the real class is final,
 * so this hands on to one).
 */
public final class a_2 implements w_2 {
    private final ActionOnlyNavDirections directions;

    public a_2(int actionId) {
        this.directions = new ActionOnlyNavDirections(actionId);
    }

    @Override
    public int a() {
        return directions.getActionId();
    }

    @Override
    public Bundle b() {
        return directions.getArguments();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && directions.equals(((a_2) other).directions);
    }

    @Override
    public int hashCode() {
        return directions.hashCode();
    }

    @Override
    public String toString() {
        return directions.toString();
    }
}
