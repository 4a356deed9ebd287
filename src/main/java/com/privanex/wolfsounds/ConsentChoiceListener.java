/*
 * Carries one consent choice, a mode and the option text to record, and forwards it to
 * ConsentDialog.choose, whether it comes from a view tap or a dialog button press.
 */
package com.privanex.wolfsounds;

import android.content.DialogInterface;
import android.view.View;

/** One choice of the consent request, from an underlined option or the "I accept" button. */
final class ConsentChoiceListener implements View.OnClickListener, DialogInterface.OnClickListener {

	ConsentChoiceListener(ConsentDialog consentDialog, int mode, String option) {
		this.consentDialog = consentDialog;
		this.mode = mode;
		this.option = option;
	}

	private ConsentDialog consentDialog;
	private int mode;
	private String option;

	@Override
	public void onClick(View view) {
		consentDialog.choose(mode, option);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		consentDialog.choose(mode, option);
	}

}
