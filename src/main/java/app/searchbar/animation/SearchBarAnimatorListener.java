/*
 * End handler for the two animator sets built in SearchBarAnimators: action 0 serves set r and any
 * other action serves set y. On end, each writes the final state the update listeners were moving
 * toward, resets the shared offset, requests layout and clears running. The non-zero action also
 * snaps j's drawables to their current state when its set starts.
 */
package app.searchbar.animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import com.coui.appcompat.searchview.COUISearchBar;

public final class SearchBarAnimatorListener implements Animator.AnimatorListener {
    public final int action;
    public final SearchBarAnimators owner;

    public SearchBarAnimatorListener(SearchBarAnimators owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    /**
     * Cancel needs no work here, because the framework also calls onAnimationEnd after a cancel,
     * so the final state is still written.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.action) {
            case 0: {
                SearchBarAnimators animators = this.owner;
                // offset holds the margin change the update listeners already applied; it goes
                // back to 0 for the next run.
                animators.offset = 0;
                COUISearchBar searchBar = animators.searchBar;
                int state = searchBar.u0;
                if (state == 0) {
                    // The final margin equals maxOffset, which matches the sum of the per-frame
                    // deltas; for example maxOffset 40 gives targetOffset -40 and topMargin 40.
                    int targetOffset = 0 - animators.maxOffset;
                    if (((ViewGroup.MarginLayoutParams) searchBar.getLayoutParams()) != null) {
                        ((ViewGroup.MarginLayoutParams) searchBar.getLayoutParams()).topMargin = 0 - targetOffset;
                    }
                    searchBar.m0 = 1.0f;
                    if (!searchBar.v0) {
                        searchBar.j.setAlpha(1.0f);
                    }
                    COUISearchBar.b(searchBar);
                } else if (state == 1) {
                    // When u0 is 1 the hint drawable's overlay is left fully shown and the margin
                    // is not touched.
                    HintDrawable background = searchBar.b_2;
                    background.progress = 1.0f;
                    background.invalidateSelf();
                    if (!searchBar.v0) {
                        searchBar.j.setAlpha(1.0f);
                    }
                }
                searchBar.requestLayout();
                animators.running.set(false);
                return;
            }
            default: {
                SearchBarAnimators animators = this.owner;
                animators.offset = 0;
                COUISearchBar searchBar = animators.searchBar;
                int state = searchBar.u0;
                if (state == 0) {
                    if (((ViewGroup.MarginLayoutParams) searchBar.getLayoutParams()) != null) {
                        ((ViewGroup.MarginLayoutParams) searchBar.getLayoutParams()).topMargin = 0;
                    }
                    // The reverse set ends with margin 0 and m0 at 0, undoing what action 0 leaves
                    // behind.
                    searchBar.m0 = 0.0f;
                } else if (state == 1) {
                    HintDrawable background = searchBar.b_2;
                    background.progress = 0.0f;
                    background.invalidateSelf();
                }
                // Unlike in action 0, this alpha and visibility change runs whatever u0 is.
                if (!searchBar.v0) {
                    searchBar.j.setAlpha(0.0f);
                    // j is hidden only while v0 is false.
                    searchBar.j.setVisibility(View.GONE);
                }
                searchBar.requestLayout();
                animators.running.set(false);
                return;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        SearchBarAnimators animators = this.owner;
        switch (this.action) {
            case 0:
                return;
            default:
                COUISearchBar searchBar = animators.searchBar;
                if (searchBar.u0 == 0 && COUISearchBar.a(searchBar) == 1 && !animators.searchBar.v0) {
                    animators.searchBar.j.jumpDrawablesToCurrentState();
                    return;
                }
                return;
        }
    }
}
