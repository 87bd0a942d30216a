// Stand-in for the Vungle SDK's ad settings, which is not rebuilt here.
package com.vungle.publisher;

public class AdConfig {
	boolean soundEnabled = true;

	public void setSoundEnabled(boolean soundEnabled) {
		this.soundEnabled = soundEnabled;
	}
}
