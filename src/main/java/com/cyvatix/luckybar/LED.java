/*
 * Image view showing the led drawable, set fully visible or invisible, or flashed once by a
 * one-second fade from opaque to transparent.
 */
package com.cyvatix.luckybar;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

public class LED extends ImageView {

    public LED(Context context) {
        super(context);
        setBackgroundResource(R.drawable.led);
    }

    public void animationRun() {
        TurnON();
        AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(1000); //You can manage the blinking time with this parameter
        anim.setStartOffset(0);
        // Keeps the faded end state, so the LED stays dark until TurnON clears it.
        anim.setFillAfter(true);
        this.startAnimation(anim);

    }

    public void TurnON() {
        this.clearAnimation();
        setAlpha(1.0f);
    }

    public void TurnOFF() {
        setAlpha(0.0f);
    }
}
