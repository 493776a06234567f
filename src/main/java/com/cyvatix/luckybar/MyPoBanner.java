/*
 * Banner layout holding one full-size image button that cycles through five promotion images and,
 * on tap, opens the store page of the matching package. initWithSize must run first, since it
 * creates the button that updateBanner draws on; it picks a random start index and advances it
 * once. currentTag links the shown image to the package opened on click.
 */
package com.cyvatix.luckybar;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import java.util.Random;

public class MyPoBanner extends RelativeLayout {
	
	ImageButton btnAds;
	final Context myContext;
	MyPoBanner myPoBanner;
	int currentTag;
	
	public MyPoBanner(Context context) {
		super(context);
		myContext = context;
		myPoBanner = this;
	}
	
	public void initWithSize(int w, int h) {
		
		btnAds = new ImageButton(myContext);
		RelativeLayout.LayoutParams btnAdsframe = new RelativeLayout.LayoutParams(w, h);
		myPoBanner.addView(btnAds, btnAdsframe);
		btnAds.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Kept only when currentTag is outside 0 to 4.
				String appPackageName = myContext.getPackageName(); // getPackageName() from Context or Activity object
				switch (currentTag) {
				case 0:
					appPackageName = "com.example.taixiu";
					break;
				case 1:
					appPackageName = "com.example.baucua";
					break;	
				case 2:
					appPackageName = "com.example.bar77slot";
					break;
				case 3:
					appPackageName = "com.example.xocdia2017";
					break;
				case 4:
					appPackageName = "com.example.opvnsheild";
					break;
				default:
					break;
				}
				
				try {
				    // The market scheme opens the store app; if no activity handles it, the same
				    // details page is opened over https.
				    myContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
				} catch (ActivityNotFoundException anfe) {
					myContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
				}
			}
		});
		
		currentTag = new Random().nextInt(5);
		updateBanner();
	}
	
	
	
	public void updateBanner()
	{
		// Example: a random start of 4 becomes (4+1)%5 = 0, showing potaixiu and tying clicks to
		// com.example.taixiu.
		currentTag = (currentTag + 1)%5;
		switch (currentTag) {
		case 0:
			btnAds.setBackgroundResource(R.drawable.potaixiu);
			break;
		case 1:
			btnAds.setBackgroundResource(R.drawable.pobaucua);
			break;	
		case 2:
			btnAds.setBackgroundResource(R.drawable.pobar77);
			break;
		case 3:
			btnAds.setBackgroundResource(R.drawable.poxocdia);
			break;
		case 4:
			btnAds.setBackgroundResource(R.drawable.poovpn);
			break;
		default:
			break;
		}
		
	}
	
}
