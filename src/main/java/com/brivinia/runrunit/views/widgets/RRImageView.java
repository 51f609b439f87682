package com.brivinia.runrunit.views.widgets;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Icon of a task row; startPlaying animates the "working on it" icon: an animated drawable runs,
 * any other one pulses. The animation stops when the view leaves the window.
 */
public class RRImageView extends AppCompatImageView {

    private ObjectAnimator pulse;

    public RRImageView(Context context) {
        super(context);
    }

    public RRImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RRImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startPlaying() {
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
            return;
        }
        if (pulse == null) {
            pulse = ObjectAnimator.ofFloat(this, ALPHA, 1f, 0.3f);
            pulse.setDuration(800);
            pulse.setRepeatMode(ValueAnimator.REVERSE);
            pulse.setRepeatCount(ValueAnimator.INFINITE);
        }
        if (!pulse.isStarted()) {
            pulse.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (pulse != null) {
            pulse.cancel();
            setAlpha(1f);
        }
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        super.onDetachedFromWindow();
    }
}
