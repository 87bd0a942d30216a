// Stand-in for the Facebook SDK's share dialog, which is not rebuilt here: it hands the link and
// caption to the Facebook app, when one is installed, and reads its answer.
package com.facebook.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class FacebookDialog {
	public static final String FACEBOOK_APP = "com.facebook.katana";
	public static final String DID_COMPLETE = "com.facebook.didComplete";
	public static final String COMPLETION_GESTURE = "com.facebook.completionGesture";
	private static final int SHARE_REQUEST = 0xfb;

	private final Activity activity;
	private final Intent intent;

	public enum ShareDialogFeature {
		SHARE_DIALOG
	}

	public interface Callback {
		void onComplete(PendingCall pendingCall, Bundle data);

		void onError(PendingCall pendingCall, Exception error, Bundle data);
	}

	public static class PendingCall {
		private final int requestCode;

		public PendingCall(int requestCode) {
			this.requestCode = requestCode;
		}

		public int getRequestCode() {
			return requestCode;
		}
	}

	public static class ShareDialogBuilder {
		private final Activity activity;
		private final Intent intent = shareIntent();

		public ShareDialogBuilder(Activity activity) {
			this.activity = activity;
		}

		public ShareDialogBuilder setLink(String link) {
			intent.putExtra(Intent.EXTRA_TEXT, link);
			return this;
		}

		public ShareDialogBuilder setCaption(String caption) {
			intent.putExtra(Intent.EXTRA_SUBJECT, caption);
			return this;
		}

		public FacebookDialog build() {
			return new FacebookDialog(activity, intent);
		}
	}

	private FacebookDialog(Activity activity, Intent intent) {
		this.activity = activity;
		this.intent = intent;
	}

	private static Intent shareIntent() {
		return new Intent(Intent.ACTION_SEND).setPackage(FACEBOOK_APP).setType("text/plain");
	}

	/**
	 * The features are ignored, and only whether the Facebook app takes a plain-text send is
	 * checked; the real SDK also checks that the installed app supports the features asked for.
	 */
	public static boolean canPresentShareDialog(Context context, ShareDialogFeature... features) {
		return shareIntent().resolveActivity(context.getPackageManager()) != null;
	}

	public PendingCall present() {
		activity.startActivityForResult(intent, SHARE_REQUEST);
		return new PendingCall(SHARE_REQUEST);
	}

	public static boolean getNativeDialogDidComplete(Bundle result) {
		return result.getBoolean(DID_COMPLETE);
	}

	public static String getNativeDialogCompletionGesture(Bundle result) {
		return result.getString(COMPLETION_GESTURE);
	}
}
