/* Stand-in for AndEngine (org.andengine), which needs an OpenGL surface that Robolectric lacks: no rendering. */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

/**
 * Holds the current scene and ticks the update handlers from the main looper, about 60 times a
 * second while started, so the looper's clock drives the game's timers.
 */
public class Engine implements Runnable {

	private static final long TICK_MILLIS = 16;

	public Engine(final EngineOptions pEngineOptions) {
		camera = pEngineOptions.getCamera();
		musicManager = pEngineOptions.getAudioOptions().needsMusic() ? new MusicManager() : null;
		soundManager = pEngineOptions.getAudioOptions().needsSound() ? new SoundManager() : null;
	}

	private final Camera camera;
	private final MusicManager musicManager;
	private final SoundManager soundManager;
	private final CopyOnWriteArrayList<IUpdateHandler> updateHandlers = new CopyOnWriteArrayList<IUpdateHandler>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private volatile Scene scene;
	private boolean running;
	private long lastTick;

	public void start() {
		if (!running) {
			running = true;
			lastTick = SystemClock.uptimeMillis();
			handler.postDelayed(this, TICK_MILLIS);
		}
	}

	public void stop() {
		running = false;
		handler.removeCallbacks(this);
	}

	@Override
	public void run() {
		final long now = SystemClock.uptimeMillis();
		final float secondsElapsed = (now - lastTick) / 1000f;
		lastTick = now;
		// Only handlers registered on the engine tick here, while AndEngine also updates the
		// current scene and the handlers registered on it.
		for (IUpdateHandler updateHandler : updateHandlers) {
			updateHandler.onUpdate(secondsElapsed);
		}
		if (running) handler.postDelayed(this, TICK_MILLIS);
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		updateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		updateHandlers.remove(pUpdateHandler);
	}

	/** Takes a touch as fractions of the surface's size and hands it to the scene in camera coordinates. */
	public boolean onTouch(final float pSurfaceFractionX, final float pSurfaceFractionY, final int pAction) {
		final Scene currentScene = scene;
		return currentScene != null && currentScene.onSceneTouchEvent(new TouchEvent(
				pSurfaceFractionX * camera.getWidth(), pSurfaceFractionY * camera.getHeight(), pAction));
	}

	public Scene getScene() {
		return scene;
	}

	public void setScene(final Scene pScene) {
		scene = pScene;
	}

	public MusicManager getMusicManager() {
		if (musicManager == null) throw new IllegalStateException("No music: enable it in the EngineOptions");
		return musicManager;
	}

	public SoundManager getSoundManager() {
		if (soundManager == null) throw new IllegalStateException("No sound: enable it in the EngineOptions");
		return soundManager;
	}

}
