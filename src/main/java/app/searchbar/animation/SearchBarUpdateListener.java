/*
 * Per-frame handler for the search bar animators, where action picks the property that the
 * animated fraction drives. Actions 0 and 1 move the top margin by deltas tracked in the owner's
 * offset, 2 and 3 set m0, 4 and 8 fade j and the hint overlay, 5, 9, 7 and the default shift j or
 * the side views o and p by fractions of i0, and 6 and 10 fade o and p. Actions other than 4 and 8
 * do nothing unless u0 is 0, and action 5 also needs a(...) to return 1.
 */
package app.searchbar.animation;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.coui.appcompat.searchview.COUISearchBar;

public final class SearchBarUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int action;
    public final SearchBarAnimators owner;

    public SearchBarUpdateListener(SearchBarAnimators owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.action) {
            // Shrinks the top margin by up to maxOffset; only the change since the last frame is
            // applied, so other margin changes made during the run are kept.
            case 0: {
                SearchBarAnimators animators = this.owner;
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                COUISearchBar searchBar = animators.searchBar;
                if (searchBar.u0 == 0) {
                    // Example: maxOffset 40 and fractions 0.25 then 0.5 give offsets -10 then -20,
                    // so each frame adds -10 to topMargin and the full run ends 40 lower.
                    int offset = (int) ((0 - animators.maxOffset) * floatValue);
                    // The cast requires the search bar's layout params to be MarginLayoutParams.
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) searchBar.getLayoutParams();
                    marginLayoutParams.topMargin = (offset - animators.offset) + marginLayoutParams.topMargin;
                    animators.offset = offset;
                    searchBar.requestLayout();
                    return;
                }
                return;
            }
            // Mirror of action 0: subtracting the delta grows the margin by up to maxOffset.
            case 1: {
                SearchBarAnimators animators = this.owner;
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                COUISearchBar searchBar = animators.searchBar;
                if (searchBar.u0 == 0) {
                    int offset = (int) ((0 - animators.maxOffset) * floatValue);
                    ((ViewGroup.MarginLayoutParams) searchBar.getLayoutParams()).topMargin -= offset - animators.offset;
                    animators.offset = offset;
                    searchBar.requestLayout();
                    return;
                }
                return;
            }
            // Raises m0 from 0 to 1; action 3 lowers it back.
            case 2: {
                SearchBarAnimators animators = this.owner;
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                COUISearchBar searchBar = animators.searchBar;
                if (searchBar.u0 == 0) {
                    searchBar.m0 = floatValue;
                    return;
                }
                return;
            }
            case 3: {
                SearchBarAnimators animators = this.owner;
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                COUISearchBar searchBar = animators.searchBar;
                if (searchBar.u0 == 0) {
                    searchBar.m0 = 1.0f - floatValue;
                    return;
                }
                return;
            }
            // Fades out with 1 minus the fraction: for u0 of 0 only j's alpha changes; for u0 of 1
            // the hint drawable's progress moves too and it is redrawn; any other u0 changes
            // nothing.
            case 4: {
                SearchBarAnimators animators = this.owner;
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                COUISearchBar searchBar = animators.searchBar;
                int state = searchBar.u0;
                if (state == 0) {
                    if (!searchBar.v0) {
                        searchBar.j.setAlpha(1.0f - floatValue);
                        return;
                    }
                    return;
                } else if (state == 1) {
                    float alpha = 1.0f - floatValue;
                    HintDrawable background = searchBar.b_2;
                    background.progress = alpha;
                    background.invalidateSelf();
                    if (!searchBar.v0) {
                        searchBar.j.setAlpha(alpha);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            }
            // Shifts j toward i0 times the fraction.
            case 5: {
                COUISearchBar searchBar = this.owner.searchBar;
                if (searchBar.u0 != 0 || COUISearchBar.a(searchBar) != 1) {
                    return;
                }
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                if (!searchBar.v0) {
                    searchBar.j.setTranslationX(floatValue * searchBar.i0);
                    return;
                }
                return;
            }
            // Fades o and p in; either one may be null and is then skipped.
            case 6: {
                COUISearchBar searchBar = this.owner.searchBar;
                if (searchBar.u0 != 0) {
                    return;
                }
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View firstSideView = searchBar.o;
                if (firstSideView != null) {
                    firstSideView.setAlpha(floatValue);
                }
                View secondSideView = searchBar.p;
                if (secondSideView != null) {
                    secondSideView.setAlpha(floatValue);
                    return;
                }
                return;
            }
            // o and p sit at minus the fraction times i0; since E runs from 1 to 0, they move from
            // -i0 back to 0.
            case 7: {
                COUISearchBar searchBar = this.owner.searchBar;
                if (searchBar.u0 != 0) {
                    return;
                }
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View firstSideView = searchBar.o;
                if (firstSideView != null) {
                    firstSideView.setTranslationX((-floatValue) * searchBar.i0);
                }
                View secondSideView = searchBar.p;
                if (secondSideView != null) {
                    secondSideView.setTranslationX((-floatValue) * searchBar.i0);
                    return;
                }
                return;
            }
            // Fade-in counterpart of action 4, using the fraction itself as alpha and progress.
            case 8: {
                SearchBarAnimators animators = this.owner;
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                COUISearchBar searchBar = animators.searchBar;
                int state = searchBar.u0;
                if (state == 0) {
                    if (!searchBar.v0) {
                        searchBar.j.setAlpha(floatValue);
                        return;
                    }
                    return;
                } else if (state == 1) {
                    HintDrawable background = searchBar.b_2;
                    background.progress = floatValue;
                    background.invalidateSelf();
                    if (!searchBar.v0) {
                        searchBar.j.setAlpha(floatValue);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            }
            // Brings j from i0 back to 0 as the fraction rises, which undoes action 5.
            case 9: {
                COUISearchBar searchBar = this.owner.searchBar;
                if (searchBar.u0 != 0) {
                    return;
                }
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                if (!searchBar.v0) {
                    searchBar.j.setTranslationX((1.0f - floatValue) * searchBar.i0);
                }
                return;
            }
            // Fades o and p out, skipping either one if it is null.
            case 10: {
                COUISearchBar searchBar = this.owner.searchBar;
                if (searchBar.u0 != 0) {
                    return;
                }
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View firstSideView = searchBar.o;
                if (firstSideView != null) {
                    firstSideView.setAlpha(1.0f - floatValue);
                }
                View secondSideView = searchBar.p;
                if (secondSideView != null) {
                    secondSideView.setAlpha(1.0f - floatValue);
                    return;
                }
                return;
            }
            // Same shift as action 7, but driven by x from 0 to 1, so o and p move from 0 to -i0;
            // any action above 10 lands here.
            default: {
                COUISearchBar searchBar = this.owner.searchBar;
                if (searchBar.u0 != 0) {
                    return;
                }
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View firstSideView = searchBar.o;
                if (firstSideView != null) {
                    firstSideView.setTranslationX((-floatValue) * searchBar.i0);
                }
                View secondSideView = searchBar.p;
                if (secondSideView != null) {
                    secondSideView.setTranslationX((-floatValue) * searchBar.i0);
                }
                return;
            }
        }
    }
}
