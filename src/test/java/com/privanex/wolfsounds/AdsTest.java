/*
 * Robolectric tests of the ad chain, which tries AdMob, then Facebook, then the house promo scene,
 * then AppBrain. They also cover the listener callbacks that reload ads and leave the loading
 * scene, the no-network path, the banner fallback, and pausing. Ad activity is checked by counting
 * log lines that end in " shown" or " load". Each test starts from the menu with a consent mode
 * passed to startInMenu.
 */
package com.privanex.wolfsounds;

import static com.privanex.wolfsounds.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	@Test
	public void interstitialsComeFromAdMobThenFacebookThenTheHousePromoThenAppBrain() {
		MainActivity activity = startInMenu(1);
		// interstitialAd has the Facebook InterstitialAd type, so this waits until a Facebook ad
		// is ready for the second showInterstitial call.
		waitFor(() -> activity.interstitialAd != null && activity.interstitialAd.isAdLoaded());
		activity.showInterstitial();
		assertEquals(1, countLogs("YOUR_ADMOB_INTERSTITIAL_UNIT_ID shown"));
		// Showing an ad from the menu leaves currentSceneName unchanged.
		assertEquals("mainMenuScene", activity.currentSceneName);
		// AdMob reloads after closing, so the next ad is Facebook's.
		activity.showInterstitial();
		assertEquals(1, countLogs("YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID shown"));
		activity.showInterstitial();
		assertSame(activity.promoScene, activity.mEngine.getScene());
		// With the house promo cleared, the fourth call has only AppBrain left.
		activity.promoInterstitial = null;
		activity.showInterstitial();
		assertEquals(1, countLogs("AppBrain interstitial shown"));
	}

	@Test
	public void adListenersReloadFallBackAndLeaveTheLoadingSceneForTheGame() {
		MainActivity activity = startInMenu(1);
		// This fakes the loading scene, which a close callback must replace with gameScene;
		// launchCount 5 lets the test see it reset to 0.
		activity.currentSceneName = "loadingInGameScene";
		activity.launchCount = 5;
		new AdMobListener(activity).onAdClosed();
		assertEquals("gameScene", activity.currentSceneName);
		assertEquals(0, activity.launchCount);
		// With consent mode 1 the reload request carries only max_ad_content_rating=G.
		assertTrue(lastLog("AdMob interstitial").endsWith("load Bundle[{max_ad_content_rating=G}]"));
		activity.currentSceneName = "loadingInGameScene";
		int facebookLoads = countLogs("PLACEMENT_ID load");
		new FacebookInterstitialListener(activity).onInterstitialDismissed(null);
		assertEquals("gameScene", activity.currentSceneName);
		assertEquals(facebookLoads + 1, countLogs("PLACEMENT_ID load"));
		activity.currentSceneName = "loadingInGameScene";
		activity.launchCount = 5;
		new AppBrainAdListener(activity).a();
		assertEquals("gameScene", activity.currentSceneName);
		assertEquals(0, activity.launchCount);
		InterstitialAd before = activity.interstitialAd;
		// An AdMob load failure with code 3 replaces the Facebook interstitialAd with a new
		// instance. A Facebook "No fill" error then falls back to the promo scene.
		new AdMobListener(activity).onAdFailedToLoad(3);
		assertNotSame(before, activity.interstitialAd);
		new FacebookInterstitialListener(activity).onError(activity.interstitialAd, new AdError(1001, "No fill"));
		assertSame(activity.promoScene, activity.mEngine.getScene());
	}

	@Test
	public void theLoadingThreadGoesOnToTheGameAfterTheHousePromo() {
		// Mode 0 is used here, and the three waits require the scenes to come in order: splash,
		// then house promo, then game.
		MainActivity activity = startInMenu(0);
		tap(activity, PLAY);
		waitFor(() -> activity.mEngine.getScene() == activity.splashScene);
		waitFor(() -> activity.mEngine.getScene() == activity.promoScene);
		waitFor(() -> activity.mEngine.getScene() == activity.gameScene);
		assertEquals("gameScene", activity.currentSceneName);
	}

	@Test
	public void withoutANetworkPlayGoesToTheGameWithoutTheLoadingScene() throws Exception {
		MainActivity activity = startInMenu(1);
		// A null active network makes Play skip ads; the sleep lets background work finish and
		// idle() runs the posted UI tasks.
		shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		tap(activity, PLAY);
		Thread.sleep(1000);
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(activity.gameScene, activity.mEngine.getScene());
		// Zero children shows SplashScene.prepare never ran.
		assertEquals(0, activity.splashScene.getChildCount());
	}

	@Test
	public void theBannerShowsOnceLoadedAndAFailureFallsBackToFacebook() {
		MainActivity activity = startInMenu(1);
		assertEquals(View.VISIBLE, activity.adBannerView.getVisibility());
		// After the AdMob banner fails, the Facebook banner is placed in adContainer while still
		// invisible, and it turns visible once the main looper runs.
		new AdMobBannerListener(activity, 1f).onAdFailedToLoad(3);
		assertSame(activity.adContainer, activity.bannerAdView.getParent());
		assertEquals(View.INVISIBLE, activity.bannerAdView.getVisibility());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, activity.bannerAdView.getVisibility());
	}

	@Test
	public void pauseMutesAndHoldsBackInterstitialsUntilResume() {
		// consentMode 1 with alertShown true means StartupTimerCallback.run opens no dialog.
		preferences().edit().putInt("consentMode", 1).putBoolean("alertShown", true).commit();
		ActivityController<MainActivity> controller = start();
		MainActivity activity = controller.get();
		enterGame(activity);
		int adsShown = countLogs(" shown");
		// While paused, the master volume is 0 and showInterstitial shows nothing; resume restores
		// volume 1 and the next call shows one ad.
		controller.pause();
		assertEquals(0f, activity.getSoundManager().getMasterVolume(), 0f);
		activity.showInterstitial();
		assertEquals(adsShown, countLogs(" shown"));
		controller.resume();
		assertEquals(1f, activity.getSoundManager().getMasterVolume(), 0f);
		activity.showInterstitial();
		assertEquals(adsShown + 1, countLogs(" shown"));
	}

}
