package app.recover.list;

import com.oplus.apprecover.R$plurals;
import com.oplus.apprecover.R$id;
import android.view.View;
import android.widget.TextView;


import evsatix.recover.AppRecoverInfo;

public final class HeaderViewHolder extends BaseRecoverViewHolder {
    public final RecoverAdapter adapter;
    public final TextView headTitle;

    public HeaderViewHolder(RecoverAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        headTitle = view.findViewById(R$id.tv_list_head);
    }

    @Override
    public final void bindInfo(AppRecoverInfo info) {
        // App count is the item count minus the header and footer rows. For example, 3 apps give
        // an item count of 5 and an app count of 3.
        int appCount = adapter.getItemCount()- 2;
        // The count picks the plural form and also fills the number into the text.
        headTitle.setText(adapter.activity.getResources().getQuantityString(R$plurals.list_title_with_count, appCount, appCount));
    }
}
