package com.privanex.wolfsounds;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Starts the app in Robolectric and prints what it shows: mvn -B test -Dtest=StartExample */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	@Test
	public void start() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println("first scene: " + activity.mEngine.getScene().getClass().getSimpleName());
		int clips = 0;
		for (Field field : MainActivity.class.getDeclaredFields()) {
			if (field.getName().startsWith("soundClip") && field.get(activity) != null) clips++;
		}
		System.out.println("clips loaded: " + clips);
		for (int i = 0; i < 50 && !"mainMenuScene".equals(activity.currentSceneName); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(20);
		}
		System.out.println("scene after the startup timer: " + activity.currentSceneName);
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) print(dialog.getWindow().getDecorView());
	}

	private static void print(View view) {
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("dialog: " + ((TextView) view).getText().toString().trim());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
		}
	}

}
