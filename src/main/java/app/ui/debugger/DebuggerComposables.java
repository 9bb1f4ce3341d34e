/*
 * Holds three shared values, each built by x0.b_2.c from a fixed number and one of the item
 * content singletons.
 */
package app.ui.debugger;

public final class DebuggerComposables {
    public static final x0.a_2 iconItem = x0.b_2.c(-1202469075, IconItemContent.INSTANCE, false);
    public static final x0.a_2 titleItem = x0.b_2.c(-44955356, TitleItemContent.INSTANCE, false);
    public static final x0.a_2 spacerItem = x0.b_2.c(256400014, SpacerItemContent.INSTANCE, false);
}
