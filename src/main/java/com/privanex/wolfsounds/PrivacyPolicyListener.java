/*
 * Click handler that asks ConsentDialog.openPage to open the privacy policy page; nothing opens
 * when no app can view it.
 */
package com.privanex.wolfsounds;

import android.view.View;

final class PrivacyPolicyListener implements View.OnClickListener {

	PrivacyPolicyListener(ConsentDialog consentDialog) {
		this.consentDialog = consentDialog;
	}

	private ConsentDialog consentDialog;

	@Override
	public void onClick(View view) {
		consentDialog.openPage("https://www.example.com/exampledev/privacy-policy");
	}

}
