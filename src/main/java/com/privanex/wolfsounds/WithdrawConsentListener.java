/*
 * Click handler that passes mode 2 and the localized if_you_dont_want text to choose(). MenuTest
 * shows that this stores consentMode 2 and records the chosen option.
 */
package com.privanex.wolfsounds;

import android.view.View;

final class WithdrawConsentListener implements View.OnClickListener {

	WithdrawConsentListener(ConsentDialog consentDialog) {
		this.consentDialog = consentDialog;
	}

	/**
	 * The dialog is also the route to the activity, which is needed for the string resource.
	 */
	private ConsentDialog consentDialog;

	@Override
	public void onClick(View view) {
		// Withdrawing is the "if you don't want" choice; choose() dismisses the settings dialog.
		consentDialog.choose(2, consentDialog.activity.getResources().getString(R.string.if_you_dont_want));
	}

}
