package app.uicore;

import android.os.HandlerThread;

import androidx.appcompat.app.u_2;

public final class WorkHandlerThread extends u_2 {

    public final int kind;

    public WorkHandlerThread(int kind) {
        super();
        // kind must be assigned before f() runs, because f() switches on it to choose the thread.
        this.kind = kind;
        HandlerThread handlerThread = this.f();
        super.a = handlerThread;
        handlerThread.start();
    }

    @Override
    public final HandlerThread f() {
        switch (kind) {
            case 0: {
                // -16 matches Process.THREAD_PRIORITY_AUDIO. The default thread uses normal
                // priority 0.
                return new HandlerThread(
                        "COUIAudioWorkHandler",
                        -16);
            }
        }
        return new HandlerThread(
                "COUIDefaultWorkHandler", 0);
    }
}
