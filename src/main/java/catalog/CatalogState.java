package catalog;

/**
 * The shop catalog's screen state, as its animated content (app.shop2.AnimatedContentLambda) picks
 * what to show: the catalog on success, the loading indicator while loading, nothing on error.
 */
public abstract class CatalogState {
    private CatalogState() {
    }

    public static final class Loading extends CatalogState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    public static final class Success extends CatalogState {
        public static final Success INSTANCE = new Success();

        private Success() {
        }
    }

    public static final class Error extends CatalogState {
        public static final Error INSTANCE = new Error();

        private Error() {
        }
    }
}
