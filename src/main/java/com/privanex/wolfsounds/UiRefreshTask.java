package com.privanex.wolfsounds;

final class UiRefreshTask implements Runnable {

	UiRefreshTask(UiRefreshThread uiRefreshThread) {
		this.thread = uiRefreshThread;
	}

	private UiRefreshThread thread;

	@Override
	public void run() {
		// Runs on the UI thread, posted by UiRefreshThread.
		thread.sprite.activity.showConsentDialog();
	}

}
