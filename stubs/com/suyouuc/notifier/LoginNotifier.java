// Stand-in for the channel SDK's login callback.
package com.suyouuc.notifier;

import com.suyouuc.entity.UserInfo;

public interface LoginNotifier {
	void onSuccess(UserInfo user);

	void onCancel();

	void onFailed(String message, String trace);
}
