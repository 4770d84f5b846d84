package com.coui.appcompat.button;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for the COUI button: a platform Button drawn as a rounded pill, reporting size and
 * text changes to its listeners.
 */
public class COUIButton extends Button {
    private OnSizeChangeListener sizeListener;
    private OnTextChangeListener textListener;
    private boolean needLimitMaxWidth;

    public COUIButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A negative radius makes the ends fully round. */
    public void setDrawableRadius(int radius) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFE3EEFC);
        background.setCornerRadius(radius < 0 ? 1000f : radius);
        setBackground(background);
        setTextColor(0xFF2A7DE1);
    }

    public void setOnSizeChangeListener(OnSizeChangeListener listener) {
        this.sizeListener = listener;
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.textListener = listener;
    }

    public void setNeedLimitMaxWidth(boolean needLimitMaxWidth) {
        this.needLimitMaxWidth = needLimitMaxWidth;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        if (needLimitMaxWidth && parentWidth > 0) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (sizeListener != null) {
            sizeListener.onSizeChanged(w, h, oldw, oldh);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (textListener != null) {
            textListener.onTextChanged(text);
        }
    }

    public interface OnSizeChangeListener {
        void onSizeChanged(int w, int h, int oldw, int oldh);
    }

    public interface OnTextChangeListener {
        void onTextChanged(CharSequence text);
    }
}
