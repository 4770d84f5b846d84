package androidx.activity;

import widget.ButtonSizeAdaptHelper;

/**
 * Runnable whose work depends on the kind: 19 lays a ButtonSizeAdaptHelper's button out again
 * after its size or text changed.
 */
public final class b implements Runnable {
    public final int kind;
    public final Object target;

    public b(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 19) {
            ButtonSizeAdaptHelper helper = (ButtonSizeAdaptHelper) target;
            if (helper.button != null) {
                helper.refreshLayout();
                helper.button.setNeedLimitMaxWidth(helper.needLimitMaxWidth());
            }
        }
    }
}
