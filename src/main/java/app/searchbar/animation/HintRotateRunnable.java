/*
 * Runnable for the hint layout: action 0 moves to the next hint and posts itself again after 3000
 * ms while b_2 has items; any other action starts j.
 */
package app.searchbar.animation;

import com.coui.appcompat.searchview.COUIHintAnimationLayout;

public final class HintRotateRunnable implements Runnable {
    public final int action;
    public final COUIHintAnimationLayout layout;

    public HintRotateRunnable(COUIHintAnimationLayout layout, int action) {
        this.action = action;
        this.layout = layout;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // Advance to the next hint and schedule the following rotation
                COUIHintAnimationLayout hintLayout = this.layout;
                // An empty b_2 ends the rotation, since nothing is posted again.
                if (!hintLayout.b_2.isEmpty()) {
                    // Wraps round: with three hints, index 2 becomes 0.
                    hintLayout.c = (hintLayout.c + 1) % hintLayout.b_2.size();
                    if (hintLayout.q) {
                        COUIHintAnimationLayout.b(hintLayout, (String) hintLayout.b_2.get(hintLayout.c));
                    }
                    hintLayout.postDelayed(this, 3000);
                    return;
                }
                return;
            default:
                this.layout.j.start();
                return;
        }
    }
}
