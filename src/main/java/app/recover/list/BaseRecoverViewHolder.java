/*
 * Shared base for the list's header, app and footer holders: b() and d() both return the adapter's
 * static dividerInset, and c() returns false unless a subclass overrides it.
 */
package app.recover.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.h_2;

import evsatix.recover.AppRecoverInfo;

public abstract class BaseRecoverViewHolder extends RecyclerView.ViewHolder implements h_2 {

    public BaseRecoverViewHolder(View view) {
        super(view);
    }

    public abstract void bindInfo(AppRecoverInfo info);

    @Override
    public final int b() {
        return RecoverAdapter.dividerInset;
    }

    @Override
    public boolean c() {
        return false;
    }

    @Override
    public final int d() {
        return RecoverAdapter.dividerInset;
    }
}
