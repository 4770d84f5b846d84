/*
 * Routes a Consumer callback by kind. Kind 0 updates a BlurController's cross-window blur flag
 * from a Boolean. Any other kind forwards a WindowFeature into a ResponsiveUIFeature's data holder
 * b. On the main thread it calls e directly. Off it, it stores the value in f under the lock a and
 * posts j to the main thread.
 */
package app.uicore;

import android.os.Looper;

import androidx.lifecycle.v_2;

import com.coui.component.responsiveui.ResponsiveUIFeature;
import com.coui.component.responsiveui.status.WindowFeature;

import executor.TaskExecutor;

import java.util.function.Consumer;

public final class ConsumerCallback implements Consumer {

    public final int kind;

    public final Object target;

    public ConsumerCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object arg) {
        switch (kind) {
            case 0: {
                BlurController controller = (BlurController) target;
                Boolean value = (Boolean) arg;
                // A null Boolean throws NullPointerException on unboxing. notifyBlurChanged runs
                // only when the flag actually changes, so repeated equal values are ignored.
                if (controller.crossWindowBlurEnabled != value.booleanValue()) {
                    controller.crossWindowBlurEnabled = value;
                    controller.notifyBlurChanged("CrossWindowBlurEnabledListener");
                }
                break;
            }
            // Every kind other than 0 lands here, so the target must be a ResponsiveUIFeature, or
            // the cast throws ClassCastException.
            default: {
                WindowFeature windowFeature = (WindowFeature) arg;
                ResponsiveUIFeature responsiveUIFeature = (ResponsiveUIFeature) target;
                ResponsiveUIFeature.Companion companion = ResponsiveUIFeature.Companion;
                v_2 featureData = responsiveUIFeature.b;
                if (Looper.getMainLooper().getThread()
                        == Thread.currentThread()) {
                    featureData.e(windowFeature);
                } else {
                    // Store the pending value; schedule a main-thread dispatch only if none is pending yet
                    boolean shouldPost = false;
                    synchronized (featureData.a) {
                        if (featureData.f == v_2.k) {
                            shouldPost = true;
                        }
                        featureData.f = windowFeature;
                    }
                    // The post happens outside the lock. A later off-thread call only overwrites f
                    // without posting again, unless f has meanwhile returned to v_2.k.
                    if (shouldPost) {
                        TaskExecutor.getInstance().postToMainThread(featureData.j);
                    }
                }
                break;
            }
        }
    }
}
