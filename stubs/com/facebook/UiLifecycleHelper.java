// Stand-in for the Facebook SDK's activity helper, which is not rebuilt here: it keeps the share
// call under way and hands its result to the screen's callback.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.widget.FacebookDialog;

public class UiLifecycleHelper {
	private static final String PENDING_CALL = "com.facebook.pendingCall";
	private FacebookDialog.PendingCall pendingCall;

	/**
	 * The activity and status callback are ignored, so no session change ever reaches the screen;
	 * the real helper passes session state changes to that callback.
	 */
	public UiLifecycleHelper(Activity activity, Session.StatusCallback callback) {
	}

	public void onCreate(Bundle savedInstanceState) {
		if (savedInstanceState != null && savedInstanceState.containsKey(PENDING_CALL)) {
			pendingCall = new FacebookDialog.PendingCall(savedInstanceState.getInt(PENDING_CALL));
		}
	}

	public void onSaveInstanceState(Bundle outState) {
		if (pendingCall != null) {
			outState.putInt(PENDING_CALL, pendingCall.getRequestCode());
		}
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onDestroy() {
	}

	public void trackPendingDialogCall(FacebookDialog.PendingCall pendingCall) {
		this.pendingCall = pendingCall;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data, FacebookDialog.Callback callback) {
		if (pendingCall == null || requestCode != pendingCall.getRequestCode()) {
			return;
		}
		FacebookDialog.PendingCall call = pendingCall;
		pendingCall = null;
		Bundle results = data != null && data.getExtras() != null ? data.getExtras() : new Bundle();
		if (resultCode == Activity.RESULT_OK) {
			callback.onComplete(call, results);
		} else {
			callback.onError(call, new Exception("share ended with result " + resultCode), results);
		}
	}
}
