// Stand-in for the channel SDK's logout callback.
package com.suyouuc.notifier;

public interface LogoutNotifier {
	void onSuccess();

	void onFailed(String message, String trace);
}
