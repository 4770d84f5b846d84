package androidx.recyclerview.widget;

/**
 * Stand-in for the COUI linear layout manager; the stand-in RecyclerView lays rows out
 * vertically itself.
 */
public class COUILinearLayoutManager extends RecyclerView.LayoutManager {
    public final int orientation;

    public COUILinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
