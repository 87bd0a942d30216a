// Stand-in for the AppTracker ad SDK, which is not rebuilt here: it only logs the module that
// the real SDK would load and show.
package com.apptracker.android.track;

import android.content.Context;
import android.util.Log;

public class AppTracker {
	public static void loadModule(Context context, String module) {
		Log.i("AppTracker", "load module " + module + " for " + context.getPackageName());
	}
}
