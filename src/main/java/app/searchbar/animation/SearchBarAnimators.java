/*
 * Builds the search bar's value animators, each running 0 to 1 except E, which runs 1 to 0, and
 * groups them into two sets that play their members together: r runs s, t, u_3, v, w and x, and y
 * runs z, A, B, C, D and E. Each animator gets an update listener whose action number picks what
 * it changes, and each set gets an end listener that writes the final state. offset, maxOffset and
 * running are shared with all of those listeners through this object.
 */
package app.searchbar.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import com.coui.appcompat.searchview.COUISearchBar;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SearchBarAnimators {
    public int maxOffset;
    /**
     * Margin change already applied during the current run; each frame the update listeners apply
     * only the difference from it.
     */
    public int offset;
    /**
     * Cleared by the end listeners when either set finishes.
     */
    public volatile AtomicBoolean running;
    public final COUISearchBar searchBar;

    public SearchBarAnimators(COUISearchBar searchBar) {
        this.searchBar = searchBar;
        this.offset = 0;
        this.maxOffset = 0;
        this.running = new AtomicBoolean(false);
        // s and t grow the top margin by maxOffset and raise m0 for set r; z and A undo both for
        // set y.
        searchBar.s = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        searchBar.s.setDuration(450);
        searchBar.s.setInterpolator(COUISearchBar.w0);
        searchBar.s.addUpdateListener(new SearchBarUpdateListener(this, 1));
        searchBar.t = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        searchBar.t.setDuration(450);
        searchBar.t.setInterpolator(COUISearchBar.x0);
        searchBar.t.addUpdateListener(new SearchBarUpdateListener(this, 2));
        searchBar.z = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        searchBar.z.setDuration(450);
        searchBar.z.setInterpolator(COUISearchBar.w0);
        searchBar.z.addUpdateListener(new SearchBarUpdateListener(this, 0));
        searchBar.A = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        searchBar.A.setDuration(450);
        searchBar.A.setInterpolator(COUISearchBar.w0);
        searchBar.A.addUpdateListener(new SearchBarUpdateListener(this, 3));
        // Duration and delay come from u0 and a(...) as they are at construction: u0 of 0 gives
        // 350 ms after 100 ms; otherwise a(...) of 1 gives 400 ms after 50 ms, and any other value
        // gives 100 ms with no delay.
        searchBar.u_3 = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        int duration = 350;
        if (searchBar.u0 != 0) {
            duration = COUISearchBar.a(searchBar) == 1 ? 400 : 100;
        }
        searchBar.u_3.setDuration(duration);
        searchBar.u_3.setInterpolator(COUISearchBar.y0);
        int startDelay = 0;
        if (searchBar.u0 == 0) {
            startDelay = 100;
        } else if (COUISearchBar.a(searchBar) == 1) {
            startDelay = 50;
        }
        searchBar.u_3.setStartDelay(startDelay);
        searchBar.u_3.addUpdateListener(new SearchBarUpdateListener(this, 8));
        searchBar.v = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        searchBar.v.setDuration(400);
        searchBar.v.setInterpolator(COUISearchBar.w0);
        searchBar.v.addUpdateListener(new SearchBarUpdateListener(this, 9));
        searchBar.w = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        searchBar.w.setDuration(200);
        searchBar.w.setInterpolator(COUISearchBar.y0);
        searchBar.w.addUpdateListener(new SearchBarUpdateListener(this, 10));
        searchBar.x = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        searchBar.x.setDuration(400);
        searchBar.x.setInterpolator(COUISearchBar.w0);
        searchBar.x.addUpdateListener(new SearchBarUpdateListener(this, 11));
        searchBar.B = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        // The fade-out in set y uses the same choice, with 350, 200 or 100 ms.
        long fadeDuration = 350;
        if (searchBar.u0 != 0) {
            fadeDuration = COUISearchBar.a(searchBar) == 1 ? 200 : 100;
        }
        searchBar.B.setDuration(fadeDuration);
        searchBar.B.setInterpolator(COUISearchBar.y0);
        searchBar.B.addUpdateListener(new SearchBarUpdateListener(this, 4));
        searchBar.C = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        searchBar.C.setDuration(400);
        searchBar.C.setInterpolator(COUISearchBar.w0);
        searchBar.C.addUpdateListener(new SearchBarUpdateListener(this, 5));
        // D fades the side views in while E, starting at 1, brings their shift back to 0.
        searchBar.D = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        searchBar.D.setDuration(400);
        searchBar.D.setStartDelay(50);
        searchBar.D.setInterpolator(COUISearchBar.y0);
        searchBar.D.addUpdateListener(new SearchBarUpdateListener(this, 6));
        searchBar.E = ValueAnimator.ofFloat(new float[]{1.0f, 0.0f});
        searchBar.E.setDuration(400);
        searchBar.E.setStartDelay(50);
        searchBar.E.setInterpolator(COUISearchBar.w0);
        searchBar.E.addUpdateListener(new SearchBarUpdateListener(this, 7));
        // Both sets share this owner, so they also share offset and running.
        searchBar.r = new AnimatorSet();
        searchBar.r.addListener(new SearchBarAnimatorListener(this, 0));
        searchBar.r.playTogether(new Animator[]{searchBar.s, searchBar.t, searchBar.u_3, searchBar.v, searchBar.w, searchBar.x});
        searchBar.y = new AnimatorSet();
        searchBar.y.addListener(new SearchBarAnimatorListener(this, 1));
        searchBar.y.playTogether(new Animator[]{searchBar.z, searchBar.A, searchBar.B, searchBar.C, searchBar.D, searchBar.E});
    }
}
