/*
 * Builds MainActivity under Robolectric and prints the first scene and the number of soundClip
 * fields that are non-null. It then advances the main looper past the startup timer, waits for
 * loading to reach gameScene, and prints the scene name and any dialog that is showing.
 */
package com.privanex.wolfsounds;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app in Robolectric and prints what it shows: mvn -B test -Dtest=StartExample */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	@Test
	public void start() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println("first scene: " + activity.mEngine.getScene().getClass().getSimpleName());
		int clips = 0;
		// This runs in the same package, so Field.get can read the package-private clip fields
		// without setAccessible.
		for (Field field : MainActivity.class.getDeclaredFields()) {
			if (field.getName().startsWith("soundClip") && field.get(activity) != null) clips++;
		}
		System.out.println("clips loaded: " + clips);
		// Four seconds of looper time is enough for the startup timer to fire; the engine scene
		// becoming gameScene marks the end of loading.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		TestSupport.waitFor(() -> activity.mEngine.getScene() == activity.gameScene);
		System.out.println("scene after the startup timer: " + activity.currentSceneName);
		if (TestSupport.dialog() != null && TestSupport.dialog().isShowing()) {
			System.out.print("dialog:\n" + TestSupport.dialogText());
		}
	}

}
