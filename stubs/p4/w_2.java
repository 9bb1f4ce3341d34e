package p4;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Navigation's {@link NavDirections} under its minified name: {@code a} is {@code getActionId},
 * {@code b} is {@code getArguments}.
 */
public interface w_2 extends NavDirections {
    int a();

    Bundle b();

    @Override
    default int getActionId() {
        return a();
    }

    @Override
    default Bundle getArguments() {
        return b();
    }
}
