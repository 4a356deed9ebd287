/*
 * Passes ad SDK callbacks on to MainActivity. Only the no-argument a() does anything: it resets
 * launchCount and moves from the loading scene to the game scene. The other methods only log or
 * are empty.
 */
package com.privanex.wolfsounds;

import android.util.Log;

final class AppBrainAdListener implements com.appbrain.aa {

	AppBrainAdListener(MainActivity activity) {
		this.activity = activity;
	}

	private MainActivity activity;

	@Override
	public void a() {
		Log.d("MYLOG", "OnPresented");
		activity.launchCount = 0;
		if (activity.currentSceneName.equals("loadingInGameScene")) {
			if (activity.mEngine != null)
				activity.showGameScene();
		}
	}

	@Override
	public void b() {
		Log.d("MYLOG", "OnClick");
	}

	@Override
	public void a(boolean isUserInitiated) {
		Log.d("MYLOG", "OnDismissed");
	}

	@Override
	public void c() {
	}

	@Override
	public void a(int reason) {
	}

}
