/*
 * Replaces the settings dialog with the consent request, dismissing the old dialog first because
 * show() overwrites alertDialog.
 */
package com.privanex.wolfsounds;

import android.view.View;

final class GiveConsentListener implements View.OnClickListener {

	GiveConsentListener(ConsentDialog consentDialog) {
		this.consentDialog = consentDialog;
	}

	private ConsentDialog consentDialog;

	@Override
	public void onClick(View view) {
		consentDialog.alertDialog.dismiss();
		consentDialog.show();
	}

}
