/*
 * Opens the consent dialog, reaching the activity through the thread's sprite; it keeps no state
 * of its own.
 */
package com.privanex.wolfsounds;

final class ConsentSettingsTask implements Runnable {

	ConsentSettingsTask(ConsentSettingsThread consentSettingsThread) {
		this.thread = consentSettingsThread;
	}

	private ConsentSettingsThread thread;

	@Override
	public void run() {
		// Runs on the UI thread, posted by ConsentSettingsThread.
		thread.sprite.activity.showConsentDialog();
	}

}
