/*
 * Worker thread holder that creates its HandlerThread in the constructor, stores it in the
 * superclass field a and starts it. Kind 0 gives an audio-priority thread; any other kind gives a
 * default-priority one.
 */
package app.uicore;

import android.os.HandlerThread;
import android.os.Process;

import androidx.appcompat.app.u_2;

public final class WorkHandlerThread extends u_2 {

    public final int kind;

    public WorkHandlerThread(int kind) {
        super();
        this.kind = kind;
        // f() runs after kind is assigned, so the override sees the right kind even though it is
        // called during construction.
        HandlerThread handlerThread = this.f();
        super.a = handlerThread;
        handlerThread.start();
    }

    @Override
    public final HandlerThread f() {
        switch (kind) {
            case 0: {
                // The audio thread runs at audio priority; the default thread uses normal
                // priority.
                return new HandlerThread(
                        "COUIAudioWorkHandler",
                        Process.THREAD_PRIORITY_AUDIO);
            }
        }
        return new HandlerThread(
                "COUIDefaultWorkHandler", Process.THREAD_PRIORITY_DEFAULT);
    }
}
