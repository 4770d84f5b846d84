/*
 * Callback fired when a popup menu has closed.
 */
package listener;

/**
 * Told when a popup menu has been dismissed.
 */
public interface PopupListener {
    void onDismiss();
}
