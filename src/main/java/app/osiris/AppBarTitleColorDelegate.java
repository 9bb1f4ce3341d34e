/*
 * An observable property that backs AppBarConfig's title color. After each change it writes the
 * new value, unboxed, into the owning config's public titleColor field.
 */
package app.osiris;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class AppBarTitleColorDelegate extends ObservableProperty<Integer> {

    public final AppBarConfig config;
    public AppBarTitleColorDelegate(final Integer initialValue, AppBarConfig config) {
        super(initialValue);
        this.config = config;
    }

    @Override
    public final void afterChange(KProperty property, Integer oldValue, Integer newValue) {
        int newTitleColor = ((Number) newValue).intValue();
        config.titleColor = newTitleColor;
    }
}
