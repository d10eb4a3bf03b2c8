// Stand-in for the channel SDK's init callback.
package com.suyouuc.notifier;

public interface InitNotifier {
	void onSuccess();

	void onFailed(String message, String trace);
}
