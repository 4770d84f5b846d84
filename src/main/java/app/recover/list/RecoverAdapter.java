/*
 * Feeds the recovery list from the app list stored at key 0 of infoList, framed by a header row at
 * position 0 and a footer row after the last app. onBindViewHolder binds each holder and passes
 * its view to measureItem, which adds the row's measured height to totalHeight and shows the
 * divider only while that total exceeds the list's height. The observer registered on attach zeros
 * those totals.
 */
package app.recover.list;

import com.oplus.apprecover.R$layout;
import com.oplus.apprecover.R$id;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.coui.appcompat.grid.COUIPercentWidthRecyclerView;
import com.oplus.apprecover.view.AppRecoverActivity;

import java.util.List;

import evsatix.recover.AppRecoverInfo;

public final class RecoverAdapter extends RecyclerView.Adapter {
    public static int dividerInset;
    public COUIPercentWidthRecyclerView recyclerView;
    public SparseArray infoList;
    public AppRecoverActivity activity;
    /**
     * Sum of measured row heights since the last reset; lastItemHeight keeps the most recent
     * non-zero app row height.
     */
    public int totalHeight;
    public int lastItemHeight;
    public int viewTypeHeader;
    public int viewTypeFooter;

    // type 0: header, 1: item, 2: footer; shows the divider once the content is taller than the list
    public final void measureItem(View view, int type){
        switch (type){
            case 0:
                totalHeight += view.getMeasuredHeight();
                // The header only adds its height; the divider check waits for an app or footer
                // row.
                return;
            case 1:
                int height = view.getMeasuredHeight();
                // A row that is not yet measured reports 0, so the last known app row height
                // stands in for it.
                if(height == 0){
                    height = lastItemHeight;
                }else{
                    lastItemHeight = height;
                }
                totalHeight += height;
                break;
            case 2:
                totalHeight += view.getMeasuredHeight();
                break;
        }
        // For example, rows totalling 1200 in a list measured at 1000 set the divider alpha to 1,
        // and at 800 they set it to 0; the alpha is written only when it differs.
        if(totalHeight > recyclerView.getMeasuredHeight()){
            View dividerView = activity.findViewById(R$id.v_divider);
            if(dividerView != null && dividerView.getAlpha() != 1){
                dividerView.setAlpha(1);
            }
        }else {
            View dividerView = activity.findViewById(R$id.v_divider);
            if(dividerView != null && dividerView.getAlpha() != 0){
                dividerView.setAlpha(0);
            }
        }
    }

    @Override
    public final int getItemCount() {
        // With no list at key 0 there are no rows at all, not even the header or footer; an empty
        // list still gives 2.
        return infoList.get(0) != null ? ((List<AppRecoverInfo>)infoList.get(0)).size() + 2 : 0;
    }

    @Override
    public final int getItemViewType(int position) {
        int type = position == 0 ? 0 : 1;
        // With 3 apps, position 0 is type 0, positions 1 to 3 are type 1 and position 4 is type 2.
        return position == ((List<AppRecoverInfo>)infoList.get(0)).size() + 1 ? 2 : type;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = (COUIPercentWidthRecyclerView)recyclerView;
        this.registerAdapterDataObserver(new AdapterDataResetObserver(this));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With 3 apps, positions 1, 2 and 3 get location 1, 2 and 3; a single app gets 4.
        if(position > 0 && position < getItemCount() - 1){
            int count = getItemCount()- 2;
            int index = position - 1;
            // 4: only item, 1: first, 3: last, 2: middle
            int location = count == 1 ? 4 : index == 0 ? 1 : index == count - 1 ? 3 : 2;
            androidx.appcompat.app.b.l0(((BaseRecoverViewHolder)holder).itemView, location);
        }
        // Header and footer get a null entry and return early, while app rows read entry position
        // - 1, because position 0 is the header.
        if (position == 0 || position == ((List)this.infoList.get(0)).size() + 1) {
            ((BaseRecoverViewHolder)holder).bindInfo(null);
            if(position == 0){
                measureItem(((BaseRecoverViewHolder) holder).itemView, 0);
            }else{
                measureItem(((BaseRecoverViewHolder) holder).itemView, 2);
            }
            return;
        }
        ((BaseRecoverViewHolder)holder).bindInfo((AppRecoverInfo)((List)this.infoList.get(0)).get(position - 1));
        measureItem(((BaseRecoverViewHolder) holder).itemView, 1);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            View head = LayoutInflater.from(this.activity).inflate(R$layout.list_head_view, parent, false);
            holder = new HeaderViewHolder(this, head); }
        else if (viewType == 2) {
            View foot = LayoutInflater.from(this.activity).inflate(R$layout.list_foot_view, parent, false);
            holder = new FooterViewHolder(foot);
            TextView footText = foot.findViewById(R$id.tv_list_foot); }
        else {
            View item = LayoutInflater.from(this.activity).inflate(R$layout.apprecover_list_item, parent, false);
            holder = new AppViewHolder(this, item, this.activity); }
        return holder;
    }
}
