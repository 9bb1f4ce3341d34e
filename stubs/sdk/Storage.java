// Stand-in: the in-app guide SDK's storage of the current user (the stand-in has no user: the id is empty).
package sdk;

public class Storage {
    public String userId = "";

    public String getUserId() {
        return this.userId;
    }
}
