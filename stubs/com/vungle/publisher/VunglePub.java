// Stand-in for the Vungle video ad SDK, which is not rebuilt here: playing an ad logs it and
// reports a fully watched video to every listener that is registered, each once.
package com.vungle.publisher;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class VunglePub {
	private static final VunglePub INSTANCE = new VunglePub();
	private Set<VungleAdEventListener> listeners = new LinkedHashSet<VungleAdEventListener>();

	public static VunglePub getInstance() {
		return INSTANCE;
	}

	public void addEventListeners(VungleAdEventListener... eventListeners) {
		listeners.addAll(Arrays.asList(eventListeners));
	}

	public void removeEventListeners(VungleAdEventListener... eventListeners) {
		listeners.removeAll(Arrays.asList(eventListeners));
	}

	public void playAd(String placementId, AdConfig config) {
		Log.i("VunglePub", "play " + placementId + (config.soundEnabled ? "" : ", muted"));
		for (VungleAdEventListener listener : new ArrayList<VungleAdEventListener>(listeners)) {
			listener.onAdStart(placementId);
			listener.onAdEnd(placementId, true, false);
		}
	}

	public void onPause() {
	}

	public void onResume() {
	}
}
