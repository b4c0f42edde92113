/*
 * Robolectric tests of the banner flow: AdActivity runs first, finishes and starts MyPeroid, whose
 * ad_layout then holds one banner. AdActivity's static instance and adView carry state from one
 * activity to the next. The cases cover the AdMob default, a Facebook banner outside China when
 * its app is installed, AdMob in zh-rCN, a hidden layout at API level 8, and destroy.
 */
package com.elvavel.MaybeBaby;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	@Before
	public void reset() {
		// The static banner outlives activities, so a view left from an earlier test could pass
		// the assertSame checks.
		AdActivity.instance = null;
		AdActivity.adView = null;
	}

	/**
	 * Checks that AdActivity finished and chose MyPeroid next, then starts MyPeroid with that same
	 * intent.
	 */
	ActivityController<MyPeroid> start() {
		AdActivity ad = Robolectric.buildActivity(AdActivity.class).setup().get();
		Intent next = shadowOf(ad).getNextStartedActivity();
		assertTrue(ad.isFinishing());
		assertEquals(MyPeroid.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(MyPeroid.class, next).setup();
	}

	TextView banner(MyPeroid screen) {
		ViewGroup adLayout = screen.findViewById(R.id.ad_layout);
		// Exactly one child, so a banner added twice fails here.
		assertEquals(1, adLayout.getChildCount());
		return (TextView) adLayout.getChildAt(0);
	}

	void installFacebook() {
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPackage("com.facebook.katana");
	}

	// The start command runs this.
	@Test
	public void launch() {
		TextView banner = banner(start().get());
		System.out.println("MyPeroid shows " + banner.getText());
		// The very same object, so MyPeroid shows AdActivity's view rather than its own.
		assertSame(AdActivity.adView, banner);
		assertSame(AdSize.SMART_BANNER, AdActivity.adView.adSize);
		assertEquals("ca-app-pub-0000000000000000/0000000000", AdActivity.adView.adUnitId);
	}

	@Test
	public void resumeWithoutAdActivityRestartsItThenShowsBannerOnce() {
		ActivityController<MyPeroid> controller = Robolectric.buildActivity(MyPeroid.class).setup();
		assertEquals(0, ((ViewGroup) controller.get().findViewById(R.id.ad_layout)).getChildCount());
		// An AdActivity started from MyPeroid finishes without starting MyPeroid again.
		AdActivity ad = Robolectric.buildActivity(AdActivity.class, shadowOf(controller.get()).getNextStartedActivity()).setup().get();
		assertTrue(ad.isFinishing());
		assertNull(shadowOf(ad).getNextStartedActivity());
		assertSame(AdActivity.adView, AdActivity.getAdView());
		controller.pause().resume();
		assertSame(AdActivity.adView, banner(controller.get()));
		ShadowLog.clear();
		controller.pause().resume();
		// A second resume logs nothing under checkAd, so the banner is attached only once.
		assertTrue(ShadowLog.getLogsForTag("checkAd").isEmpty());
	}

	@Test
	public void oldSdkHidesAdLayout() {
		// The finally restores the real level because a changed static field would leak into later
		// tests.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 8);
		try {
			assertEquals(View.GONE, start().get().findViewById(R.id.ad_layout).getVisibility());
			assertNull(AdActivity.adView);
		} finally {
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", RuntimeEnvironment.getApiLevel());
		}
	}

	@Test
	@Config(qualifiers = "zh-rCN")
	public void chinaGetsAdMobEvenWithFacebookApp() {
		installFacebook();
		assertSame(banner(start().get()), AdActivity.adView);
	}

	@Test
	public void facebookBannerOutsideChinaFallsBackToAdMobOnErrorAndDestroyEndsBoth() {
		installFacebook();
		ActivityController<MyPeroid> controller = start();
		MyPeroid screen = controller.get();
		assertEquals("Facebook 997171870296671_1011585918855266", banner(screen).getText().toString());
		// The listener is called directly because the stub only ever reports success.
		new AdLoadListener(screen).onError(screen.facebookAdView, null);
		assertSame(AdActivity.adView, banner(screen));
		controller.destroy();
		assertTrue(screen.facebookAdView.destroyed && screen.adView.destroyed);
		// After destroy, getAdView still gives an undestroyed banner.
		assertFalse(AdActivity.getAdView().destroyed);
	}
}
