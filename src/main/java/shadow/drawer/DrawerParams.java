/*
 * Per-child layout params that a drawer container reads and updates: gravity is fixed at
 * construction, while slideOffset, peeking and openState start at zero or false and change as the
 * drawer moves.
 */
package shadow.drawer;

import android.view.ViewGroup;

/**
 * Layout params of a drawer layout's child. gravity says which edge a drawer sits on,
 * slideOffset how much of it shows (0 to 1), openState bit 0 whether it is open, peeking
 * whether it is only peeking out.
 */
public class DrawerParams extends ViewGroup.MarginLayoutParams {
    public final int gravity;
    public float slideOffset;
    public boolean peeking;
    public int openState;

    public DrawerParams(int width, int height, int gravity) {
        super(width, height);
        this.gravity = gravity;
    }
}
