/*
 * Binds one app row of the recovery list: its icon, title, size text and an action button whose
 * label follows the entry's status. Each bind attaches a fresh InstallClickListener holding that
 * entry, so a tap acts on whatever the holder last showed. c() is true for every app row except
 * the last one.
 */
package app.recover.list;

import com.oplus.apprecover.R$string;
import com.oplus.apprecover.R$id;
import com.oplus.apprecover.R$drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.coui.appcompat.button.COUIButton;
import com.oplus.apprecover.view.AppRecoverActivity;

import utils.FormatUtils;

import evsatix.recover.AppRecoverInfo;

import logging.AppLog;

public final class AppViewHolder extends BaseRecoverViewHolder {
    public final AppRecoverActivity activity;
    public final RecoverAdapter adapter;
    public final ImageView icon;
    public final TextView sizeText, titleText;
    public final COUIButton actionButton;

    public AppViewHolder(RecoverAdapter adapter, View view, AppRecoverActivity activity) {
        super(view);
        this.adapter = adapter;
        this.activity = activity;
        icon = view.findViewById(R$id.download_icon);
        titleText = view.findViewById(R$id.download_title);
        sizeText = view.findViewById(R$id.size_text);
        actionButton = view.findViewById(R$id.control_btn_copy);
    }

    @Override
    public final boolean c() {
        // The item count is the number of apps plus the header and footer, so with 3 apps it is 5:
        // positions 1 and 2 give true, and the last app at 3 gives false.
        return getBindingAdapterPosition() < adapter.getItemCount() - 2;
    }

    @Override
    public final View e() {
        return titleText;
    }

    @Override
    public final void bindInfo(AppRecoverInfo info) {
        if (info == null) {
            AppLog.log("AppRecoverAdapter", "info is null");
            return;
        }

        // Resetting to the default icon first keeps a recycled holder from showing the previous
        // entry's icon when this entry has none.
        icon.setImageDrawable(activity.getDrawable(R$drawable.default_icon_copy));
        if (info.icon != null) {
            icon.setImageDrawable(info.icon);
        }
        String buttonText = activity.getResources().getString(R$string.control_install);
        int status = info.status;
        // Status 6 or 8 shows the installing label and status 3 the failure label; any other
        // status keeps the install label.
        if (status == 6 || status == 8) {
            buttonText = activity.getResources().getString(R$string.control_installing);
        } else if (status == 3) {
            buttonText = activity.getResources().getString(R$string.install_fail);
        }
        actionButton.setText(buttonText);
        actionButton.setOnClickListener(new InstallClickListener(this, info));

        if (info.appName.isEmpty()) {
            titleText.setText(info.packageName);
        } else {
            titleText.setText(info.appName);
        }

        long installSize = info.sizeInstalled;
        long totalSize = info.sizeTotal;
        String size = null;
        if (totalSize == -1) {
            // total size unknown: the size text stays empty
        } else if (installSize == -1 || installSize == totalSize) {
            size = FormatUtils.formatSize(totalSize);
        } else {
            size = FormatUtils.formatSize(installSize) + "/" + FormatUtils.formatSize(totalSize);
        }
        sizeText.setText(size);
    }
}
