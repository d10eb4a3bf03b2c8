// Stand-in for the channel SDK's entry point: init succeeds at once; exit asks in a dialog.
package com.suyouuc;

import android.app.Activity;
import android.app.AlertDialog;

public class Sdk {
	private static final Sdk INSTANCE = new Sdk();

	public static Sdk getInstance() {
		return INSTANCE;
	}

	public void init(Activity activity, String productCode, String productKey) {
		Platform.getInstance().initNotifier.onSuccess();
	}

	public void onCreate(Activity activity) {
	}

	public void exit(Activity activity) {
		new AlertDialog.Builder(activity)
				.setMessage("Exit the game?")
				.setPositiveButton("Exit", (dialog, which) -> Platform.getInstance().exitNotifier.onSuccess())
				.setNegativeButton("Cancel",
						(dialog, which) -> Platform.getInstance().exitNotifier.onFailed("cancelled", ""))
				.show();
	}
}
