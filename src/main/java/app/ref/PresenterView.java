package app.ref;

/**
 * A view that a WeakPresenter attaches to: the screens (BaseActivity, BaseFragment) and the
 * view interfaces of their presenters. It declares nothing; presenters show errors through the
 * view's IntCallback.
 */
public interface PresenterView {
}
