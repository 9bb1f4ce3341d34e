/*
 * Only keeps the AppComponent it was constructed with.
 */
package app.di2;

public final class NavigationComponentHolder {

    public final AppComponent navigator;

    public NavigationComponentHolder(AppComponent navigator) {
        this.navigator = navigator;
    }


}
