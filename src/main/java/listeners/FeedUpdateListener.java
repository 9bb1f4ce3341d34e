package listeners;

/**
 * Marks newsfeed.presenter.NewsfeedPresenter as a listener of feed refreshes; none of the first
 * commit's files calls a member through this name, so it declares none.
 */
public interface FeedUpdateListener {
}
