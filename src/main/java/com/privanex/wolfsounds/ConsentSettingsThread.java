/*
 * Started by ConsentSettingsSprite, this thread posts a ConsentSettingsTask to the activity's UI
 * thread and then ends.
 */
package com.privanex.wolfsounds;

final class ConsentSettingsThread extends Thread {

	ConsentSettingsThread(ConsentSettingsSprite consentSettingsSprite) {
		super();
		this.sprite = consentSettingsSprite;
	}

	final ConsentSettingsSprite sprite;

	@Override
	public void run() {
		try {
			// Android UI must be touched from the UI thread, so this thread only posts the task
			// that shows the dialog.
			sprite.activity.runOnUiThread(new ConsentSettingsTask(this));
			Thread.sleep(10);
		} catch (InterruptedException e) {
			// An interrupt during the short sleep is only printed; the task has already been
			// posted by then.
			e.printStackTrace();
		}
	}

}
