/*
 * Robolectric tests of startup. They check clip loading, timer timing, the consent choices and the
 * ad extras each one produces, the rate dialog, saving and reloading preferences, analytics, and
 * hexToFloat. The tests seed SharedPreferences before start to select which dialog appears.
 */
package com.privanex.wolfsounds;

import static com.privanex.wolfsounds.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

	@Test
	public void startLoadsTheClipsShowsTheMainMenuSceneThenTheMenuAfterTheTimer() {
		// Consent 1 plus alertShown means no startup dialog interferes.
		preferences().edit().putInt("consentMode", 1).putBoolean("alertShown", true).commit();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(activity.mEngine.getScene() instanceof MainMenuScene);
		assertNotNull(activity.soundClip1);
		assertNotNull(activity.soundClip28);
		// After 2 s the timer has not fired. After 2 s more, loading has run: the engine scene is
		// gameScene while currentSceneName still reads mainMenuScene and the play button is
		// visible.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue(activity.mEngine.getScene() instanceof MainMenuScene);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		waitFor(() -> activity.mEngine.getScene() == activity.gameScene);
		assertEquals("mainMenuScene", activity.currentSceneName);
		assertTrue(activity.playButtonSprite.isVisible());
	}

	@Test
	public void eachConsentChoiceSetsItsModeRecordsItAndLoadsAdsWithItsExtras() {
		// Each row holds the button label, the expected mode, and then every extra the ad requests
		// must carry.
		String[][] choices = { { "I accept", "1", "max_ad_content_rating=G" },
				{ "I am under the age of consent", "3", "max_ad_content_rating=G", "npa=1", "tag_for_under_age_of_consent=true" },
				{ "I don't want personalized ads", "2", "max_ad_content_rating=G", "npa=1" } };
		Calendar now = Calendar.getInstance();
		// The expected date is day.month.year without zero padding, as it appears in the stored
		// consentResult.
		String date = now.get(Calendar.DAY_OF_MONTH) + "." + (now.get(Calendar.MONTH) + 1) + "." + now.get(Calendar.YEAR);
		for (String[] choice : choices) {
			preferences().edit().clear().commit();
			MainActivity activity = start().get();
			// No banner request is made before a consent choice.
			assertNull(lastLog("AdMob banner"));
			click(choice[0]);
			int mode = Integer.parseInt(choice[1]);
			assertEquals(mode, activity.consentMode);
			assertEquals(mode, preferences().getInt("consentMode", 0));
			assertFalse(dialog().isShowing());
			assertTrue(preferences().getString("consentResult", "").contains(" Consent_options: I accept / I am under the age of consent"
					+ " / I don't want personalized ads Chosen_option: " + choice[0] + " Date_of_choice_dd.mm.yyyy: " + date + " Time_of_choice: "));
			for (String ad : new String[] { "AdMob interstitial", "AdMob banner" }) {
				String extras = lastLog(ad);
				// Counting '=' rejects unexpected extras. For example,
				// "Bundle[{max_ad_content_rating=G, npa=1}]" splits into 3 parts, giving 2, which
				// is 4 - 2 for the row of four.
				assertEquals(extras, choice.length - 2, extras.split("=").length - 1);
				for (int i = 2; i < choice.length; i++) assertTrue(extras, extras.contains(choice[i]));
			}
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(View.VISIBLE, activity.adBannerView.getVisibility());
			// Clearing the log keeps lastLog in the next round from seeing this round's requests.
			ShadowLog.clear();
		}
	}

	@Test
	public void rateDialogRateSavesFeedbackOpensTheStoreAndClosesToTheMenu() {
		preferences().edit().putInt("consentMode", 1).commit();
		MainActivity activity = start().get();
		installHandler(activity, "market");
		assertTrue(dialogText().contains("Rate this app"));
		// showRateDialog named the scene before the preloaded menu came up behind the dialog.
		activity.currentSceneName = "alertDialogScene";
		click("Rate");
		assertTrue(preferences().getBoolean("feedbackShown", false));
		assertEquals("market://details?id=com.exampledev.wolfsounds", startedUri(activity));
		assertEquals("mainMenuScene", activity.currentSceneName);
	}

	@Test
	public void preferencesAreSavedByTheDialogsAndOnDestroyAndReadBackAtTheNextStart() {
		preferences().edit().putInt("consentMode", 1).commit();
		ActivityController<MainActivity> controller = start();
		MainActivity activity = controller.get();
		// Later sets alertShown and raises alertShowen to 1 at once.
		click("Later");
		assertTrue(preferences().getBoolean("alertShown", false));
		assertEquals(1, preferences().getInt("alertShowen", 0));
		installHandler(activity, "market");
		tap(activity, RATE);
		// feedbackShown from the RATE tap is only in memory until onDestroy saves it.
		assertFalse(preferences().getBoolean("feedbackShown", false));
		controller.pause().stop().destroy();
		assertTrue(preferences().getBoolean("feedbackShown", false));
		MainActivity next = start().get();
		assertTrue(next.alertShown && next.feedbackShown);
		assertEquals(1, next.alertShowCount);
		assertEquals(1, next.consentMode);
		assertFalse(dialog().isShowing());
	}

	@Test
	public void analyticsReportsStartAndStopAndSendsEventsWithTheScreenName() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		// Start and stop are logged with the activity name. The event hit must carry the screen
		// name, category, action, label and tracking id.
		assertEquals("start MainActivity", lastLog("start"));
		controller.get().sendAnalyticsEvent("play", "howl");
		String hit = lastLog("hit");
		for (String field : new String[] { "&cd=Wolf sounds", "&ec=Wolf sounds", "&ea=play", "&el=howl", "&tid=YOUR_ANALYTICS_TRACKING_ID" }) {
			assertTrue(hit, hit.contains(field));
		}
		controller.pause().stop();
		assertEquals("stop MainActivity", lastLog("stop"));
	}

	@Test
	public void hexToFloatScalesAHexByteToOne() {
		// The hex pair is scaled by 255: "ff" gives 255 / 255 = 1.0, and "80" gives 128 / 255 ≈
		// 0.502.
		assertEquals(1.0f, MainActivity.hexToFloat("ff"), 0f);
		assertEquals(0.502f, MainActivity.hexToFloat("80"), 0.001f);
	}

}
