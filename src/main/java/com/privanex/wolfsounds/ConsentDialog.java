/*
 * Builds the consent request as a scrolling column of text views inside an AlertDialog and applies
 * the user's choice. show() must run before choose(), because choose() dismisses the alertDialog
 * that show() stores. Each choice sets the activity's consent mode, saves the chosen text and the
 * preferences, then starts the AdMob interstitial and banner loads. openPage opens a link only
 * when some app can handle it.
 */
package com.privanex.wolfsounds;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * The consent request and the actions of the consent settings dialog, which showConsentDialog
 * builds and keeps in alertDialog.
 */
final class ConsentDialog {

	ConsentDialog(MainActivity activity) {
		this.activity = activity;
	}

	final MainActivity activity;
	/**
	 * Every show() call replaces this, so a caller holding an older dialog must dismiss it first,
	 * as GiveConsentListener does.
	 */
	AlertDialog alertDialog;

	/** Asks for consent: the two underlined options choose modes 3 and 2, "I accept" mode 1. */
	void show() {
		AlertDialog.Builder alert = new AlertDialog.Builder(activity);
		ScrollView scrollView = new ScrollView(activity);
		LinearLayout linearLayout = new LinearLayout(activity);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		scrollView.addView(linearLayout);
		addText(linearLayout, R.string.consent_text, 0);
		addText(linearLayout, R.string.if_you_are_under, 3);
		addText(linearLayout, R.string.if_you_dont_want, 2);
		addText(linearLayout, R.string.you_will_still, 0);
		alert.setView(scrollView);
		alert.setPositiveButton("I accept", new ConsentChoiceListener(this, 1, "I accept"));
		alertDialog = alert.create();
		alertDialog.show();
	}

	/** Mode 0 adds plain text; any other mode an underlined option that chooses it. */
	private void addText(LinearLayout linearLayout, int textId, int mode) {
		TextView textView = new TextView(activity);
		String text = activity.getResources().getString(textId);
		if (mode == 0) textView.setText(text);
		else {
			// The leading newline spaces an option off from the text above it; the underline
			// covers the whole string, newline included.
			SpannableString spannableString = new SpannableString("\n" + text);
			spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
			textView.setText(spannableString);
			textView.setOnClickListener(new ConsentChoiceListener(this, mode, text));
		}
		linearLayout.addView(textView);
	}

	void choose(int mode, String option) {
		activity.consentMode = mode;
		activity.saveConsentRecord(option);
		activity.savePreferences();
		activity.loadAdMobInterstitial();
		activity.loadAdMobBanner();
		alertDialog.dismiss();
	}

	void openPage(String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// queryIntentActivities returns an empty list when nothing can view the URL; then nothing
		// happens, instead of startActivity throwing ActivityNotFoundException.
		if (activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
			activity.startActivity(intent);
		}
	}

}
