/*
 * Menu header entry whose only state is a loading flag, with equality, hashing and a text form
 * over it.
 */
package app.menu.repository;

public final class HeaderSpecification extends BaseSpecification {
    public final boolean loading;

    public HeaderSpecification() {
        // The default header is not loading.
        this(false);
    }

    public HeaderSpecification(boolean loading) {
        this.loading = loading;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderSpecification)) {
            return false;
        }
        return this.loading == ((HeaderSpecification) obj).loading;
    }

    public final int hashCode() {
        boolean loading = this.loading;
        // The hash is 1 while loading and 0 otherwise.
        if (loading) {
            return 1;
        }
        return loading ? 1 : 0;
    }

    public final String toString() {
        return "HeaderSpecification(loading=" + this.loading + ")";
    }
}
