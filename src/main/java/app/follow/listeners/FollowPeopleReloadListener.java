/*
 * Callback contract whose single no-argument method signals that a reload is wanted.
 */
package app.follow.listeners;

public interface FollowPeopleReloadListener {

    void onReload();
}
