/*
 * Binds the shared tests to WordByQoutes: sixteen boxes found by the resource names box1 to box16,
 * slots taken from the children of letterfil, the first word DREAMER, 15 hints, 150 levels and the
 * level key "GamePointQoute". The boxes sit row by row in a four-by-four grid. Spelling is a
 * backtracking search over boxes whose letters match, which drags each full candidate and keeps
 * the first one the screen shows, releasing the failed ones.
 */
package com.gallanix.guessword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class WordByQoutesTest extends GameScreenTest {
	@Override
	Class<? extends Activity> screenClass() {
		return WordByQoutes.class;
	}

	@Override
	String levelKey() {
		return "GamePointQoute";
	}

	@Override
	int levelCount() {
		return 150;
	}

	@Override
	int firstRunHints() {
		return 15;
	}

	@Override
	String firstWord() {
		return "DREAMER";
	}

	@Override
	List<Button> slots() {
		LinearLayout row = (LinearLayout) screen.findViewById(R.id.letterfil);
		List<Button> slots = new ArrayList<Button>();
		for (int i = 0; i < row.getChildCount(); i++) {
			slots.add((Button) row.getChildAt(i));
		}
		return slots;
	}

	/**
	 * getIdentifier gives 0 for an unknown name, so a missing box comes back null.
	 */
	CustomButton box(int number) {
		return (CustomButton) screen.findViewById(
				screen.getResources().getIdentifier("box" + number, "id", screen.getPackageName()));
	}

	@Override
	List<CustomButton> tiles() {
		List<CustomButton> tiles = new ArrayList<CustomButton>();
		for (int number = 1; number <= 16; number++) {
			tiles.add(box(number));
		}
		return tiles;
	}

	/**
	 * Box n sits in row (n-1)/4 and column (n-1)%4; two boxes are neighbours when both differ by
	 * at most one, diagonals included, so 6 and 11 are neighbours but 4 and 5 are not.
	 */
	static boolean neighbours(int a, int b) {
		return a != b && Math.abs((a - 1) / 4 - (b - 1) / 4) <= 1 && Math.abs((a - 1) % 4 - (b - 1) % 4) <= 1;
	}

	@Override
	boolean spell(String word) {
		return spell(word, new ArrayList<Integer>(), false);
	}

	/**
	 * Tries each run of boxes that holds the word, as a player looks for one, until a drag over it
	 * shows the word. Along neighbours, each next box touches the last.
	 */
	boolean spell(String word, List<Integer> run, boolean alongNeighbours) {
		// A full run is dragged; on success the finger stays down for the caller, and on failure
		// it is lifted so the next try starts with a fresh ACTION_DOWN.
		if (run.size() == word.length()) {
			List<CustomButton> tiles = new ArrayList<CustomButton>();
			for (int number : run) {
				tiles.add(box(number));
			}
			drag(tiles);
			if (answer().equals(word)) {
				return true;
			}
			release();
			return false;
		}
		// 0 means no box is chosen yet, so any box can start the run.
		int last = run.isEmpty() ? 0 : run.get(run.size() - 1);
		for (int n = 1; n <= 16; n++) {
			boolean reachable = last == 0 || !alongNeighbours || neighbours(last, n);
			if (reachable && !run.contains(n)
					&& box(n).getText().toString().equals(word.substring(run.size(), run.size() + 1))) {
				run.add(n);
				if (spell(word, run, alongNeighbours)) {
					return true;
				}
				// Drops the last box and goes on with the next candidate.
				run.remove(run.size() - 1);
			}
		}
		return false;
	}

	@Override
	void assertShowsSecondLevel() {
		assertTrue(((TextView) screen.findViewById(R.id.textView2)).getText().toString()
				.startsWith("Strive not to be a success, but rather to be of _____."));
		assertEquals(5, slots().size());
		for (Button slot : slots()) {
			// Every slot of the new level starts with the same background colour.
			assertEquals(0xff9b9b9a, ((GradientDrawable) slot.getBackground()).getColor().getDefaultColor());
		}
		// The second level must also be playable, by spelling its answer.
		assertTrue(spell("VALUE"));
	}

	@Test
	public void longWordsStandOnNeighbouringSelectableBoxes() {
		// "misfortune": ten letters, so the run is often hemmed in before its end
		prefs("com.everewoody.guessword").edit().putInt(levelKey(), 35).commit();
		// Every one of 30 fresh launches of that level must offer a run of neighbouring boxes that
		// spells the word.
		for (int i = 0; i < 30; i++) {
			launch();
			assertEquals(10, slots().size());
			assertTrue(spell("MISFORTUNE", new ArrayList<Integer>(), true));
			// Ends the gesture the successful spell left down.
			touch(MotionEvent.ACTION_CANCEL, box(1));
		}
	}

	@Test
	public void dragOverEveryBoxShowsEveryLetter() {
		launch();
		StringBuilder letters = new StringBuilder();
		for (CustomButton tile : tiles()) {
			letters.append(tile.getText());
		}
		drag(tiles());
		assertEquals(letters.toString(), answer());
	}
}
