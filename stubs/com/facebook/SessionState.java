// Stand-in for the Facebook SDK's session states, which are not rebuilt here.
package com.facebook;

public enum SessionState {
	OPENED, CLOSED;

	public boolean isOpened() {
		return this == OPENED;
	}
}
