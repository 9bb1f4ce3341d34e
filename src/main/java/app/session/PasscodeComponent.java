/*
 * Component type that InjectablePasscodeFragment casts to and calls inject2 on when attaching.
 */
package app.session;

public interface PasscodeComponent {
    void inject2();
}
