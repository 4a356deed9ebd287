/*
 * Robolectric tests of the menu and game touch layout. They cover the 30-second gate on the Play
 * ad, the 28-cell sound grid, back-button handling per scene, and the outbound intents from the
 * social, rate, share, more-games, consent-settings and cross-promo buttons. Taps are given in
 * scene coordinates, and startedUri reads the last intent the activity started. installHandler
 * makes an intent scheme resolvable, which is what lets store and web buttons open anything at
 * all.
 */
package com.privanex.wolfsounds;

import static com.privanex.wolfsounds.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * Log line counted as one AdMob interstitial shown.
	 */
	private static final String AD_SHOWN = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID shown";

	@Test
	public void playGoesThroughTheLoadingSceneAndAnAdToTheGameOnceIn30Seconds() throws Exception {
		MainActivity activity = startInMenu(1);
		tap(activity, PLAY);
		// lastAdTime is set when an ad is shown, so a positive value means Play's ad has run.
		waitFor(() -> activity.lastAdTime > 0);
		// Two children, background and coin, show that SplashScene.prepare ran.
		assertEquals(2, activity.splashScene.getChildCount());
		assertSame(activity.gameScene, activity.mEngine.getScene());
		assertEquals("gameScene", activity.currentSceneName);
		// Play's own ad, then the loading scene's.
		assertEquals(2, countLogs(AD_SHOWN));
		// Within 30 s of that ad, Play goes straight to the game.
		long adTime = activity.lastAdTime;
		// Back in the menu within 30 s, Play must not show an ad, so lastAdTime stays equal to
		// adTime.
		activity.showMainMenuOnUiThread();
		tap(activity, PLAY);
		Thread.sleep(1000);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(adTime, activity.lastAdTime);
		assertSame(activity.gameScene, activity.mEngine.getScene());
		// 31 s after it, Play goes through the loading scene again.
		activity.lastAdTime -= 31000;
		activity.showMainMenuOnUiThread();
		tap(activity, PLAY);
		waitFor(() -> activity.lastAdTime > adTime);
	}

	@Test
	public void eachGridCellPlaysItsClip() {
		MainActivity activity = startInMenu(1);
		enterGame(activity);
		for (int n = 0; n < 28; n++) {
			// The grid has 4 columns, 120 wide, and 7 rows of 800 / 7 ≈ 114.3; taps land at cell
			// centres. For n = 5: column 1, row 1, giving x = 180 and y ≈ 171.3, and the cell
			// plays mfx/6.mp3.
			tap(activity, n % 4 * 120 + 60, n / 4 * 800 / 7f + 57);
			assertEquals("play mfx/" + (n + 1) + ".mp3 volume 1.0", lastLog("play"));
		}
	}

	@Test
	public void theMenuDimsTheGridAndTakesItsTouchesUntilPlayHidesIt() {
		MainActivity activity = startInMenu(1);
		AnimatedSprite cell = activity.soundButtons.get(0);
		// In the menu the grid is dimmed to alpha 0.1. A tap on cell 7 at (420, 171) plays nothing
		// because the menu takes the touch.
		assertEquals(0.1f, cell.getAlpha(), 0f);
		tap(activity, 420, 171);
		assertNull(lastLog("play"));
		enterGame(activity);
		assertEquals(1f, cell.getAlpha(), 0f);
		// Once in the game, the exit button is hidden and the FACEBOOK point falls on grid cell
		// 24, which plays mfx/25.mp3 and starts no intent.
		assertFalse(activity.exitSprite.isVisible());
		tap(activity, FACEBOOK);
		assertEquals("play mfx/25.mp3 volume 1.0", lastLog("play"));
		assertNull(startedUri(activity));
	}

	@Test
	public void backPausesAndResumesTheGameIgnoresOtherScenesAndLeavesFromTheMenu() {
		MainActivity activity = startInMenu(1);
		enterGame(activity);
		// In the game, Back shows a ContinueScene and mutes; Back again resumes and restores
		// volume.
		activity.onBackPressed();
		assertTrue(activity.mEngine.getScene() instanceof ContinueScene);
		assertEquals(0f, activity.getSoundManager().getMasterVolume(), 0f);
		activity.onBackPressed();
		assertSame(activity.gameScene, activity.mEngine.getScene());
		assertEquals(1f, activity.getSoundManager().getMasterVolume(), 0f);
		// During the loading scene Back does nothing, while from the main menu it finishes the
		// activity.
		activity.currentSceneName = "loadingInGameScene";
		activity.onBackPressed();
		assertSame(activity.gameScene, activity.mEngine.getScene());
		assertFalse(activity.isFinishing());
		activity.showMainMenuOnUiThread();
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void moreGamesSearchesTheStoreForThePublisherWhenAStoreAppHandlesIt() {
		MainActivity activity = startInMenu(1);
		// With no store app installed, More Games starts nothing.
		tap(activity, MORE_GAMES);
		assertNull(startedUri(activity));
		installHandler(activity, "market");
		// The 240-wide button is centred; the menu right of it opens nothing.
		tap(activity, 420, 340);
		assertNull(startedUri(activity));
		tap(activity, MORE_GAMES);
		assertEquals("market://search?q=pub:Exampledev", startedUri(activity));
	}

	@Test
	public void facebookIconOpensTheLinkThatTheInstalledAppTakes() {
		MainActivity activity = startInMenu(1);
		tap(activity, FACEBOOK);
		// Without the Facebook app the web page opens; versionCode 3002849 gives the profile form
		// and 3002850 gives the facewebmodal form, so the switch lies between those two codes.
		assertEquals("https://www.facebook.com/pages/Exampledev/100000000000000", startedUri(activity));
		PackageInfo facebook = new PackageInfo();
		facebook.packageName = "com.facebook.katana";
		facebook.versionCode = 3002849;
		shadowOf(activity.getPackageManager()).installPackage(facebook);
		tap(activity, FACEBOOK);
		assertEquals("fb://profile/100000000000000", startedUri(activity));
		facebook.versionCode = 3002850;
		shadowOf(activity.getPackageManager()).installPackage(facebook);
		tap(activity, FACEBOOK);
		assertEquals("fb://facewebmodal/f?href=https://www.facebook.com/pages/Exampledev/100000000000000", startedUri(activity));
	}

	@Test
	public void vkIconOpensTheVkPage() {
		MainActivity activity = startInMenu(1);
		tap(activity, VK);
		assertEquals("http://vk.com/exampledev", startedUri(activity));
	}

	@Test
	public void rateIconOpensTheStorePageAndMarksFeedbackOnlyWhenItOpened() {
		MainActivity activity = startInMenu(1);
		// feedbackShown becomes true only when the store intent could actually be started.
		tap(activity, RATE);
		assertFalse(activity.feedbackShown);
		installHandler(activity, "market");
		tap(activity, RATE);
		assertEquals("market://details?id=com.exampledev.wolfsounds", startedUri(activity));
		assertTrue(activity.feedbackShown);
	}

	@Test
	public void shareOpensAChooserWithTheTextAndBackFromItShowsTheMenu() {
		MainActivity activity = startInMenu(1);
		tap(activity, SHARE);
		// Share switches to alertDialogScene, and a cancelled chooser result brings the main menu
		// back.
		assertEquals("alertDialogScene", activity.currentSceneName);
		ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
		Intent send = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(activity.getString(R.string.shareone) + "\nhttps://play.google.com/store/apps/details?id=com.exampledev.wolfsounds"
				+ "&referrer=utm_source%3Dapps%26utm_term%3Dwolf_sounds%26utm_campaign%3Dshared", send.getStringExtra(Intent.EXTRA_TEXT));
		shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("mainMenuScene", activity.currentSceneName);
	}

	@Test
	public void consentSettingsWithdrawConsentAndGiveItAgain() {
		MainActivity activity = startInMenu(1);
		tap(activity, SETTINGS);
		waitFor(() -> dialog() != null && dialog().isShowing());
		assertTrue(dialogText().contains("Ads status: personalized"));
		click("Withdraw Consent");
		assertFalse(dialog().isShowing());
		assertEquals(2, preferences().getInt("consentMode", 0));
		assertTrue(preferences().getString("consentResult", "").contains("Chosen_option: I don't want personalized ads"));
		assertEquals("mainMenuScene", activity.currentSceneName);
		tap(activity, SETTINGS);
		waitFor(() -> dialog().isShowing());
		assertTrue(dialogText().contains("Ads status: non-personalized"));
		click("Give Consent");
		assertTrue(dialogText().contains("I accept"));
		click("I accept");
		assertEquals(1, activity.consentMode);
	}

	@Test
	public void consentSettingsOpenThePolicyAndTheEulaAndOkSavesAndShowsTheMenu() {
		MainActivity activity = startInMenu(1);
		installHandler(activity, "https");
		tap(activity, SETTINGS);
		waitFor(() -> dialog() != null && dialog().isShowing());
		assertEquals("alertDialogScene", activity.currentSceneName);
		click("Privacy Policy");
		assertEquals("https://www.example.com/exampledev/privacy-policy", startedUri(activity));
		click("EULA");
		assertEquals("https://www.example.com/exampledev/eula", startedUri(activity));
		// Clearing preferences first proves that OK writes consentMode 1 itself.
		preferences().edit().clear().commit();
		click("OK");
		assertEquals(1, preferences().getInt("consentMode", 0));
		assertEquals("mainMenuScene", activity.currentSceneName);
	}

	@Test
	public void crossPromoCellsOpenTheirStorePagesAndTheColumnPastTheGridNothing() {
		String[] apps = { "crazysounds", "mousesounds", "dolphinsounds", "crocodilesounds", "whistle", "catsounds", "weaponsounds",
				"sheepsounds", "zebrasounds", "spacesong", "dogsounds", "frogsounds", "cowsounds", "elephantsounds", "sonicstunner" };
		MainActivity activity = startInMenu(1);
		installHandler(activity, "market");
		for (int cell = 0; cell < 15; cell++) {
			// The promo grid has 5 columns and 3 rows of 80-pixel cells from (65, 555), and the
			// tap is at each centre. For cell 7: column 2, row 1, giving x = 65 + 160 + 40 = 265
			// and y = 555 + 80 + 40 = 675.
			tap(activity, 65 + cell % 5 * 80 + 40, 555 + cell / 5 * 80 + 40);
			assertEquals("market://details?id=com.exampledev." + apps[cell]
					+ "&referrer=utm_source%3Dapps%26utm_term%3Dwolf_sounds%26utm_campaign%3Ddirect", startedUri(activity));
		}
		// x = 470 is past the grid's right edge at 65 + 5 * 80 = 465.
		tap(activity, 470, 600);
		assertNull(startedUri(activity));
	}

	@Test
	public void exitShowsThePromoSceneWithAnAdAndBackThereLeaves() {
		MainActivity activity = startInMenu(1);
		installHandler(activity, "market");
		// The exit button sits below the screen; only a touch past the bottom edge reaches it.
		tap(activity, 300, 5950);
		assertSame(activity.promoScene, activity.mEngine.getScene());
		assertEquals(1, countLogs(AD_SHOWN));
		// On the promo scene, (170, 90) opens the sheepsounds store page, and Back from there
		// finishes the activity.
		tap(activity, 170, 90);
		assertTrue(startedUri(activity).startsWith("market://details?id=com.exampledev.sheepsounds&"));
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

}
