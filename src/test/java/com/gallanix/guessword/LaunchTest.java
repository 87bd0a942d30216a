/*
 * Finds every MAIN/LAUNCHER activity of this package through the package manager and starts each
 * with the launch intent a launcher would send. Each screen's visible texts are printed under the
 * entry's label, then the hint label, the tile letters and, for the quotes screen, the quote and
 * slot row are checked for the first level of a first run. At the end it checks that exactly the
 * two game screens were started, in the order the package manager returned them.
 */
package com.gallanix.guessword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts each launcher entry of the manifest as a phone's launcher would, prints what its screen
 * shows, and checks that it opens on its first level.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	/**
	 * Walks the view tree depth first, recursing through groups and keeping the text of each
	 * TextView that is shown, which includes buttons; isShown() also hides the text of views under
	 * an invisible parent.
	 */
	static void shown(View view, List<String> texts) {
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				shown(((ViewGroup) view).getChildAt(i), texts);
			}
		} else if (view instanceof TextView && view.isShown()) {
			texts.add(((TextView) view).getText().toString());
		}
	}

	@Test
	public void eachLauncherEntryOpensOnItsFirstLevel() throws Exception {
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		List<String> started = new ArrayList<String>();
		for (ResolveInfo entry : pm.queryIntentActivities(main, 0)) {
			// Copies the launch intent and names the entry's class, as a launcher does.
			Intent launch = new Intent(main).setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(
					Class.forName(entry.activityInfo.name).asSubclass(Activity.class), launch).setup();
			Activity screen = controller.get();
			List<String> texts = new ArrayList<String>();
			shown(screen.getWindow().getDecorView(), texts);
			System.out.println(entry.loadLabel(pm) + ": " + texts);

			boolean quotes = screen instanceof WordByQoutes;
			started.add(entry.activityInfo.name);
			// With no saved preferences the quotes screen starts with 15 hints and the other with
			// 25.
			assertEquals(quotes ? "Hints[15]" : "Hints[25]", ((TextView) screen.findViewById(R.id.Hint)).getText());
			List<String> letters = new ArrayList<String>();
			for (CustomButton tile : ((quotes ? ((WordByQoutes) screen).imageAll : ((TwoTwoActivity) screen).imageAll))) {
				letters.add(tile.getText().toString());
			}
			// The tiles hold the answer plus any spare letters: 16 tiles on the quotes screen, 4
			// on the other, which EASY uses up.
			assertEquals(quotes ? 16 : 4, letters.size());
			// Each remove() takes one matching tile, so DREAMER needs two E tiles and two R tiles.
			for (char letter : (quotes ? "DREAMER" : "EASY").toCharArray()) {
				assertTrue(letters.remove(String.valueOf(letter)));
			}
			if (quotes) {
				assertTrue(((TextView) screen.findViewById(R.id.textView2)).getText().toString()
						.startsWith("You may say I'm a _______, but I'm not the only one."));
				// One slot per letter of DREAMER.
				assertEquals(7, ((LinearLayout) screen.findViewById(R.id.letterfil)).getChildCount());
			}
			controller.pause().stop().destroy();
		}
		assertEquals(List.of(TwoTwoActivity.class.getName(), WordByQoutes.class.getName()), started);
	}
}
