package androidx.lifecycle;

/**
 * Stand-in for AndroidX LiveData's value handling: e sets the value on the main thread; a value
 * posted from another thread waits in f (guarded by a, k when none waits) until j moves it over.
 */
public class v_2 {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;
    public Object value;
    public int version;
    public final Runnable j = () -> {
        final Object posted;
        synchronized (a) {
            posted = f;
            f = k;
        }
        e(posted);
    };

    public void e(Object newValue) {
        value = newValue;
        version++;
    }
}
