package androidx.appcompat.app;

/**
 * Stand-in for the action bar that the window decor supplies; themes here never request one.
 */
public abstract class WindowDecorActionBar extends ActionBar {
}
