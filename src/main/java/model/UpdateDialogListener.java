/*
 * Single callback that takes the id of the dialog button pressed.
 */
package model;

/** Hears the update dialog's buttons: -1 positive, -2 negative. */
public interface UpdateDialogListener {
    void onClick(int buttonId);
}
