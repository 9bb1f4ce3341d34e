package app.core;

/**
 * Click actions.
 */

public enum ClickType
{
    SingleClick,
    DoubleClick
}
