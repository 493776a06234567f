/*
 * Places a full-width, 150-pixel banner and a centred 48-pixel LED in one layout, then drives both
 * from a main-thread Handler loop that starts 3 seconds after creation and ends in onDestroy.
 */
package com.cyvatix.luckybar;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;

public class MainActivity extends Activity {
	
	MyPoBanner myPoBanner;
	LED led;
	final Handler handler = new Handler();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RelativeLayout layout = new RelativeLayout(this);
		myPoBanner = new MyPoBanner(this);
		myPoBanner.initWithSize(RelativeLayout.LayoutParams.MATCH_PARENT, 150);
		layout.addView(myPoBanner);
		led = new LED(this);
		RelativeLayout.LayoutParams ledFrame = new RelativeLayout.LayoutParams(48, 48);
		ledFrame.addRule(RelativeLayout.CENTER_IN_PARENT);
		layout.addView(led, ledFrame);
		setContentView(layout);
		// Every 3 seconds the next promo shows and the LED blinks.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				myPoBanner.updateBanner();
				led.animationRun();
				// Reposting this Runnable keeps the 3-second cycle going.
				handler.postDelayed(this, 3000);
			}
		}, 3000);
	}
	
	@Override
	protected void onDestroy() {
		// A null token drops every pending post, which ends the loop.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
