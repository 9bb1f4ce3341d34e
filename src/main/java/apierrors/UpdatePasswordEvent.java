package apierrors;

/**
 * Tells the activities that the user's password must be changed; they open the update-password
 * screen.
 */
public final class UpdatePasswordEvent {
}
