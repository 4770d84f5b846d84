package androidx.fragment.app;

/**
 * Stand-in for the AndroidX FragmentController: holds the activity's fragment host in b.
 */
public class FragmentController {
    public final Object b;

    public FragmentController(u_2 host) {
        this.b = host;
    }
}
