/*
 * Helpers for Robolectric tests of MainActivity. start builds the activity, advances the paused
 * main looper four seconds, then polls until the engine shows gameScene. tap scales a point in 480
 * by 800 camera space to pixels of adContainer's first child and dispatches a touch-down. The
 * other helpers read results back from the log, from the next started intent, and from the latest
 * dialog's views, which collect walks depth first and can also click.
 */
package com.privanex.wolfsounds;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

/** Starts the app, taps the render view in camera coordinates and reads what it did. */
final class TestSupport {

	/**
	 * Points in 480 by 800 camera space that tap scales to view pixels; PLAY at 240, 450 lands at
	 * 540, 1080 on a 1080 by 1920 view.
	 */
	static final float[] PLAY = { 240, 450 }, MORE_GAMES = { 300, 340 }, FACEBOOK = { 30, 765 }, VK = { 30, 710 },
			RATE = { 30, 655 }, SHARE = { 30, 600 }, SETTINGS = { 30, 545 };

	static SharedPreferences preferences() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", Context.MODE_PRIVATE);
	}

	/** A returning user with the given consent mode who has already seen the rate dialog. */
	static MainActivity startInMenu(int consentMode) {
		// commit() finishes the write before start() builds the activity.
		preferences().edit().putInt("consentMode", consentMode).putBoolean("alertShown", true).commit();
		return start().get();
	}

	/** Builds MainActivity, runs the startup timer and waits for the main menu over the game scene. */
	static ActivityController<MainActivity> start() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		// Runs every main-looper task due in the next four seconds of the looper's clock, so
		// delayed posts can fire.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		waitFor(() -> activity.gameScene != null && activity.mEngine.getScene() == activity.gameScene);
		return controller;
	}

	/** Runs the main looper while the app's own threads work, until the condition holds. */
	static void waitFor(BooleanSupplier condition) {
		// At most 400 rounds of 20 ms, about eight seconds; idle() runs only tasks already due,
		// and the sleep gives other threads time.
		for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		assertTrue(condition.getAsBoolean());
	}

	static void tap(MainActivity activity, float... cameraPoint) {
		View view = activity.adContainer.getChildAt(0);
		// Scales by the view's size over 480 and 800; a view not yet laid out, of width and height
		// 0, gets every tap at 0, 0.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
				cameraPoint[0] * view.getWidth() / 480f, cameraPoint[1] * view.getHeight() / 800f, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Hides the menu by Play with an ad shown just now, so the game comes without the loading scene. */
	static void enterGame(MainActivity activity) {
		activity.lastAdTime = System.currentTimeMillis();
		tap(activity, PLAY);
	}

	static String lastLog(String prefix) {
		String last = null;
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.msg.startsWith(prefix)) last = item.msg;
		}
		return last;
	}

	static int countLogs(String suffix) {
		int count = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.msg.endsWith(suffix)) count++;
		}
		return count;
	}

	static String startedUri(MainActivity activity) {
		// Each call takes the next started intent, so a second call returns the one after it, or
		// null.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getDataString();
	}

	/** Installs an app that views links of the scheme, such as a store app for market links. */
	static void installHandler(MainActivity activity, String scheme) {
		// The component is fixed, so handlers for several schemes become filters on the same
		// activity.
		ComponentName handler = new ComponentName("org.example.viewer", "org.example.viewer.Main");
		ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
		packageManager.addActivityIfNotPresent(handler);
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		// Without CATEGORY_DEFAULT the filter does not match implicit intents sent through
		// startActivity.
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme(scheme);
		packageManager.addIntentFilterForActivity(handler, filter);
	}

	static Dialog dialog() {
		return ShadowDialog.getLatestDialog();
	}

	static String dialogText() {
		StringBuilder text = new StringBuilder();
		collect(dialog().getWindow().getDecorView(), text, null);
		return text.toString();
	}

	/** Clicks the dialog's text or button that reads the given text. */
	static void click(String label) {
		collect(dialog().getWindow().getDecorView(), new StringBuilder(), label);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void collect(View view, StringBuilder text, String label) {
		if (view instanceof TextView) {
			String viewText = ((TextView) view).getText().toString().trim();
			text.append(viewText).append('\n');
			// Every TextView whose trimmed text equals the label is clicked, not only the first; a
			// null label never matches.
			if (viewText.equals(label)) view.performClick();
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text, label);
		}
	}

}
