// Stand-in for the channel SDK's exit callback.
package com.suyouuc.notifier;

public interface ExitNotifier {
	void onSuccess();

	void onFailed(String message, String trace);
}
