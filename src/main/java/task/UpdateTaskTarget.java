/*
 * Single-method callback that acts on an integer flag handed to it.
 */
package task;

/** Receives the flag of an UpdateDialogTask of a kind other than 0. */
public interface UpdateTaskTarget {
    void execute(int flag);
}
