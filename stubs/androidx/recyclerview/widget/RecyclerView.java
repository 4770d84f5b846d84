package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AndroidX RecyclerView: a vertical scrolling list that creates and binds one
 * holder per item of its adapter, binds them again after each change notice, and draws its item
 * decorations over them. Holders are kept while their view type stays the same.
 */
public class RecyclerView extends ScrollView {
    public final List<ViewHolder> holders = new ArrayList<>();
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final LinearLayout content;
    private final Runnable rebind = this::bindAll;
    private Adapter adapter;
    private LayoutManager layoutManager;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        // A null adapter fails on the next line, and an earlier adapter keeps its observer here,
        // while the AndroidX RecyclerView accepts null and unregisters and detaches the adapter it
        // replaces.
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(new q0_2() {
            @Override
            public void a() {
                // Bound on the next pass of the loop, as a layout pass would, so every observer
                // has seen the change first.
                removeCallbacks(rebind);
                post(rebind);
            }
        });
        adapter.onAttachedToRecyclerView(this);
        bindAll();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        // The manager is only stored here, so rows always stack vertically in content, while the
        // AndroidX RecyclerView hands measuring and layout to its layout manager.
        this.layoutManager = layoutManager;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        invalidate();
    }

    private void bindAll() {
        int count = adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            int type = adapter.getItemViewType(position);
            ViewHolder holder = position < holders.size() ? holders.get(position) : null;
            if (holder == null || holder.viewType != type) {
                holder = adapter.onCreateViewHolder(content, type);
                holder.viewType = type;
                if (position < holders.size()) {
                    content.removeViewAt(position);
                    holders.set(position, holder);
                } else {
                    holders.add(holder);
                }
                content.addView(holder.itemView, position);
            }
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
        }
        while (holders.size() > count) {
            holders.remove(count);
            content.removeViewAt(count);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (ItemDecoration decoration : decorations) {
            decoration.onDrawOver(canvas, this);
        }
    }

    /** Change notices go to every registered q0_2 observer. */
    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<q0_2> observers = new ArrayList<>();

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void registerAdapterDataObserver(q0_2 observer) {
            observers.add(observer);
        }

        public final void notifyDataSetChanged() {
            for (q0_2 observer : new ArrayList<>(observers)) {
                observer.a();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;
        int viewType;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getBindingAdapterPosition() {
            return position;
        }

        public final int getItemViewType() {
            return viewType;
        }
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ItemDecoration {
        /**
         * This method is abstract here, while AndroidX gives it an empty default body.
         */
        public abstract void onDrawOver(Canvas canvas, RecyclerView parent);
    }
}
