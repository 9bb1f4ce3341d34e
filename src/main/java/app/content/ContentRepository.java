package app.content;

import app.api.ServiceLocator;
import app.api.UrlFilter;
import app.api.UserApi;

/**
 * Loads program menu content: the request goes through userApi, and the items that come back are
 * screened by dataSource before they are kept on the current member.
 */
public final class ContentRepository {
    public final UserApi userApi;
    public final UrlFilter dataSource;

    public ContentRepository() {
        this.userApi = ServiceLocator.getService(UserApi.class);
        this.dataSource = ServiceLocator.getService(UrlFilter.class);
    }
}
