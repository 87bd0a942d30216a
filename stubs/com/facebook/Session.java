// Stand-in for the Facebook SDK's login session, which is not rebuilt here: no one signs in.
package com.facebook;

public class Session {
	public interface StatusCallback {
		void call(Session session, SessionState state, Exception exception);
	}
}
