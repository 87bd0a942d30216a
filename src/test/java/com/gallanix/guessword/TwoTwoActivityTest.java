/*
 * Binds the shared tests to TwoTwoActivity: four tiles with the ids imageView1 to imageView4, four
 * slots read in word order from button4, button2, button3 and button5, the first word EASY, 25
 * hints, 155 levels and the level key "GamePoint". Spelling picks, for each letter, the first
 * unused tile that shows it, then drags over those tiles in order.
 */
package com.gallanix.guessword;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TwoTwoActivityTest extends GameScreenTest {
	@Override
	Class<? extends Activity> screenClass() {
		return TwoTwoActivity.class;
	}

	@Override
	String levelKey() {
		return "GamePoint";
	}

	@Override
	int levelCount() {
		return 155;
	}

	@Override
	int firstRunHints() {
		return 25;
	}

	@Override
	String firstWord() {
		return "EASY";
	}

	@Override
	List<Button> slots() {
		return Arrays.asList((Button) screen.findViewById(R.id.button4), (Button) screen.findViewById(R.id.button2),
				(Button) screen.findViewById(R.id.button3), (Button) screen.findViewById(R.id.button5));
	}

	@Override
	List<CustomButton> tiles() {
		return new ArrayList<CustomButton>(Arrays.asList((CustomButton) screen.findViewById(R.id.imageView1),
				(CustomButton) screen.findViewById(R.id.imageView2), (CustomButton) screen.findViewById(R.id.imageView3),
				(CustomButton) screen.findViewById(R.id.imageView4)));
	}

	@Override
	boolean spell(String word) {
		// A fresh list, so used tiles can be struck off; a letter with no free tile is skipped,
		// leaving the path short and the final check false.
		List<CustomButton> free = tiles();
		List<CustomButton> path = new ArrayList<CustomButton>();
		for (char letter : word.toCharArray()) {
			for (CustomButton tile : free) {
				if (tile.getText().toString().equals(String.valueOf(letter))) {
					path.add(tile);
					// Removing inside the loop is only possible because break leaves it at once.
					free.remove(tile);
					break;
				}
			}
		}
		drag(path);
		return answer().equals(word);
	}

	@Override
	void assertShowsSecondLevel() {
		List<String> letters = new ArrayList<String>();
		for (CustomButton tile : tiles()) {
			letters.add(tile.getText().toString());
		}
		letters.sort(null);
		// The second level's tiles hold A, E, K and L in some order.
		assertEquals(Arrays.asList("A", "E", "K", "L"), letters);
	}
}
