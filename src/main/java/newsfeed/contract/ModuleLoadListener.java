package newsfeed.contract;

/**
 * What hears that a newsfeed module has loaded its events (the newsfeed presenters).
 */
public interface ModuleLoadListener {
}
