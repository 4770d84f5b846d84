package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Stand-in for the COUI list divider decoration: a thin line under each row whose holder asks
 * for one (h_2.c), from under its e view (or its start inset) to its end inset.
 */
public class g_2 extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final float height;

    public g_2(Context context) {
        paint.setColor(0x1F000000);
        height = Math.max(1f, context.getResources().getDisplayMetrics().density / 2);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent) {
        for (RecyclerView.ViewHolder holder : parent.holders) {
            if (!(holder instanceof h_2) || !((h_2) holder).c()) {
                continue;
            }
            h_2 info = (h_2) holder;
            View item = holder.itemView;
            View start = info.e();
            float left = item.getLeft() + (start != null ? start.getLeft() : info.b());
            float bottom = ((View) item.getParent()).getTop() + item.getBottom();
            canvas.drawRect(left, bottom - height, item.getRight() - info.d(), bottom, paint);
        }
    }
}
