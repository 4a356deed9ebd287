/* Stand-in for AndEngine (org.andengine), which needs an OpenGL surface that Robolectric lacks: no rendering. */
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;

/**
 * Runs the game's life cycle in AndEngine's order: onCreate builds the engine from
 * onCreateEngineOptions and sets the render view as content; the first onResume creates the
 * resources, then the scene (set on the engine), then populates it, and resumes the game, which
 * starts the engine's update loop. onPause pauses the game.
 */
public abstract class BaseGameActivity extends Activity implements IGameInterface,
		IGameInterface.OnCreateResourcesCallback, IGameInterface.OnCreateSceneCallback, IGameInterface.OnPopulateSceneCallback {

	/** Public here: the game's listeners in other classes read it. */
	public Engine mEngine;
	protected RenderSurfaceView mRenderSurfaceView;
	private final TextureManager textureManager = new TextureManager();
	private final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();
	private boolean gameCreated;

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = new Engine(onCreateEngineOptions());
		mRenderSurfaceView = new RenderSurfaceView(this, mEngine);
		setContentView(mRenderSurfaceView);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (gameCreated) {
			onResumeGame();
		} else {
			gameCreated = true;
			// The first onResume creates the game at once; AndEngine waits for the GL surface to
			// be created.
			onCreateResources(this);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Runs on every onPause with no paused check; AndEngine skips it when already paused.
		onPauseGame();
	}

	@Override
	public void onCreateResourcesFinished() {
		onCreateScene(this);
	}

	@Override
	public void onCreateSceneFinished(final Scene pScene) {
		mEngine.setScene(pScene);
		onPopulateScene(pScene, this);
	}

	@Override
	public void onPopulateSceneFinished() {
		onResumeGame();
	}

	@Override
	public synchronized void onResumeGame() {
		mEngine.start();
	}

	@Override
	public synchronized void onPauseGame() {
		mEngine.stop();
	}

	public Engine getEngine() {
		return mEngine;
	}

	public TextureManager getTextureManager() {
		return textureManager;
	}

	public SoundManager getSoundManager() {
		return mEngine.getSoundManager();
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return vertexBufferObjectManager;
	}

}
