/*
 * Tracks whether a button's label fits. initSizes sets maxWidth from the screen width,
 * refreshLayout measures the label once per text and sets sizeState, and needLimitMaxWidth reports
 * that state. Size and text changes repost updateRunnable, so several changes before it runs lead
 * to one update. The fields are assigned from outside, so button, sizeCache and updateRunnable
 * must be set before use.
 */
package widget;

import android.util.SparseArray;

import com.coui.appcompat.button.COUIButton;

/**
 * Keeps a button's label readable: when the label plus padding is wider than the widest the
 * button may grow, the button is limited to its parent's width and wraps the label. sizeCache
 * holds the measured label width per label, sizeState is 1 while the label does not fit.
 */
public final class ButtonSizeAdaptHelper implements COUIButton.OnSizeChangeListener, COUIButton.OnTextChangeListener {
    public COUIButton button;
    public SparseArray sizeCache;
    public int sizeState;
    public int widthOffset;
    public int horizontalPadding;
    public Runnable updateRunnable;
    public int maxWidth;

    /** The widest the button may grow: the screen width less the offset. */
    public void initSizes() {
        maxWidth = button.getResources().getDisplayMetrics().widthPixels - widthOffset;
    }

    public void refreshLayout() {
        CharSequence text = button.getText();
        // Keyed by the label's string hash, so equal labels share one measurement until release
        // clears the cache.
        int key = text.toString().hashCode();
        Integer width = (Integer) sizeCache.get(key);
        if (width == null) {
            width = (int) Math.ceil(button.getPaint().measureText(text, 0, text.length()));
            sizeCache.put(key, width);
        }
        // Example: a 300 px label with 24 px padding needs 348 px; with maxWidth 320, sizeState
        // becomes 1.
        sizeState = width + 2 * horizontalPadding > maxWidth ? 1 : 0;
        button.setPadding(horizontalPadding, button.getPaddingTop(), horizontalPadding, button.getPaddingBottom());
    }

    public boolean needLimitMaxWidth() {
        return sizeState != 0;
    }

    public void release() {
        sizeCache.clear();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        button.removeCallbacks(updateRunnable);
        button.post(updateRunnable);
    }

    @Override
    public void onTextChanged(CharSequence text) {
        onSizeChanged(0, 0, 0, 0);
    }
}
