package apierrors;

/**
 * The user's password has expired: SessionInterceptor posts it on the event bus when a reply to
 * requestUrl asks for /user/password/update. Activities open the update-password screen.
 */
public final class UpdatePasswordEvent {
    public final String requestUrl;

    public UpdatePasswordEvent(String requestUrl) {
        this.requestUrl = requestUrl;
    }
}
