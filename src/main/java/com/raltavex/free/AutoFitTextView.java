package com.raltavex.free;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A one-line TextView that shrinks its text size, from the size the layout gives, until its text
 * fits its width.
 */
public class AutoFitTextView extends TextView {
    private final float mMaxSize;

    public AutoFitTextView (Context context, AttributeSet attrs) {
        super (context, attrs);
        mMaxSize = getTextSize ();
    }

    @Override
    protected void onSizeChanged (int w, int h, int oldw, int oldh) {
        super.onSizeChanged (w, h, oldw, oldh);
        fit (w);
    }

    @Override
    protected void onTextChanged (CharSequence text, int start, int before, int after) {
        super.onTextChanged (text, start, before, after);
        fit (getWidth ());
    }

    private void fit (int width) {
        int room = width - getPaddingLeft () - getPaddingRight ();
        if (room <= 0) {
            return;
        }
        getPaint ().setTextSize (mMaxSize);
        float textWidth = getPaint ().measureText (getText ().toString ());
        // text width grows in step with text size
        float size = textWidth > room ? mMaxSize * room / textWidth : mMaxSize;
        setTextSize (TypedValue.COMPLEX_UNIT_PX, size);
    }
}
