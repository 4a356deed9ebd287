/*
 * Runs the in-game loading screen off the UI thread. It shows the splash scene, requests an
 * interstitial after 800 ms, then waits 2800 ms more and enters the game unless an ad callback has
 * already changed the scene. With no network, it goes straight to the game.
 */
package com.privanex.wolfsounds;

final class LoadingSceneThread extends Thread {

	LoadingSceneThread(MainActivity activity, long adTime) {
		super();
		this.activity = activity;
		this.adTime = adTime;
	}

	final MainActivity activity;
	final long adTime;

	@Override
	public void run() {
		try {
			if (activity.isNetworkAvailable()) {
				activity.splashScene.prepare();
				activity.mEngine.setScene(activity.splashScene);
				activity.currentSceneName = "loadingInGameScene";
				Thread.sleep(800);
				activity.runOnUiThread(new LoadingSceneTask(this));
				Thread.sleep(2800);
				if (activity.currentSceneName.equals("loadingInGameScene")) {
					activity.showGameScene();
				} 
			} else {
				activity.showGameScene();
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

}
