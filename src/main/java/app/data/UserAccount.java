package app.data;

/**
 * This class is for User account.
 */
public final class UserAccount extends FormFieldJson {

    /**
     * <p>profile model</p>
     */
    public UserProfile profile;

    /**
     * <p>is verified check</p>
     */
    public boolean verified;
}
