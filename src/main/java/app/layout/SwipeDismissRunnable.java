/*
 * Self-reposting animation step: each run asks behavior.a whether settling continues and, if so,
 * queues itself for the next frame.
 */
package app.layout;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

/**
 * Steps a released swipe view to its resting place once per frame; when it has arrived and the
 * release dismisses, the behavior's listener hears of it.
 */
public final class SwipeDismissRunnable implements Runnable {
    public final SwipeDismissBehavior behavior;
    public final View view;
    public final boolean dismiss;

    public SwipeDismissRunnable(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.behavior = behavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public void run() {
        if (behavior.a.continueSettling()) {
            view.postOnAnimation(this);
        } else if (dismiss && behavior.b != null) {
            behavior.b.onDismiss(view);
        }
    }
}
