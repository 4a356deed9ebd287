/*
 * Fires once when the startup timer expires. On the engine's update thread it starts the loading
 * tasks, then posts itself to the UI thread to decide which dialog to open.
 */
package com.privanex.wolfsounds;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

final class StartupTimerCallback implements ITimerCallback, Runnable {

	StartupTimerCallback(MainActivity activity) {
		this.activity = activity;
	}

	private MainActivity activity;

	@Override
	public void onTimePassed(final TimerHandler pTimerHandler) {
		// Fires once: the scenes and ads load, then the dialog is posted to the UI thread.
		activity.mEngine.unregisterUpdateHandler(pTimerHandler);
		// Unregistering the handler above is what keeps this from repeating on later engine
		// updates. The dialogs in run() are Android UI, so they are posted to the UI thread
		// instead of being built here.
		activity.startLoadingTasks();
		activity.runOnUiThread(this);
	}

	@Override
	public void run() {
		// Without a consent choice the consent request comes first; otherwise the rate dialog,
		// until the user has rated or seen it.
		if (activity.consentMode == 0) new ConsentDialog(activity).show();
		else if (!activity.feedbackShown && !activity.alertShown) activity.showRateDialog();
	}

}
