package com.privanex.wolfsounds;

final class LoadingSceneTask implements Runnable {

	LoadingSceneTask(LoadingSceneThread loadingSceneThread) {
		loader = loadingSceneThread;
	}

	private LoadingSceneThread loader;

	@Override
	public void run() {
		loader.activity.showInterstitial();
		// Stores this thread's adTime in lastAdTime right after the interstitial is requested on
		// the UI thread.
		loader.activity.lastAdTime = loader.adTime;
	}

}
