/*
 * Turns restore start and failure into a row refresh. For the recover kind it sends message 102 to
 * the presenter's handler, but only once the presenter has a view; other kinds do nothing here.
 */
package r3;

import presenter.RecoverPresenter;

/**
 * Callback whose target depends on the kind: 24 holds an animation state manager; the recover
 * kind holds the RecoverPresenter and asks its screen to show each restore's new state.
 */
public final class CallbackDispatcher {
    public static final int KIND_RECOVER = 0;
    public final int kind;
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onRestoreStarted() {
        updateRows();
    }

    public void onRestoreFailed() {
        updateRows();
    }

    private void updateRows() {
        if (kind == KIND_RECOVER) {
            RecoverPresenter presenter = (RecoverPresenter) target;
            // No message goes out until requestList has set view.
            if (presenter.view != null) {
                presenter.handler.sendEmptyMessage(102);
            }
        }
    }
}
