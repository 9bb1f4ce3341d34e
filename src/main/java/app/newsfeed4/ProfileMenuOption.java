/*
 * Four profile menu choices, with no fields or behaviour beyond the constants.
 */
package app.newsfeed4;

public enum ProfileMenuOption {
    OPTION_MENU,
    PERSONAL_INFORMATION,
    EDIT_BACKGROUND_PROFILE,
    PROFILE_IMAGE;
}
