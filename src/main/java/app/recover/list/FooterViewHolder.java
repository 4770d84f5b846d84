/*
 * Footer row holder; bindInfo does nothing, so the row keeps its inflated layout.
 */
package app.recover.list;

import android.view.View;

import evsatix.recover.AppRecoverInfo;

public final class FooterViewHolder extends BaseRecoverViewHolder {
    public FooterViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bindInfo(AppRecoverInfo info){ return; }
}
