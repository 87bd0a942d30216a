/*
 * Plays one game screen through the jobs both screens share, under Robolectric, with each subclass
 * naming the activity, its level key, level count, first-run hints, first word, and how to find
 * its tiles and slots and spell a word. A test calls launch() to build a fresh, resumed screen,
 * then drives it by touches and clicks. It runs the main looper with idle() so that posted and
 * delayed work ends, then reads the results from two preference files: hints from
 * "com.example.guessword" and the level from "com.everewoody.guessword". The fields screen,
 * controller and lastTouched carry state between these helpers, so release() needs an earlier
 * touch on the same screen.
 */
package com.gallanix.guessword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.widget.FacebookDialog;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/**
 * The jobs that both game screens share, played as a player would: touches dispatched to the
 * window at the tiles' places, clicks on the real buttons, results handed back, the looper run
 * until the animations end, and the saved preferences read back.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameScreenTest {
	/**
	 * The activity built by the last launch(); every view lookup and shadow check goes through it.
	 */
	Activity screen;
	/**
	 * Kept so close() can tear down the screen before a new one is built and again after the test.
	 */
	private ActivityController<? extends Activity> controller;
	/**
	 * Where the last touch landed, so release() can lift the finger on that same tile.
	 */
	private View lastTouched;

	/**
	 * Builds the screen and is the component the win path must restart.
	 */
	abstract Class<? extends Activity> screenClass();

	/** The key under which the screen saves its level. */
	abstract String levelKey();

	/**
	 * Saving this number as the level puts the screen past its last level.
	 */
	abstract int levelCount();

	/**
	 * Both the hint count a screen starts with and the default of hints(), so an unsaved key reads
	 * as a fresh install.
	 */
	abstract int firstRunHints();

	/** The answer of the first level, in capitals. */
	abstract String firstWord();

	/**
	 * The letter tiles, in the order the subclass lists them.
	 */
	abstract List<CustomButton> tiles();

	/** The answer slots, in the order of the word's letters. */
	abstract List<Button> slots();

	/** Drags over tiles that spell word, finger still down; true when the screen shows it. */
	abstract boolean spell(String word);

	/**
	 * Checks the screen shows level 1, the second level, after that level was saved before launch.
	 */
	abstract void assertShowsSecondLevel();

	/**
	 * Opens the same private preference file the screen writes, in the Robolectric application.
	 */
	static SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, Activity.MODE_PRIVATE);
	}

	int hints() {
		return prefs("com.example.guessword").getInt("Hints", firstRunHints());
	}

	/**
	 * commit() writes at once, so a launch() right after it sees the new count.
	 */
	static void saveHints(int hints) {
		prefs("com.example.guessword").edit().putInt("Hints", hints).commit();
	}

	/**
	 * A missing key reads as 0, the first level.
	 */
	int level() {
		return prefs("com.everewoody.guessword").getInt(levelKey(), 0);
	}

	/** Starts the screen anew; the one before is destroyed, as the system does once it finishes. */
	void launch() {
		// Destroys the previous screen, if any, before building the next.
		close();
		// setup() runs create, start and resume and makes the window visible, so the views are
		// laid out and touches can land on them.
		controller = Robolectric.buildActivity(screenClass()).setup();
		screen = controller.get();
	}

	@After
	public void close() {
		// Null when a test never launched, so there is nothing to tear down.
		if (controller != null) {
			controller.pause().stop().destroy();
		}
	}

	/**
	 * Aims at the tile's centre in window coordinates and dispatches through the decor view, so
	 * the screen's own touch handling routes the event as for a finger; a tile at (100, 200) of
	 * size 80 by 60 is touched at (140, 230).
	 */
	void touch(int action, View tile) {
		int[] at = new int[2];
		tile.getLocationInWindow(at);
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + tile.getWidth() / 2f,
				at[1] + tile.getHeight() / 2f, 0);
		screen.getWindow().getDecorView().dispatchTouchEvent(event);
		lastTouched = tile;
	}

	/**
	 * The first tile gets ACTION_DOWN and each later one ACTION_MOVE; no ACTION_UP is sent, so the
	 * finger stays down, and an empty list sends nothing.
	 */
	void drag(List<? extends View> tiles) {
		for (int i = 0; i < tiles.size(); i++) {
			touch(i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, tiles.get(i));
		}
	}

	/**
	 * Needs an earlier touch: with none, lastTouched is null and the location lookup throws.
	 */
	void release() {
		touch(MotionEvent.ACTION_UP, lastTouched);
	}

	/**
	 * textView1 shows the letters spelled so far.
	 */
	String answer() {
		return ((TextView) screen.findViewById(R.id.textView1)).getText().toString();
	}

	String hintLabel() {
		return ((Button) screen.findViewById(R.id.Hint)).getText().toString();
	}

	/**
	 * Runs the main looper tasks due within three seconds of fake time, advancing the clock, so
	 * delayed animations and the level change take place before the checks.
	 */
	static void idle() {
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
	}

	/**
	 * button1 on the screen opens the dialog; inside the dialog the same id is the Facebook share
	 * button, which is why callers look it up on the returned dialog.
	 */
	Dialog freeHints() {
		screen.findViewById(R.id.button1).performClick();
		idle();
		return ShadowDialog.getLatestDialog();
	}

	void assertNextLevelOpened() {
		// Taking the next started activity also removes it, so a later call sees only newer
		// starts.
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(new ComponentName(screen, screenClass()), next.getComponent());
		assertTrue(screen.isFinishing());
		assertEquals(1, level());
	}

	void assertStaysOnLevel() {
		assertNull(shadowOf(screen).getNextStartedActivity());
		assertFalse(screen.isFinishing());
		assertEquals(0, level());
	}

	static String alertMessage() {
		return shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	/**
	 * Registers a made-up activity "<app>.Main" with the filter; CATEGORY_DEFAULT is added because
	 * implicit starts and lookups only match filters that carry it.
	 */
	static void install(String app, IntentFilter filter) throws Exception {
		ComponentName activity = new ComponentName(app, app + ".Main");
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		packages.addActivityIfNotPresent(activity);
		packages.addIntentFilterForActivity(activity, filter);
	}

	@Test
	public void spellingTheWordWinsAndOpensTheNextLevel() {
		launch();
		assertTrue(spell(firstWord()));
		assertEquals(firstWord(), answer());
		release();
		idle();
		assertNextLevelOpened();
	}

	@Test
	public void aWrongOrIncompleteWordResetsAndStays() {
		launch();
		// Swaps the first two letters, so EASY becomes AESY and DREAMER becomes RDEAMER; the
		// second word is the first three letters, EAS or DRE.
		String swapped = firstWord().substring(1, 2) + firstWord().charAt(0) + firstWord().substring(2);
		for (String word : new String[] { swapped, firstWord().substring(0, 3) }) {
			assertTrue(spell(word));
			release();
			idle();
			assertEquals("", answer());
			for (CustomButton tile : tiles()) {
				// After a wrong word every tile is back to the text colour and white background it
				// started with.
				assertEquals(0xFE676976, tile.getCurrentTextColor());
				assertEquals(Color.WHITE, ((GradientDrawable) tile.getBackground()).getColor().getDefaultColor());
			}
			assertStaysOnLevel();
		}
	}

	@Test
	public void eachHintRevealsTheNextLetterAndTheLastMovesOn() {
		launch();
		screen.findViewById(R.id.Hint).performClick();
		assertEquals("Hints[" + (firstRunHints() - 1) + "]", hintLabel());
		assertEquals(firstRunHints() - 1, hints());
		assertEquals(firstWord().substring(0, 1), slots().get(0).getText().toString());
		assertEquals("", slots().get(1).getText().toString());
		for (int i = 1; i < firstWord().length(); i++) {
			screen.findViewById(R.id.Hint).performClick();
		}
		// Lets the work the last hint posted run, including the switch to the next level.
		idle();
		assertEquals(firstWord().substring(firstWord().length() - 1),
				slots().get(firstWord().length() - 1).getText().toString());
		assertNextLevelOpened();
		assertEquals(firstRunHints() - firstWord().length(), hints());
	}

	@Test
	public void withoutHintsTheHintButtonSaysSoAndSpendsNothing() {
		// Saved before launch so the screen starts with no hints.
		saveHints(0);
		launch();
		screen.findViewById(R.id.Hint).performClick();
		assertTrue(alertMessage().startsWith("No Hints"));
		assertEquals(0, hints());
		assertEquals("", slots().get(0).getText().toString());
	}

	@Test
	public void skipLevelSpendsSixHintsOrRefuses() {
		saveHints(5);
		launch();
		freeHints().findViewById(R.id.skipLevel).performClick();
		assertTrue(alertMessage().startsWith("You need atleast 6 Hints"));
		assertEquals(5, hints());
		assertStaysOnLevel();

		saveHints(6);
		launch();
		freeHints().findViewById(R.id.skipLevel).performClick();
		assertEquals(0, hints());
		assertEquals("Hints[0]", hintLabel());
		assertNextLevelOpened();
	}

	@Test
	public void facebookShareNeedsTheAppAndACompletedShareGivesFiveHints() throws Exception {
		launch();
		freeHints().findViewById(R.id.button1).performClick();
		assertEquals("Facebook App not Found", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(screen).getNextStartedActivityForResult());

		install(FacebookDialog.FACEBOOK_APP, new IntentFilter(Intent.ACTION_SEND, "text/plain"));
		Dialog dialog = freeHints();
		dialog.findViewById(R.id.button1).performClick();
		assertFalse(dialog.isShowing());
		ShadowActivity.IntentForResult share = shadowOf(screen).getNextStartedActivityForResult();
		assertEquals(FacebookDialog.FACEBOOK_APP, share.intent.getPackage());
		assertEquals(firstRunHints(), hints());
		shadowOf(screen).receiveResult(share.intent, Activity.RESULT_OK,
				new Intent().putExtra(FacebookDialog.COMPLETION_GESTURE, "post"));
		assertEquals(firstRunHints() + 5, hints());
		assertEquals("Hints[" + (firstRunHints() + 5) + "]", hintLabel());
	}

	@Test
	public void promoButtonPaysEachStoreLinkOnceThenPlaysTheVideo() throws Exception {
		// Makes starts with no matching activity throw, so the screen's failure toast shows before
		// any store exists.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		launch();
		freeHints().findViewById(R.id.button5).performClick();
		assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
		assertEquals(firstRunHints(), hints());
		assertEquals(0, prefs("com.example.app").getInt("AppHint", 0));

		IntentFilter store = new IntentFilter(Intent.ACTION_VIEW);
		store.addDataScheme("market");
		install("com.android.vending", store);
		int expected = firstRunHints();
		// With a store installed, each of the first three presses opens a market link and bumps
		// AppHint to 1, 2, 3; for 25 starting hints the count goes 40, 55, 59, then the video adds
		// 4 for 63.
		int[] rewards = { 15, 15, 4 };
		for (int stage = 0; stage < 3; stage++) {
			Dialog dialog = freeHints();
			dialog.findViewById(R.id.button5).performClick();
			Intent opened = shadowOf(screen).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, opened.getAction());
			assertEquals("market", opened.getData().getScheme());
			expected += rewards[stage];
			assertEquals(expected, hints());
			assertEquals(stage + 1, prefs("com.example.app").getInt("AppHint", 0));
			assertFalse(dialog.isShowing());
		}
		// The video plays on a new screen; the destroyed one earns nothing.
		launch();
		freeHints().findViewById(R.id.button5).performClick();
		assertEquals(expected + 4, hints());
		assertEquals("4 hints have been added! ", ShadowToast.getTextOfLatestToast());
		assertEquals("Hints[" + (expected + 4) + "]", hintLabel());
	}

	@Test
	public void askFriendsSharesAScreenshotFromTheCacheOrSharedStorage() {
		launch();
		for (int i = 0; i < 2; i++) {
			Dialog dialog = freeHints();
			dialog.findViewById(R.id.button4).performClick();
			assertFalse(dialog.isShowing());
			Intent chooser = shadowOf(screen).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, send.getAction());
			assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Word Puzzle Game. \n Download the App"));
			// The stream is read as a file path, which must point at a non-empty screenshot.
			File shot = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
			assertTrue(shot.length() > 0);
			File folder = i == 0 ? screen.getExternalCacheDir() : Environment.getExternalStorageDirectory();
			assertEquals(new File(folder, "screenshot.png").getAbsoluteFile(), shot.getAbsoluteFile());
			// Once shared storage is mounted, the next screenshot goes there.
			ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		}
	}

	@Test
	public void closeDismissesTheFreeHintsDialog() {
		launch();
		Dialog dialog = freeHints();
		dialog.findViewById(R.id.button3).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(firstRunHints(), hints());
	}

	@Test
	public void afterTheLastLevelTheScreenSaysSoAndCloses() {
		// Saving the level count as the level makes the screen toast its completion and finish at
		// once.
		prefs("com.everewoody.guessword").edit().putInt(levelKey(), levelCount()).commit();
		launch();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You have completed all Questions!"));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void opensTheSavedLevelWhicheverAdIsPicked() {
		prefs("com.everewoody.guessword").edit().putInt(levelKey(), 1).commit();
		Set<Integer> picks = new HashSet<Integer>();
		for (int i = 0; i < 200 && picks.size() < 3; i++) {
			launch();
			picks.add(Math.min(Appdata.ShowAdsBig, 2));
			assertFalse(screen.isFinishing());
			assertShowsSecondLevel();
		}
		assertEquals(3, picks.size());
	}
}
