/*
 * Zeros the adapter's running height totals in a(), so RecoverAdapter.measureItem restarts its
 * divider calculation from nothing.
 */
package app.recover.list;

import androidx.recyclerview.widget.q0_2;

public final class AdapterDataResetObserver extends q0_2 {
    public final RecoverAdapter adapter;

    public AdapterDataResetObserver(RecoverAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void a() {
        adapter.totalHeight = 0;
        adapter.lastItemHeight = 0;
    }
}
