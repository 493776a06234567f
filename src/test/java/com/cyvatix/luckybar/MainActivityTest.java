/*
 * Robolectric tests that build MainActivity in a field initializer, so each test method gets a
 * fresh activity, and then drive its banner, timer and LED through their package-visible fields.
 * The tap helper forces the shown promo index, clicks the banner button and returns the data URI
 * of the intent that the click started.
 */
package com.cyvatix.luckybar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	String tap(int tag) {
		activity.myPoBanner.currentTag = tag;
		activity.myPoBanner.btnAds.performClick();
		return shadowOf(activity).getNextStartedActivity().getDataString();
	}

	@Test
	public void startShowsBannerAndLedAndTimerMovesThemOn() {
		assertTrue(activity.myPoBanner.btnAds.isShown());
		assertTrue(activity.led.isShown());
		// Setting index 4 before the first 3-second tick checks that the banner wraps round to
		// index 0 and shows that promo's drawable.
		activity.myPoBanner.currentTag = 4;
		shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(0, activity.myPoBanner.currentTag);
		assertEquals(R.drawable.potaixiu, shadowOf(activity.myPoBanner.btnAds.getBackground()).getCreatedFromResId());
		assertTrue(activity.led.getAnimation().hasStarted());
	}

	@Test
	public void tapOpensStoreListingOfShownPromo() {
		assertEquals("market://details?id=com.example.baucua", tap(1));
		assertEquals("market://details?id=com.example.opvnsheild", tap(4));
		// With activity checking on and only an https viewer registered, the test expects tag 0 to
		// fall back from a market link to the Play Store web address.
		shadowOf(activity.getApplication()).checkActivities(true);
		ComponentName web = new ComponentName("web", "web.Browser");
		IntentFilter https = new IntentFilter(Intent.ACTION_VIEW);
		https.addDataScheme("https");
		https.addCategory(Intent.CATEGORY_DEFAULT);
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(web);
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(web, https);
		assertEquals("https://play.google.com/store/apps/details?id=com.example.taixiu", tap(0));
	}

	@Test
	public void ledTurnsOffBlinksAndTurnsOn() {
		LED led = activity.led;
		led.TurnOFF();
		assertEquals(0f, led.getAlpha(), 0);
		led.animationRun();
		assertEquals(1f, led.getAlpha(), 0);
		Animation fade = led.getAnimation();
		assertEquals(1000, fade.getDuration());
		Transformation t = new Transformation();
		// Pinning the start time at 0 lets the fade be sampled at its ends: opaque at 0 ms and
		// transparent at 1000 ms.
		fade.setStartTime(0);
		fade.getTransformation(0, t);
		assertEquals(1f, t.getAlpha(), 0);
		fade.getTransformation(1000, t);
		assertEquals(0f, t.getAlpha(), 0);
		assertTrue(fade.getFillAfter());
		led.TurnON();
		assertNull(led.getAnimation());
		assertEquals(1f, led.getAlpha(), 0);
	}
}
