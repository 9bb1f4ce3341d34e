package app.titles;

/**
 * The screen that hosts the old newsfeed list (NewsfeedLandingActivity, through
 * NewsfeedPresenter.NewsfeedView); NewsfeedAdapter's reminder row holds it and casts it to that
 * activity, so it declares no members.
 */
public interface NewsfeedHost {
}
