/*
 * Plain state holder with no logic; its static ThreadLocal can keep a separate instance per
 * thread, and isRunning starts false.
 */
package ui.animation;

import androidx.appcompat.app.i0_2;

import j.RequestQueue;

import java.util.ArrayList;

public final class AnimationStateManager {
    public static final ThreadLocal currentManager = new ThreadLocal();
    public i0_2 appCompatDelegate;
    public final RequestQueue requestQueue = new RequestQueue();
    public final ArrayList pendingList = new ArrayList();
    public final r3.CallbackDispatcher handler = new r3.CallbackDispatcher(24, this);
    public boolean isRunning = false;
}
