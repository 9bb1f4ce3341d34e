package common;

/**
 * Posted on the event bus by ProfileImageUploader after a profile image or banner upload succeeds, so
 * the screens showing the member's photo reload it.
 */
public final class ProfilePhotoChangedEvent {
}
