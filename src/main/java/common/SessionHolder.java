package common;

import androidx.annotation.Nullable;

import app.criteria.Recognition;

/**
 * Carries an optional session, which may be null.
 */
public final class SessionHolder {

    @Nullable
    public final Recognition session;

    public SessionHolder(@Nullable Recognition session) {
        this.session = session;
    }
}
