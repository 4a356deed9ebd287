package com.privanex.wolfsounds;

final class UiRefreshThread extends Thread {

	UiRefreshThread(UiRefreshSprite uiRefreshSprite) {
		super();
		this.sprite = uiRefreshSprite;
	}

	final UiRefreshSprite sprite;

	@Override
	public void run() {
		try {
			// Android UI must be touched from the UI thread, so this thread only posts the task
			// that shows the dialog.
			sprite.activity.runOnUiThread(new UiRefreshTask(this));
			Thread.sleep(10);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

}
