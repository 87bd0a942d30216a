// Stand-in for the Vungle video ad SDK, which is not rebuilt here: playing an ad logs it and
// reports a fully watched video to the listeners of the screen that registered last.
package com.vungle.publisher;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VunglePub {
	private static final VunglePub INSTANCE = new VunglePub();
	private static final int VIDEO_MILLIS = 15000;
	private List<VungleAdEventListener> listeners = new ArrayList<VungleAdEventListener>();

	public static VunglePub getInstance() {
		return INSTANCE;
	}

	public void addEventListeners(VungleAdEventListener... eventListeners) {
		listeners = new ArrayList<VungleAdEventListener>(Arrays.asList(eventListeners));
	}

	public void playAd(String placementId, AdConfig config) {
		Log.i("VunglePub", "play " + placementId + (config.soundEnabled ? "" : ", muted"));
		for (VungleAdEventListener listener : new ArrayList<VungleAdEventListener>(listeners)) {
			listener.onAdStart(placementId);
			listener.onVideoView(true, VIDEO_MILLIS, VIDEO_MILLIS);
			listener.onAdEnd(placementId, true, false);
		}
	}

	public void onPause() {
	}

	public void onResume() {
	}
}
