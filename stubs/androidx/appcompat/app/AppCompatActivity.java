/*
 * Extends the platform Activity directly in this stub, unlike AndroidX, where AppCompatActivity
 * extends FragmentActivity.
 */
package androidx.appcompat.app;

import android.app.Activity;

import androidx.fragment.app.FragmentController;
import androidx.fragment.app.u_2;

/**
 * Stand-in for AndroidX AppCompatActivity: a platform Activity with a fragment controller (i) and
 * a delegate that can put a toolbar in the place of the action bar.
 */
public class AppCompatActivity extends Activity {
    public final FragmentController i = new FragmentController(new u_2(this));
    private AppCompatDelegateImpl delegate;

    public AppCompatDelegateImpl getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegateImpl(this);
        }
        return delegate;
    }

    public ActionBar getSupportActionBar() {
        return getDelegate().i;
    }

    @Override
    public void invalidateOptionsMenu() {
        getDelegate().b();
    }
}
