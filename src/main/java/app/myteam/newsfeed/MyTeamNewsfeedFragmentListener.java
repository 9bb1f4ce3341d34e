/*
 * Contract through which an implementer is handed a MyTeamNewsfeedFragment instance.
 */
package app.myteam.newsfeed;

import com.valbemex.client.osiris.myteam.ui.MyTeamNewsfeedFragment;

public interface MyTeamNewsfeedFragmentListener {
    void attachFragment(MyTeamNewsfeedFragment myTeamNewsfeedFragment);
}
