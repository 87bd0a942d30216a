/*
 * Runs one round of a quote puzzle: the player drags a finger across a 4x4 grid of sixteen letter
 * boxes to spell the word missing from a quote. On start, init picks the quote and word at the
 * saved progress index, makeAnswer builds one empty slot per letter, and combineWordsToSqaure lays
 * the word's letters along a path of neighbouring boxes and fills the rest with random letters.
 * onTouch collects the letters under the finger into AnswerCheck and, when the finger lifts,
 * checks them against the word; a match runs Won, whose last animation calls MoveToNextWord to
 * save progress and restart this activity for the next word. Hints are a count kept in Appdata and
 * saved to shared preferences: Hintstake spends one to reveal the next slot, and GetHints offers
 * ways to earn more through a share dialog, promo links, a video ad or skipping for six hints.
 */
package com.gallanix.guessword;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.apptracker.android.track.AppTracker;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.facebook.widget.FacebookDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.vungle.publisher.AdConfig;
import com.vungle.publisher.VungleAdEventListener;
import com.vungle.publisher.VunglePub;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Every box and the root layout send their touch events to this activity's onTouch, which is why
 * the class itself is the touch listener.
 */
public class WordByQoutes extends Activity implements OnTouchListener {
	/**
	 * Button that shows the count as "Hints[n]" and reveals one letter per click; Hintstake stops
	 * it being clickable once the last letter is revealed.
	 */
	Button Hints;
	LinearLayout rootLayout, answerLayout;
	Context context;
	/**
	 * Quotes with a gap, read with the same index as AllWords, so entry i of this list is shown
	 * while entry i of AllWords is the answer.
	 */
	ArrayList<String> AllQoute = new ArrayList<String>();
	ArrayList<String> AllWords = new ArrayList<String>();
	TextView qouteText, ans;
	/**
	 * Upper-case letters of the current word in order, filled by combineWordsToSqaure; Hintstake
	 * and Won write entry k into answer slot k.
	 */
	ArrayList<String> AllWordsForAnimatoin = new ArrayList<String>();
	/**
	 * Answer slots created by makeAnswer, one per letter of the current word, in the order the
	 * letters must be spelled.
	 */
	ArrayList<Button> AnswerButtons = new ArrayList<Button>();
	Button getHints;
	int ansCount = 0;
	RelativeLayout emptyWords;
	Typeface myTypeface2;
	private static final int REQ_CREATE_PATTERN = 1;
	private UiLifecycleHelper uiHelper;
	/**
	 * Passed to UiLifecycleHelper in onCreate so session changes reach onSessionStateChange.
	 */
	private Session.StatusCallback callback = new Session.StatusCallback() {
		@Override
		public void call(Session session, SessionState state, Exception exception) {
			onSessionStateChange(session, state, exception);
		}
	};
	/**
	 * Created anew by each ShowADMob call; displayInterstitial shows it once the load callback
	 * fires.
	 */
	private InterstitialAd interstitial;

	/**
	 * Searches the view tree depth-first for the view under the screen point x,y. A group returns
	 * the first CustomButton found among its children in child order, so a non-CustomButton under
	 * the finger is passed over; a leaf returns itself when its visible rectangle from
	 * getGlobalVisibleRect contains the point.
	 */
	private View findViewAtPosition(View view, int x, int y) {

		if (view instanceof ViewGroup) {
			ViewGroup groupView = (ViewGroup) view;
			for (int i = 0; i < groupView.getChildCount(); i++) {
				View child = findViewAtPosition(groupView.getChildAt(i), x, y);
				if (child != null) {
					if (child instanceof CustomButton) {
						// combineWordsToSqaure gives every box a tag, so a box reached here has a
						// tag to print.
						Log.e("", child.getTag().toString());
						return child;
					}
				}
			}

		} else if (view != null) {
			Rect rect = new Rect();
			view.getGlobalVisibleRect(rect);
			if (rect.contains(x, y)) {
				return view;
			}
		}

		// Null means no box lies under the point, and onTouch then ignores this event.
		return null;
	}

	/**
	 * Only reads the session state; nothing is changed when the session opens or closes.
	 */
	private void onSessionStateChange(Session session, SessionState state, Exception exception) {
		state.isOpened();
	}

	/**
	 * Returns a value in min..max with both ends included: randInt(0, 15) calls nextInt(16), which
	 * gives 0..15, then adds 0. If max is below min the bound is zero or negative and nextInt
	 * throws IllegalArgumentException.
	 */
	public static int randInt(int min, int max) {
		Random rand = new Random();
		int randomNum = rand.nextInt((max - min) + 1) + min;

		return randomNum;
	}

	/**
	 * Returns true when value holds any grid neighbour of box next, using the same neighbour sets
	 * as getNextButton on the row-by-row numbered 4x4 grid. For example next 4 with value [7]
	 * gives true, while next 4 with value [1, 2] gives false; any next outside 1..16 gives false.
	 */
	public boolean AvoidError(ArrayList<Integer> value, int next) {
		boolean result = false;
		switch (next) {
		case 1:
			if (value.contains(2) || value.contains(6) || value.contains(5)) {
				result = true;
				break;
			}
			break;
		case 2:
			if (value.contains(1) || value.contains(7) || value.contains(5) || value.contains(6) || value.contains(3)) {
				result = true;
				break;
			}
			break;
		case 3:
			if (value.contains(2) || value.contains(6) || value.contains(7) || value.contains(8) || value.contains(4)) {
				result = true;
				break;
			}
			break;
		case 4:
			if (value.contains(3) || value.contains(7) || value.contains(8)) {
				result = true;
				break;
			}
			break;
		case 5:
			if (value.contains(1) || value.contains(2) || value.contains(6) || value.contains(9) || value.contains(10)) {
				result = true;
				break;
			}
			break;
		case 6:
			if (value.contains(1) || value.contains(2) || value.contains(3) || value.contains(5) || value.contains(7)
					|| value.contains(9) || value.contains(10) || value.contains(11)) {
				result = true;
				break;
			}
			break;
		case 7:
			if (value.contains(2) || value.contains(3) || value.contains(4) || value.contains(6) || value.contains(10)
					|| value.contains(11) || value.contains(12) || value.contains(8)) {
				result = true;
				break;
			}
			break;
		case 8:
			if (value.contains(3) || value.contains(4) || value.contains(7) || value.contains(11) || value.contains(12)) {
				result = true;
				break;
			}
			break;
		case 9:
			if (value.contains(5) || value.contains(6) || value.contains(10) || value.contains(14) || value.contains(13)) {
				result = true;
				break;
			}
			break;
		case 10:
			if (value.contains(5) || value.contains(6) || value.contains(7) || value.contains(9) || value.contains(11)
					|| value.contains(13) || value.contains(14) || value.contains(15)) {
				result = true;
				break;
			}
			break;
		case 11:
			if (value.contains(6) || value.contains(7) || value.contains(8) || value.contains(10) || value.contains(12)
					|| value.contains(14) || value.contains(15) || value.contains(16)) {
				result = true;
				break;
			}
			break;
		case 12:
			if (value.contains(7) || value.contains(8) || value.contains(11) || value.contains(15) || value.contains(16)) {
				result = true;
				break;
			}
			break;
		case 13:
			if (value.contains(9) || value.contains(10) || value.contains(14)) {
				result = true;
				break;
			}
			break;
		case 14:
			if (value.contains(13) || value.contains(9) || value.contains(10) || value.contains(11) || value.contains(15)) {
				result = true;
				break;
			}
			break;
		case 15:
			if (value.contains(10) || value.contains(14) || value.contains(11) || value.contains(12) || value.contains(16)) {
				result = true;
				break;
			}
			break;
		case 16:
			if (value.contains(11) || value.contains(12) || value.contains(15)) {
				result = true;
				break;
			}
			break;
		default:
			break;
		}
		return result;
	}

	/**
	 * Builds and shows the free-hints dialog. Each button has its own way to earn or spend hints,
	 * and every path that changes the count calls setHint so the new value is saved and shown.
	 */
	public void GetHints() {
		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.sharedailog);
		Button Facebook = (Button) dialog.findViewById(R.id.button1);
		Facebook.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The share dialog is built only when the device can present it; otherwise a toast
				// is shown and the hints dialog stays open.
				if (FacebookDialog.canPresentShareDialog(getApplicationContext(),
						FacebookDialog.ShareDialogFeature.SHARE_DIALOG)) {
					FacebookDialog shareDialog = new FacebookDialog.ShareDialogBuilder((Activity) context).setLink(
							"https://itunes.apple.com/us/app/word-brain-puzzle/id894318952?ls=1&mt=8").setCaption(
							"Word Brain Puzzle - Amazing and Addictive Word-based Puzzle! Try it! Its Free! on AppStore").build();
					// Registering the pending call makes the result come back through
					// onActivityResult, where the share reward is added.
					uiHelper.trackPendingDialogCall(shareDialog.present());
					Appdata.ShowFB = 4;
					dialog.dismiss();
					Toast.makeText(context, "Please wait", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(context, "Facebook App not Found", Toast.LENGTH_SHORT).show();
				}

			}
		});
		Button SkipLevel = (Button) dialog.findViewById(R.id.skipLevel);
		SkipLevel.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Skipping costs six hints: with 6 the count drops to 0, with 5 the alert below is
				// shown. setHint saves the reduced count before MoveToNextWord raises GamePoint
				// and restarts the activity, so the skipped word does not come back.
				if (Appdata.Hints > 5) {
					Appdata.Hints -= 6;
					setHint();
					dialog.dismiss();
					MoveToNextWord();
				} else {
					AlertDialog.Builder builder = new AlertDialog.Builder(context);
					builder.setTitle("Skip Level");
					builder
							.setMessage(
									"You need atleast 6 Hints to use the 'Skip the Level'..Get Free Hints by clicking on the 'Free Hints' Button")
							.setCancelable(false).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {

									dialog.cancel();
								}
							});
					AlertDialog alertDialog = builder.create();
					alertDialog.show();
				}
			}
		});

		Button promoButton = (Button) dialog.findViewById(R.id.button5);
		Button askFriendsButton = (Button) dialog.findViewById(R.id.button4);
		Button closeButton = (Button) dialog.findViewById(R.id.button3);
		// Not cancelable, so the dialog closes only through one of its buttons; the transparent
		// window background lets the layout's own shape show.
		dialog.setCancelable(false);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		// AppHint, kept in its own preferences file, counts the promo steps already taken: each
		// successful promo click stores the next number, so the promo button moves through a fixed
		// order of links, and at 3 it plays a video ad instead. For any other stored value the
		// promo button keeps its layout look and gets no listener here.
		SharedPreferences prefs = context.getSharedPreferences("com.example.app", Context.MODE_PRIVATE);
		int count = prefs.getInt("AppHint", 0);
		if (count == 0) {
			promoButton.setBackgroundResource(R.drawable.drawingapp);
			Appdata.link = "market://details?id=com.example.findtheemoji";
			promoButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(Appdata.link));
					// startActivity is inside the try so that the hints and the stored step are
					// granted only when the store activity could be opened; an
					// ActivityNotFoundException leaves both unchanged and shows a toast.
					try {
						startActivity(i);
						Appdata.Hints += 15;
						setHint();
						SharedPreferences prefs = getSharedPreferences("com.example.app", Context.MODE_PRIVATE);
						Editor edit = prefs.edit();
						edit.putInt("AppHint", 1);
						edit.commit();
						dialog.dismiss();
					} catch (ActivityNotFoundException e) {
						Toast.makeText(context, " unable to find market app", Toast.LENGTH_LONG).show();

					}

				}
			});
		}
		closeButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				dialog.dismiss();

			}
		});
		askFriendsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The screenshot is taken while the dialog is still showing, then written to a
				// file whose path is sent as the image; saveBitmap returns null when writing
				// fails, and the path string then reads "null".
				Bitmap b = takeScreenshot();
				String filePath = saveBitmap(b);

				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.setType("image/*");
				sendIntent.putExtra(Intent.EXTRA_TEXT,
						"Help me Find the Word in Word Brain: Word Puzzle Game. \n" +
								" Download the App: https://play.google.com/store/apps/details?id=com.example.guessword");

				// The stream extra is a plain file URI built from the saved path.
				sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + filePath));
				startActivity(Intent.createChooser(sendIntent, "Ask for Help From your Friends..."));
				dialog.dismiss();

			}
		});

		dialog.show();
		// These listeners are set after show, which still works because they attach to the same
		// button views; exactly one of the branches runs, chosen by the stored step.
		if (count == 1) {
			promoButton.setBackgroundResource(R.drawable.colorcharacter);
			Appdata.link = "market://details?id=com.example.colorthecharacter";
			promoButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(Appdata.link));
					try {
						startActivity(i);
						Appdata.Hints += 15;
						setHint();
						SharedPreferences prefs = context.getSharedPreferences("com.example.app", Context.MODE_PRIVATE);
						Editor edit = prefs.edit();
						edit.putInt("AppHint", 2);
						edit.commit();
						dialog.dismiss();
					} catch (ActivityNotFoundException e) {
						Toast.makeText(context, " unable to find market app", Toast.LENGTH_LONG).show();

					}
				}
			});
		} else if (count == 2) {
			promoButton.setBackgroundResource(R.drawable.movie);

			Appdata.link = "market://details?id=com.example.guessthemovie";
			promoButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(Appdata.link));
					try {
						startActivity(i);
						Appdata.Hints += 4;
						setHint();
						SharedPreferences prefs = context.getSharedPreferences("com.example.app", Context.MODE_PRIVATE);
						Editor edit = prefs.edit();
						edit.putInt("AppHint", 3);
						edit.commit();
						dialog.dismiss();
					} catch (ActivityNotFoundException e) {
						Toast.makeText(context, " unable to find market app", Toast.LENGTH_LONG).show();

					}
				}
			});
		} else if (count == 3) {
			promoButton.setBackgroundResource(R.drawable.watchvideoad);
			Appdata.link = "market://details?id=com.example.movielineguess";
			promoButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {

					// Plays the video ad with sound off; hints are not given here but in
					// vungleListener once the ad reports a completed view.
					AdConfig globalConfig = new AdConfig();

					globalConfig.setSoundEnabled(false);
					vungle.playAd(mPlaceAdId, globalConfig);
					dialog.dismiss();

				}
			});
		}
	}

	/**
	 * Reveals the slot at hintValue, the next unrevealed position, at the cost of one hint. The
	 * success path returns inside the try, so the no-hints alert at the end is reached only when
	 * the count is 0 or the styling throws.
	 */
	public void Hintstake() {

		if (Appdata.Hints > 0) {
			Appdata.Hints--;
			setHint();

			// hintValue counts up from 0 for each new activity, so hints reveal slots strictly
			// left to right whatever the player has dragged.
			final Button btn = AnswerButtons.get(hintValue);

			ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			scaleAnimation.setDuration(1000);

			// Revealing the last slot finishes the word: the Hints button stops taking clicks so
			// hintValue cannot pass the last slot, and the animation's end moves on to the next
			// word. For a 6-letter word this happens when hintValue is 5.
			if (hintValue == currentWordLength - 1) {
				Hints.setClickable(false);
				scaleAnimation.setAnimationListener(new AnimationListener() {

					@Override
					public void onAnimationStart(Animation arg0) {

					}

					@Override
					public void onAnimationRepeat(Animation arg0) {

					}

					@Override
					public void onAnimationEnd(Animation arg0) {

						MoveToNextWord();
					}
				});

			}

			// setAnimation makes the pop-in start when the button is next drawn, which the text
			// change below brings about.
			btn.setAnimation(scaleAnimation);
			btn.setText(AllWordsForAnimatoin.get(hintValue));
			hintValue++;

			// The background cast assumes the slot shape from makeAnswer is a GradientDrawable; if
			// it is not, the exception is printed and the no-hints alert is shown even though the
			// hint was spent.
			try {

				((GradientDrawable) btn.getBackground()).setColor(Color.parseColor("#e77670"));
				btn.setTextColor(Color.WHITE);
				btn.setTypeface(myTypeface2);
				btn.setTextSize(18);
				return;

			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Your Hint");
		builder.setMessage(
				"No Hints..Get Free Hints by clicking on the 'Free Hints' Button").setCancelable(false)
				.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						dialog.cancel();
					}
				});
		AlertDialog alertDialog = builder.create();
		alertDialog.show();

	}

	/**
	 * Progress is saved first so the new instance's onCreate reads the raised GamePoint and loads
	 * the next quote; finish removes the solved board from the back stack.
	 */
	public void MoveToNextWord() {
		commitGamePosition();
		startActivity(new Intent(getApplicationContext(), WordByQoutes.class));
		finish();

	}

	/**
	 * Rolls 0..4 on each word start: 0 loads an interstitial, 1 loads the in-app module, and 2, 3
	 * and 4 show nothing, so each ad kind comes up about one time in five.
	 */
	public void OldAdmobAdds() {
		Appdata.ShowAdsBig = new Random().nextInt(5);
		Log.w(TAG, "ShowAdsBig  =" + Appdata.ShowAdsBig + " ------------");
		if (Appdata.ShowAdsBig == 0) {
			ShowADMob();
			Appdata.did_FinishRound = false;
		} else if (Appdata.ShowAdsBig == 1) {
			AppTracker.loadModule(getApplicationContext(), "inapp");
		}
	}

	/**
	 * The listener shows the interstitial as soon as it has loaded, so it appears over the board
	 * without a separate trigger.
	 */
	public void ShowADMob() {
		// Create the interstitial
		interstitial = new InterstitialAd(context);
		interstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");

		interstitial.setAdListener(new AdListener() {
			public void onAdLoaded() {

				super.onAdLoaded();
				displayInterstitial();

			}
		});
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
	}

	/**
	 * Plays the win effect: every grid box gets the won animation and the highlight colour, then
	 * every slot shows its letter with a pop-in. The listener on the last slot's animation calls
	 * MoveToNextWord, so the next word loads only after the effect has played.
	 */
	public void Won() {
		for (int j = 0; j < imageAll.size(); j++) {
			final Button btn = imageAll.get(j);
			btn.clearAnimation();
			btn.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.won));
			try {

				((GradientDrawable) btn.getBackground()).setColor(Color.parseColor("#e77670"));
				btn.setTextColor(Color.WHITE);
				btn.setTypeface(myTypeface2);
				btn.setTextSize(18);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Slots are filled from AllWordsForAnimatoin, so letters already shown by hints are
		// written again with the same value.
		for (int i = 0; i < AnswerButtons.size(); i++) {

			final Button btn = AnswerButtons.get(i);
			ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			scaleAnimation.setDuration(1000);

			// Only the animation of slot currentWordLength - 1 carries the listener; all of them
			// last one second, so its end marks the end of the effect.
			if (i == currentWordLength - 1) {

				scaleAnimation.setAnimationListener(new AnimationListener() {

					@Override
					public void onAnimationStart(Animation arg0) {
						Log.w(TAG, "onAnimationStart................");
					}

					@Override
					public void onAnimationRepeat(Animation arg0) {
						Log.w(TAG, "onAnimationRepeat................");
					}

					@Override
					public void onAnimationEnd(Animation arg0) {
						MoveToNextWord();
					}
				});

			}
			// startAnimation starts at once here, unlike the setAnimation used for hints.
			btn.startAnimation(scaleAnimation);
			btn.setText(AllWordsForAnimatoin.get(i));
			((GradientDrawable) btn.getBackground()).setColor(Color.parseColor("#e77670"));
			btn.setTextColor(Color.WHITE);
		}

	}

	/**
	 * Lays word i onto the grid as a path. It starts on a random box, then puts each next letter
	 * on the first free box among the previous box's shuffled neighbours; when none is free, it
	 * starts again on a new random box with all boxes free. Boxes left over get random filler
	 * letters, each tagged like a placed box. A word longer than 16 letters cannot fit, since
	 * every letter takes its own box.
	 */
	public void combineWordsToSqaure(int i) {
		String AnswerWord = AllWords.get(i);
		Log.e("", AnswerWord);
		// currentWordLength is the length of the raw string; isComplete, Hintstake and Won all
		// compare against it.
		currentWordLength = AnswerWord.length();
		ArrayList<String> letters = new ArrayList<String>();
		letters.clear();
		char c;
		int NextButtons = 0;
		int pos = 0;
		// TotalButtons holds the box numbers still free; a number is removed when its box gets a
		// letter, so after placement what is left is exactly the set of boxes that receive filler
		// letters.
		ArrayList<Integer> TotalButtons = new ArrayList<Integer>();
		TotalButtons.add(1);
		TotalButtons.add(2);
		TotalButtons.add(3);
		TotalButtons.add(4);
		TotalButtons.add(5);
		TotalButtons.add(6);
		TotalButtons.add(7);
		TotalButtons.add(8);
		TotalButtons.add(9);
		TotalButtons.add(10);
		TotalButtons.add(11);
		TotalButtons.add(12);
		TotalButtons.add(13);
		TotalButtons.add(14);
		TotalButtons.add(15);
		TotalButtons.add(16);
		Collections.shuffle(TotalButtons);
		for (int letterIndex = 0; letterIndex < currentWordLength; letterIndex++) {

			c = AnswerWord.charAt(letterIndex);
			if (!(c == ' ')) {
				String characterString = Character.toString(Character.toUpperCase(c));
				// Letters are stored upper-case; isCorrectString lower-cases both sides, so case
				// in AllWords has no effect on matching.
				AllWordsForAnimatoin.add(characterString);

				letters.add(characterString);
			}
		}

		// The slots are built once, before placement; a restart of the placement below does not
		// build them again.
		WordByQoutes.this.makeAnswer(letters);
		for (int letterIndex = 0; letterIndex < currentWordLength; letterIndex++) {

			if (letterIndex == 0) {
				// The first letter goes to any box still free, which at that point is any of the
				// 16.
				NextButtons = TotalButtons.get(randInt(0, TotalButtons.size() - 1));
				Log.e("", "First Time " + NextButtons);

			} else {
				// continue with the first neighbouring box that is still free
				ArrayList<Integer> PossibleButtons = getNextButton(NextButtons);

				// The loop leaves NextButtons on the first free neighbour; if none is free it ends
				// holding the last neighbour tried, which is taken, and the indexOf check below
				// sees -1. For example after box 1 with neighbours shuffled to [5, 2, 6], if 5 is
				// taken and 2 is free, the next letter goes to box 2.
				for (int values : PossibleButtons) {
					NextButtons = values;
					if (TotalButtons.indexOf(NextButtons) != -1) {
						break;
					}
				}
				// If every neighbour is already taken, the word is laid again from a new random start
				// with all 16 boxes free, so each letter stands on a neighbour of the one before.
				if (TotalButtons.indexOf(NextButtons) == -1) {
					TotalButtons.clear();
					for (int box = 1; box <= 16; box++) {
						TotalButtons.add(box);
					}
					// Setting -1 lets the loop increment bring letterIndex back to 0, so the
					// first-letter branch picks the new start. Boxes filled before the restart
					// keep their letters only until they are placed again or, being back in
					// TotalButtons, get a filler letter, so no stale text or tag remains.
					letterIndex = -1;
					continue;
				}
			}

			// Box number n uses imageAll.get(n - 1), which holds box n because onCreate adds box1
			// to box16 in that order.
			switch (NextButtons) {
			case 1:
				CustomButton pos1 = imageAll.get(0);
				pos1.setText(letters.get(letterIndex));
				pos1.storedText = letters.get(letterIndex);
				// The index is looked up first because remove with an int argument removes by
				// position, not by value; remove(NextButtons) would drop the wrong entry.
				pos = TotalButtons.indexOf(NextButtons);
				TotalButtons.remove(pos);
					Log.e("", "Index to Delete " + pos + "of " + NextButtons + "Array is" + TotalButtons.toString());
				// A placed box gets its box number + 1 as tag, so box 3 is tagged 4; onTouch
				// counts tags 1..17.
				pos1.setTag(NextButtons + 1);

				break;

			case 2:
				CustomButton pos2 = imageAll.get(1);
				pos2.setText(letters.get(letterIndex));
				pos2.storedText = letters.get(letterIndex);
				pos = TotalButtons.indexOf(NextButtons);
				TotalButtons.remove(pos);
					Log.e("", "Index to Delete " + pos + "of " + NextButtons + "Array is" + TotalButtons.toString());
				pos2.setTag(NextButtons + 1);
				break;

			case 3:
				CustomButton pos3 = imageAll.get(2);
				pos3.setText(letters.get(letterIndex));
				pos3.storedText = letters.get(letterIndex);
				pos = TotalButtons.indexOf(NextButtons);
				TotalButtons.remove(pos);
					Log.e("", "Index to Delete " + pos + "of " + NextButtons + "Array is" + TotalButtons.toString());
				pos3.setTag(NextButtons + 1);
				break;

			case 4:
				CustomButton pos4 = imageAll.get(3);
				pos4.setTag(NextButtons + 1);
				pos4.setText(letters.get(letterIndex));
				pos4.storedText = letters.get(letterIndex);
				pos = TotalButtons.indexOf(NextButtons);
				TotalButtons.remove(pos);
					Log.e("", "Index to Delete " + pos + "of " + NextButtons + "Array is" + TotalButtons.toString());
				break;

			case 5:
				CustomButton pos5 = imageAll.get(4);
				pos5.setTag(NextButtons + 1);
				pos5.setText(letters.get(letterIndex));
				pos5.storedText = letters.get(letterIndex);
				pos = TotalButtons.indexOf(NextButtons);
				TotalButtons.remove(pos);
					Log.e("", "Index to Delete " + pos + "of " + NextButtons + "Array is" + TotalButtons.toString());
				break;

			case 6:
				CustomButton pos6 = imageAll.get(5);
				pos6.setText(letters.get(letterIndex));
				pos6.storedText = letters.get(letterIndex);
				pos = TotalButtons.indexOf(NextButtons);
				TotalButtons.remove(pos);
					Log.e("", "Index to Delete " + pos + "of " + NextButtons + "Array is" + TotalButtons.toString());
				pos6.setTag(NextButtons + 1);
				break;

			case 7:
				CustomButton pos7 = imageAll.get(6);
				pos7.setTag(NextButtons + 1);
				pos7.setText(letters.get(letterIndex));
				pos7.storedText = letters.get(letterIndex);
				pos = TotalButtons.indexOf(NextButtons);
				TotalButtons.remove(pos);
					Log.e("", "Index to Delete " + pos + "of " + NextButtons + "Array is" + TotalButtons.toString());
				break;

			case 8:
				CustomButton pos8 = imageAll.get(7);
				pos8.setText(letters.get(letterIndex));
				pos8.storedText = letters.get(letterIndex);
				pos = TotalButtons.indexOf(NextButtons);
				TotalButtons.remove(pos);
					Log.e("", "Index to Delete " + pos + "of " + NextButtons + "Array is" + TotalButtons.toString());
				pos8.setTag(NextButtons + 1);
				break;

			case 9:
				CustomButton pos9 = imageAll.get(8);
				pos9.setText(letters.get(letterIndex));
				pos9.storedText = letters.get(letterIndex);
				pos = TotalButtons.indexOf(NextButtons);
				TotalButtons.remove(pos);
					Log.e("", "Index to Delete " + pos + "of " + NextButtons + "Array is" + TotalButtons.toString());
				pos9.setTag(NextButtons + 1);
				break;

			case 10:
				CustomButton pos10 = imageAll.get(9);
				pos10.setText(letters.get(letterIndex));
				pos10.storedText = letters.get(letterIndex);
				pos = TotalButtons.indexOf(NextButtons);
				TotalButtons.remove(pos);
					Log.e("", "Index to Delete " + pos + "of " + NextButtons + "Array is" + TotalButtons.toString());
				pos10.setTag(NextButtons + 1);
				break;

			case 11:
				CustomButton pos11 = imageAll.get(10);
				pos11.setText(letters.get(letterIndex));
				pos11.storedText = letters.get(letterIndex);
				pos = TotalButtons.indexOf(NextButtons);
				TotalButtons.remove(pos);
					Log.e("", "Index to Delete " + pos + "of " + NextButtons + "Array is" + TotalButtons.toString());

				pos11.setTag(NextButtons + 1);
				break;

			case 12:
				CustomButton pos12 = imageAll.get(11);
				pos12.setText(letters.get(letterIndex));
				pos12.storedText = letters.get(letterIndex);
				pos = TotalButtons.indexOf(NextButtons);
				TotalButtons.remove(pos);
					Log.e("", "Index to Delete " + pos + "of " + NextButtons + "Array is" + TotalButtons.toString());
				pos12.setTag(NextButtons + 1);
				break;

			case 13:
				CustomButton pos13 = imageAll.get(12);
				pos13.setText(letters.get(letterIndex));
				pos13.storedText = letters.get(letterIndex);
				pos = TotalButtons.indexOf(NextButtons);
				TotalButtons.remove(pos);
					Log.e("", "Index to Delete " + pos + "of " + NextButtons + "Array is" + TotalButtons.toString());
				pos13.setTag(NextButtons + 1);
				break;

			case 14:
				CustomButton pos14 = imageAll.get(13);
				pos14.setText(letters.get(letterIndex));
				pos14.storedText = letters.get(letterIndex);
				pos = TotalButtons.indexOf(NextButtons);
				TotalButtons.remove(pos);
					Log.e("", "Index to Delete " + pos + "of " + NextButtons + "Array is" + TotalButtons.toString());
				pos14.setTag(NextButtons + 1);
				break;

			case 15:
				CustomButton pos15 = imageAll.get(14);
				pos15.setText(letters.get(letterIndex));
				pos15.storedText = letters.get(letterIndex);
				pos = TotalButtons.indexOf(NextButtons);
				TotalButtons.remove(pos);
					Log.e("", "Index to Delete " + pos + "of " + NextButtons + "Array is" + TotalButtons.toString());
				pos15.setTag(NextButtons + 1);
				break;
			case 16:
				CustomButton pos16 = imageAll.get(15);
				pos16.setText(letters.get(letterIndex));
				pos16.storedText = letters.get(letterIndex);
				pos = TotalButtons.indexOf(NextButtons);
				TotalButtons.remove(pos);
					Log.e("", "Index to Delete " + pos + "of " + NextButtons + "Array is" + TotalButtons.toString());
				pos16.setTag(NextButtons + 1);
				break;

			default:
				pos = NextButtons;
				break;
			}

		}
		// fill the boxes left over with random letters
		for (int k = 0; k < TotalButtons.size(); k++) {

			// Each leftover box gets one letter picked uniformly from the string, so filler
			// letters may repeat each other or letters of the answer and act as decoys.
			Random ran = new Random();
			String CharcterPos = "abcdefghigklmnopqrstuvwxyz";
			int positon = TotalButtons.get(k);

			String restC = CharcterPos.charAt(ran.nextInt(CharcterPos.length())) + "";
			// The box number maps to index positon - 1, and the tag follows the same number + 1
			// rule as placed boxes, so onTouch accepts filler boxes too and a wrong drag can pick
			// them up.
			CustomButton btn = imageAll.get(positon - 1);
			btn.setTag(positon + 1);
			btn.setText(restC.toUpperCase());
			btn.storedText = restC.toUpperCase();

		}

	}

	/**
	 * Raises GamePoint by one and saves it under GamePointQoute in the same preferences file that
	 * onCreate reads, so the next start loads the following quote.
	 */
	public void commitGamePosition() {

		Appdata.GamePoint++;
		SharedPreferences pref = getSharedPreferences("com.everewoody.guessword", MODE_PRIVATE);
		Editor edit = pref.edit();
		edit.putInt("GamePointQoute", Appdata.GamePoint);
		edit.commit();
	}

	/**
	 * Called from onAdLoaded, so the ad is normally ready; the isLoaded check keeps show from
	 * being called otherwise.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
			Log.e("", "run admob wtf");
		}
	}

	/**
	 * Adds one to the value last rolled by OldAdmobAdds, for example 0 becomes 1.
	 */
	public void dntRunAdmob() {
		Appdata.ShowAdsBig += 1;
	}

	/**
	 * Loads the saved hint count into Appdata.Hints and the button label; a first run with no
	 * saved value starts with 15 hints.
	 */
	public void getHint() {
		SharedPreferences prefss = getSharedPreferences("com.example.guessword", MODE_PRIVATE);
		Appdata.Hints = prefss.getInt("Hints", 15);
		Hints.setText("Hints[" + String.valueOf(Appdata.Hints) + "]");
	}

	/**
	 * Returns the neighbours of box i on the 4x4 grid numbered row by row from 1 at the top left
	 * to 16 at the bottom right: 3 for a corner, 5 for an edge box and 8 for an inner box. Box 7,
	 * in row 2 column 3, gives 2, 3, 4, 6, 8, 10, 11 and 12.
	 */
	public ArrayList<Integer> getNextButton(int i) {
		ArrayList<Integer> returnArrya = new ArrayList<Integer>();
		returnArrya.clear();
		switch (i) {
		case 2:
			returnArrya.add(1);
			returnArrya.add(5);
			returnArrya.add(6);
			returnArrya.add(7);
			returnArrya.add(3);
			break;

		case 3:
			returnArrya.add(2);
			returnArrya.add(6);
			returnArrya.add(7);
			returnArrya.add(8);
			returnArrya.add(4);
			break;

		case 4:
			returnArrya.add(3);
			returnArrya.add(7);
			returnArrya.add(8);
			break;

		case 5:
			returnArrya.add(1);
			returnArrya.add(2);
			returnArrya.add(6);
			returnArrya.add(9);
			returnArrya.add(10);
			break;

		case 6:
			returnArrya.add(1);
			returnArrya.add(2);
			returnArrya.add(3);
			returnArrya.add(5);
			returnArrya.add(7);
			returnArrya.add(9);
			returnArrya.add(10);
			returnArrya.add(11);
			break;

		case 7:
			returnArrya.add(2);
			returnArrya.add(3);
			returnArrya.add(4);
			returnArrya.add(6);
			returnArrya.add(10);
			returnArrya.add(11);
			returnArrya.add(12);
			returnArrya.add(8);
			break;

		case 8:
			returnArrya.add(3);
			returnArrya.add(4);
			returnArrya.add(7);
			returnArrya.add(11);
			returnArrya.add(12);
			break;

		case 9:
			returnArrya.add(5);
			returnArrya.add(6);
			returnArrya.add(10);
			returnArrya.add(14);
			returnArrya.add(13);
			break;

		case 10:
			returnArrya.add(5);
			returnArrya.add(6);
			returnArrya.add(7);
			returnArrya.add(9);
			returnArrya.add(11);
			returnArrya.add(13);
			returnArrya.add(14);
			returnArrya.add(15);
			break;

		case 11:
			returnArrya.add(6);
			returnArrya.add(7);
			returnArrya.add(8);
			returnArrya.add(10);
			returnArrya.add(12);
			returnArrya.add(14);
			returnArrya.add(15);
			returnArrya.add(16);
			break;

		case 12:
			returnArrya.add(7);
			returnArrya.add(8);
			returnArrya.add(11);
			returnArrya.add(15);
			returnArrya.add(16);
			break;

		case 13:
			returnArrya.add(9);
			returnArrya.add(14);
			returnArrya.add(10);
			break;

		case 14:
			returnArrya.add(13);
			returnArrya.add(9);
			returnArrya.add(10);
			returnArrya.add(11);
			returnArrya.add(15);
			break;

		case 15:
			returnArrya.add(10);
			returnArrya.add(14);
			returnArrya.add(12);
			returnArrya.add(11);
			returnArrya.add(16);
			break;

		case 16:
			returnArrya.add(11);
			returnArrya.add(12);
			returnArrya.add(15);

			break;

		// Box 1 has no case of its own and lands here with its neighbours 2, 5 and 6; any number
		// outside 2..16 gets the same list.
		default:

			returnArrya.add(2);
			returnArrya.add(6);
			returnArrya.add(5);

			break;
		}
		// Shuffling varies the direction the word's path takes from each box.
		Collections.shuffle(returnArrya);
		return returnArrya;
	}

	/**
	 * Replaced in onCreate by initVungleAds, which returns the same shared instance after
	 * registering the listener.
	 */
	VunglePub vungle = VunglePub.getInstance();
	/**
	 * Simple class name used as the log tag.
	 */
	private final String TAG = this.getClass().getSimpleName();
	private String mPlaceAdId = "YOUR_VUNGLE_PLACEMENT_ID";

	/**
	 * Fills the quote and word lists on every call, then shows quote i and builds its board. Index
	 * i is the saved GamePoint; once it reaches the list size the player has finished every word,
	 * so a toast is shown and the activity closes without building a board.
	 */
	public void init(int i) {

		AllQoute.clear();

		AllQoute.add("You may say I'm a _______, but I'm not the only one. I hope someday you'll join us. And the world will live as one.- John Lennon");
		AllQoute.add("Strive not to be a success, but rather to be of _____. -Albert Einstein");
		AllQoute.add("Your time is limited, so don\u00edt waste it living someone else\u00eds ___.- Steve Jobs ");
		AllQoute.add("The only person you are destined to become is the person you ____ to be. -Ralph Waldo Emerson ");
		AllQoute.add("You become what you _______. -Oprah Winfrey ");
		AllQoute.add("A person who never made a ______ never tried anything new. \ufffd? Albert Einstein ");
		AllQoute.add("Fall seven times and stand up _____. \u2013Japanese Proverb ");
		AllQoute.add("Everything has ______, but not everyone can see. \u2013Confucius ");
		AllQoute.add("Don't cry because it's over, ____ because it happened. - Dr. Seuss ");
		AllQoute.add("Too many of us are not living our dreams because we are living our _____. \u2013Les Brown ");
		AllQoute.add("A room without ____ is like a body without a soul. - Cicero ");
		AllQoute.add("Be the ______ that you wish to see in the world.- Mahatma Gandhi ");
		AllQoute.add("Always ______ your enemies; nothing annoys them so much.- Oscar Wilde ");
		AllQoute.add(" I would rather die of passion than of _____. \u2013Vincent van Gogh");
		AllQoute.add("Without _____, life would be a mistake. - Friedrich Nietzsche,  ");

		AllQoute.add("Imperfection is beauty, madness is ______ and it's better to be absolutely ridiculous than absolutely boring. - Marilyn Monroe ");
		AllQoute.add("It is better to remain ______ at the risk of being thought a fool, than to talk and remove all doubt of it.- Maurice Switzer");
		AllQoute.add("Yesterday is ______, tomorrow is a mystery, today is a gift of God, which is why we call it the present.- Bil Keane ");
		AllQoute.add("It is our ______, Harry, that show what we truly are, far more than our abilities.- J.K. Rowling,");
		AllQoute.add("A day without _______ is like, you know, night.- Steve Martin");
		AllQoute.add("Love all, trust a few, do wrong to ____. - William Shakespeare, ");
		AllQoute.add("If you can't _______ it to a six year old, you don't understand it yourself. - Albert Einstein");
		AllQoute.add("I have always imagined that Paradise will be a kind of ______.- Jorge Luis Borges");
		AllQoute.add("It does not matter how _____ you go as long as you do not stop. \u2013Confucius");
		AllQoute.add("Change your ______ and you change your world. \u2013Norman Vincent");
		AllQoute.add("I am free of all _______. I hate everyone equally. - W.C. Fields ");
		AllQoute.add("_____ continues to ruin my life.- Bill Watterson,");
		AllQoute.add("Things change. And friends leave. Life doesn't stop for ________. ");
		AllQoute.add("And, when you want something, all the ________ conspires in helping you to achieve it ");
		AllQoute.add("________ warm you up from the inside. But they also tear you apart ");
		AllQoute.add("I don't know the key to success, but the key to _______ is trying to please everyone ");
		AllQoute.add("Peace begins with a ______. ");
		AllQoute.add("The only true _______ is in knowing you know nothing ");
		AllQoute.add("First they ignore you, then they ridicule you, then they fight you, and then you _____ ");
		AllQoute.add("A goal is a dream with a ______. - Napoleon Hill ");
		AllQoute.add("All _____ is but a stepping stone to fortune. - Henry David Thoreau ");
		AllQoute.add("I find that the harder I work, the more _____ I seem to have.- Thomas Jefferson");
		AllQoute.add("The only way to do great work is to ____ what you do. If you haven\u00edt found it yet, keep looking. Don\u00edt settle. - Steve Jobs ");
		AllQoute.add("I think the prefection of Love is that its is not _____ - Taylor Swift");
		AllQoute.add("And in her smile I see something more beautiful than the _______. -Beth Revis");
		AllQoute.add("Better never to have met you in my _____ than to wake and reach for hands that are not there");
		AllQoute.add("Success is not final, ______ is not fatal: it is the courage to continue that counts.  \ufffd? Winston Churchill");
		AllQoute.add("Fear cuts deeper than _____. \ufffd? George R.R. Martin");
		AllQoute.add("The biggest adventure you can ever take is to live the life of your dreams. \ufffd? Oprah Winfrey");
		AllQoute.add("It is hard to fail, but it is worse never to have tried to ______. \ufffd? Theodore Roosevelt");
		AllQoute.add("For every minute you are ____ you lose sixty seconds of happiness. \ufffd? Ralph Waldo Emerson");
		AllQoute.add("Happiness is not something ready made. It comes from your own _____.\ufffd? Dalai Lama XIV");
		AllQoute.add("Count your age by _____, not years. Count your life by smiles, not tears.\ufffd? John Lennon");
		AllQoute.add("No _______ cures what happiness cannot.\ufffd? Gabriel Garc\u00ed\u00ada M\u00e1rquez");
		AllQoute.add("It is not the strength of the body that counts, but the strength of the _____.\ufffd? J.R.R. Tolkien");
		AllQoute.add("A coward is _____ of exhibiting love; it is the prerogative of the brave.\ufffd? Mahatma Gandhi");
		AllQoute.add("If you ______ you can, you might. If you know you can, you will\ufffd? Steve Maraboli");
		AllQoute.add("\u201cThe man who moves a _______ begins by carrying away small stones.\ufffd? Confucius,");
		AllQoute.add("At the end of the day, let there be no excuses, no explanations, no ______.\ufffd? Steve Maraboli");
		AllQoute.add("You are the average of the five _____ you spend the most time with");
		AllQoute.add("Don't wish it were ______. Wish you were better");
		AllQoute.add("The discontent and frustration that you feel is entirely your own _______");
		AllQoute.add("Act the way you'd like to be and soon you'll be the way you'd like to ___.\ufffd? Bob Dylan");
		AllQoute.add("No one can make you feel inferior without your _____.\ufffd? Eleanor Roosevelt");
		AllQoute.add("I have not ______. I've just found 10,000 ways that won't work.\ufffd? Thomas Edison");
		AllQoute.add("My life is a perfect graveyard of buried ____.\ufffd? L.M. Montgomery,");
		AllQoute.add("The greatest glory in living lies not in never falling, but in ______ every time we fall.\ufffd? Nelson Mandela");
		AllQoute.add("Be _____ in small things because it is in them that your strength lies.\ufffd? Mother Teresa");
		AllQoute.add("Peace begins with a _____.\ufffd? Mother Teresa");
		AllQoute.add("Two wrongs don't make a right, but they make a good _____ \ufffd? Thomas Stephen Szasz");
		AllQoute.add("We promise according to our hopes and perform according to our _____.");
		AllQoute.add("A book without words is like love without a kiss; it's ____.\ufffd? Andrew Wolfe");
		AllQoute.add("______ is hardly an escape from reality. It's a way of understanding it.\ufffd? Lloyd Alexander");
		AllQoute.add("None but ourselves can ____ our minds.\ufffd? Bob Marley");
		AllQoute.add("The future belongs to those who believe in the _______ of their dreams.\ufffd? Eleanor Roosevelt");
		AllQoute.add("Never let your sense of ______ prevent you from doing what is right.\ufffd? Isaac Asimov");
		AllQoute.add("All the darkness in the world cannot extinguish the light of a single _____. \ufffd? Francis of Assisi");
		AllQoute.add("Pain is temporary. ________ lasts forever.\ufffd? Lance Armstrong");
		AllQoute.add("You never fail until you stop ______.\ufffd? Albert Einstein");
		AllQoute.add("If you fuel your journey on the ______ of others, you are going to run out of gas.\ufffd? Steve Maraboli");
		AllQoute.add("Make your work to be in keeping with your _____\ufffd? Leonardo da Vinci");
		AllQoute.add("What is the point of being on this Earth if you are going to be like ______ else?\ufffd? Arnold Schwarzenegger");
		AllQoute.add("Your feelings wouldn't get hurt if you were ______ with yourself\ufffd? Ty Gray");
		AllQoute.add("Persistence is to the _______ of man as carbon is to steel.\ufffd? Napoleon Hill");
		AllQoute.add("Better to be strong than pretty and _______.\ufffd? \ufffd? Lilith Saintcrow");
		AllQoute.add("Reputation is what other people know about you. ______ is what you know about yourself.\ufffd? Lois McMaster Bujold");
		AllQoute.add("Pursue your goal. ________ be damned.\ufffd? Stacy Verdick Case");
		AllQoute.add("A true dreamer is one who knows how to _______ in the dark.- John Paul Warren");
		AllQoute.add("And in the end it is not the years in your life that count, it's the life in your ______.\ufffd? Abraham Lincoln");
		AllQoute.add("A ship is safe in ______, but that's not what ships are for.\ufffd? William G.T. Shedd");
		AllQoute.add("If you think you are too small to make a difference, try sleeping with a _________.\ufffd? Dalai Lama XIV");
		AllQoute.add("If you want your prayers answered, get up off your knees and do ______ about them.\ufffd? Wally Lamb,");
		AllQoute.add("When people don't ______ themselves, they die one piece at a time.\ufffd? Laurie Halse Anderson");
		AllQoute.add("Wanting to be someone else is a _____ of the person you are.\ufffd? Marilyn Monroe");
		AllQoute.add("I have never met a man so ______ that I couldn't learn something from him.\ufffd? Galileo Galilei");
		AllQoute.add("Success is a _____, not a gift.\ufffd? Steve Backley,");
		AllQoute.add("There are two kinds of leaders, cowboys and Shepherds. Cowboys drive and Shepherds _____.\ufffd? John Paul Warren");
		AllQoute.add("\u201cAsk for what you want and be ______ to get it!\ufffd? \ufffd? Maya Angelou");
		AllQoute.add("If we have no peace, it is because we have forgotten that we _____ to each other.\ufffd? Mother Teresa");
		AllQoute.add("\u201cI don't think of all the misery, but of the beauty that still _____.\ufffd? Anne Frank");
		AllQoute.add("Reach for the sky but keep your feet on the _______\ufffd? Phil Limbert");
		AllQoute.add("Life is like riding a bicycle. To keep your ______, you must keep moving.\ufffd? Albert Einstein");
		AllQoute.add("Things change. And friends leave. Life doesn't stop for _______.\ufffd? Stephen Chbosky");
		AllQoute.add("But better to get hurt by the truth than ______ with a lie.\ufffd? Khaled Hosseini");
		AllQoute.add("Shame and blame should have no place in our body, mind, or _____.\ufffd? Asa Don Brown");
		AllQoute.add("Where there is love there is ____.\ufffd? Mahatma Gandhi");
		AllQoute.add("Life can only be understood backwards; but it must be lived ______.\ufffd? Soren Kierkegaard");
		AllQoute.add("The most wasted of all days is one without ______.\ufffd? E.E. Cummings");
		AllQoute.add("A good ______ has no fixed plans and is not intent on arriving.\ufffd? Lao Tzu");
		AllQoute.add("Luxury is not a necessity to me, but beautiful and good things are.\ufffd? Anais Nin");
		AllQoute.add("Make your lives a masterpiece, you only get one canvas.\ufffd? E.A. Bucchianeri");
		AllQoute.add("Our life is what our ______ make it.\ufffd? Marcus Aurelius");
		AllQoute.add("You get what anybody gets - you get a ________.- Neil Gaiman");
		AllQoute.add("It is not the length of life, but the ______.\ufffd? Ralph Waldo Emerson");
		AllQoute.add("I can choose either to be a _____ of the world or an adventurer in search of treasure. It's all a question of how I view my life.\ufffd? Paulo Coelho");
		AllQoute.add("Life is not a _____ to solve. Stop, Enjoy the Journey - RVM\ufffd? ");
		AllQoute.add("_____ is the face that love wears when it meets imperfection.\ufffd? Joseph R. Cooke");
		AllQoute.add("Don't find fault, find a ______; anybody can complain\ufffd? Henry Ford");
		AllQoute.add("Don't Settle for Mediocrity. ______ for Excellence\ufffd? Mac James");
		AllQoute.add("The difference between impossible and possible is a willing ______.\ufffd? Lolly Daskal");
		AllQoute.add("Speak so polite with people that your ill wishers become your well ______.\ufffd? Raaz Ojha");
		AllQoute.add("Life begins on the other side of _______.\ufffd? Jean-Paul Sartre");
		AllQoute.add("Life's like a movie, write your own ______. Keep believing, keep pretending.\ufffd? Jim Henson");
		AllQoute.add("The great idea is the one that is either saleable or is worthy of imitation.\ufffd? Amit Kalantri");
		AllQoute.add("_______ is teaching our children to desire the right things.\ufffd? Plato");
		AllQoute.add("You will never know what your _______ is unless you give life 100 percent effort every day.\ufffd? Mike Rabe");
		AllQoute.add("People have only as much _____ as they have the intelligence to want and the courage to take.\ufffd? Emma Goldman");
		AllQoute.add("So early in my life, I had learned that if you want something, you had better make some ______.\ufffd? Malcolm X");
		AllQoute.add("\u201cDon't be afraid of enemies who attack you. Be afraid of the friends who _____ you.\ufffd? Dale Carnegie");
		AllQoute.add("Those who do not move, do not notice their _____.\ufffd? Rosa Luxemburg");
		AllQoute.add("Never throughout _______ has a man who lived a life of ease left a name worth remembering.\ufffd? Theodore Roosevelt");
		AllQoute.add("We cannot choose our circumstances, but we can choose how we _____ them.\ufffd? Markus Pappa");
		AllQoute.add("When you stop ________ to impress people, then you'll start making a good impression\ufffd? Constance Chuks Friday");
		AllQoute.add("An eye for an eye will only make the whole world _____.\ufffd? Mahatma Gandhi");
		AllQoute.add("First they ignore you, then they _______ you, then they fight you, and then you win.\ufffd? Mahatma Gandhi");
		AllQoute.add("Whenever you are confronted with an opponent. ______ him with love.\ufffd? Mahatma Gandhi");
		AllQoute.add("It is easier to fight for one's _________ than to live up to them.\ufffd? Alfred Adler");
		AllQoute.add("If you listen closely, ______ can be deafening.\ufffd? Truth Devour");
		AllQoute.add("No one here to count your ______, but everyone is good enough to point out your Mistakes.\ufffd? Shashank Rayal");
		AllQoute.add("There are two _________ in life. One is to lose your heart's desire. The other is to gain it.\ufffd? George Bernard Shaw,");
		AllQoute.add("Ultimately, it is the desire, not the _______, that we love.\ufffd? Friedrich Nietzsche");
		AllQoute.add("True love is finding your ________ in your best friend\ufffd? Faye Hall,");
		AllQoute.add("When your desires are strong enough, you will appear to possess superhuman powers to achieve.\ufffd? Napoleon Hill");
		AllQoute.add("You only live once, but if you do it right, once is _____.\ufffd? Mae West");
		AllQoute.add("Those who deny _______ to others deserve it not for themselves.\ufffd? Abraham Lincoln");
		AllQoute.add("____ is the knack of making a point without making an enemy.\ufffd? Isaac Newton");
		AllQoute.add("Rarely do great beauty and great ____ dwell together.- Francesco Petrarca");
		AllQoute.add("_____ explains the motions of the planets, but it cannot explain who sets the planets in motion \ufffd? Isaac Newton");
		AllQoute.add("The best way out is always ______.\ufffd? Robert Frost");
		AllQoute.add("Literature is a ______; fiction is a necessity.\ufffd? G.K. Chesterton");
		AllQoute.add("_____ is better than fear. Fear is a journey, a terrible journey. But, sorrow is at least an arriving.\ufffd? Alan Paton");
		AllQoute.add("Freeing yourself was one thing, claiming ownership of that freed self was another \ufffd? Toni Morrison,");
		AllQoute.add("War is what happens when ________ fails.\ufffd? Margaret Atwood");
		AllQoute.add("Winning isn't everything--but ______ to win is.\ufffd? Vince Lombardi");
		AllQoute.add("________ causes some men to break; others to break records.\ufffd? William Arthur Ward");

		// AllWords holds 150 entries, the same count as AllQoute, so GamePoint values 0..149 are
		// playable.
		AllWords.clear();
		AllWords.add("dreamer");
		AllWords.add("value");
		AllWords.add("life");
		AllWords.add("decide");
		AllWords.add("Believe");
		AllWords.add("mistake");
		AllWords.add("eight");
		AllWords.add("beauty");
		AllWords.add("smile");
		AllWords.add("fears");
		AllWords.add("books");
		AllWords.add("change");
		AllWords.add("forgive");
		AllWords.add("boredom");
		AllWords.add("music");
		AllWords.add("genius");
		AllWords.add("silent");
		AllWords.add("history");
		AllWords.add("choices");
		AllWords.add("sunshine");
		AllWords.add("none");
		AllWords.add("explain");
		AllWords.add("library");
		AllWords.add("slowly");
		AllWords.add("thoughts");
		AllWords.add("prejudice");
		AllWords.add("Reality");
		AllWords.add("anybody");
		AllWords.add("universe");
		AllWords.add("Memories");
		AllWords.add("failure");
		AllWords.add("smile");
		AllWords.add("wisdom");
		AllWords.add("win");
		AllWords.add("deadline");
		AllWords.add("misfortune");
		AllWords.add("Luck");
		AllWords.add("Love");
		AllWords.add("perfect");
		AllWords.add("Stars");
		AllWords.add("dream");
		AllWords.add("failure");
		AllWords.add("swords");
		AllWords.add("adventure");
		AllWords.add("succeed");
		AllWords.add("angry");
		AllWords.add("actions");
		AllWords.add("friends");
		AllWords.add("medicine");
		AllWords.add("spirit");
		AllWords.add("incapable");
		AllWords.add("believe");
		AllWords.add("mountain");
		AllWords.add("regrets");
		AllWords.add("people");
		AllWords.add("easier");
		AllWords.add("creation");
		AllWords.add("act");
		AllWords.add("consent");
		AllWords.add("failed");
		AllWords.add("hopes");
		AllWords.add("rising");
		AllWords.add("faithful");
		AllWords.add("smile");
		AllWords.add("excuse");
		AllWords.add("fears");
		AllWords.add("empty");
		AllWords.add("Fantasy");
		AllWords.add("free");
		AllWords.add("beauty");
		AllWords.add("morals");
		AllWords.add("candle");
		AllWords.add("Quitting");
		AllWords.add("trying");
		AllWords.add("opinions");
		AllWords.add("purpose");
		AllWords.add("everyone");
		AllWords.add("honest");
		AllWords.add("character");
		AllWords.add("useless");
		AllWords.add("Honor");
		AllWords.add("Opinions");
		AllWords.add("navigate");
		AllWords.add("years");
		AllWords.add("harbor");
		AllWords.add("mosquito");
		AllWords.add("something");
		AllWords.add("express");
		AllWords.add("waste");
		AllWords.add("ignorant");
		AllWords.add("decision");
		AllWords.add("lead");
		AllWords.add("prepared");
		AllWords.add("belong");
		AllWords.add("remains");
		AllWords.add("ground");
		AllWords.add("balance");
		AllWords.add("anybody");
		AllWords.add("comforted");
		AllWords.add("spirit");
		AllWords.add("life");
		AllWords.add("forwards");
		AllWords.add("laughter");
		AllWords.add("traveler");
		AllWords.add("Luxury");
		AllWords.add("canvas");
		AllWords.add("thoughts");
		AllWords.add("lifetime");
		AllWords.add("depth");
		AllWords.add("victim");
		AllWords.add("puzzle");
		AllWords.add("Grace");
		AllWords.add("remedy");
		AllWords.add("Strive");
		AllWords.add("heart");
		AllWords.add("wishers");
		AllWords.add("despair");
		AllWords.add("ending");
		AllWords.add("saleable");
		AllWords.add("Education");
		AllWords.add("potential");
		AllWords.add("liberty");
		AllWords.add("noise");
		AllWords.add("flatter");
		AllWords.add("chains");
		AllWords.add("history");
		AllWords.add("handle");
		AllWords.add("struggling");
		AllWords.add("blind");
		AllWords.add("ridicule");
		AllWords.add("Conquer");
		AllWords.add("principles");
		AllWords.add("silence");
		AllWords.add("Qualities");
		AllWords.add("tragedies");
		AllWords.add("desired");
		AllWords.add("soulmate");
		AllWords.add("achieve");
		AllWords.add("enough");
		AllWords.add("freedom");
		AllWords.add("Tact");
		AllWords.add("virtue");
		AllWords.add("Gravity");
		AllWords.add("through");
		AllWords.add("luxury");
		AllWords.add("Sorrow");
		AllWords.add("Freeing");
		AllWords.add("language");
		AllWords.add("wanting");
		AllWords.add("Adversity");
		Log.e("", AllWords.size() + "");
		// For GamePoint 150 this branch runs; onCreate still continues after the return, though
		// the activity is finishing.
		if (i >= AllWords.size()) {
			Toast.makeText(this, "You have completed all Questions! Try another Puzzle, We will add more Question Soon",
					Toast.LENGTH_LONG).show();
			finish();
			return;
		}
		qouteText.setText(AllQoute.get(i));
		combineWordsToSqaure(i);
	}

	/**
	 * Registers vungleListener on the shared instance and returns it; called in onCreate and again
	 * after each ad ends or fails to play.
	 */
	public VunglePub initVungleAds() {
		VunglePub vunglePub = VunglePub.getInstance();
		vunglePub.addEventListeners(vungleListener);
		return vunglePub;
	}

	/**
	 * @return {@code true} if there are as many characters as the word is long, {@code false} otherwise
	 */
	public boolean isComplete(ArrayList<String> AnswerCheck) {
		return AnswerCheck.size() == currentWordLength;
	}

	/**
	 * Joins the collected letters in drag order and compares them, ignoring case, with the word at
	 * GamePoint, the same index init used, because GamePoint only changes just before the activity
	 * restarts. Dragging C, H, A, N, G, E gives "change", which matches the word "change".
	 */
	public boolean isCorrectString(ArrayList<String> AnswerCheck) {
		StringBuilder strings = new StringBuilder();
		for (String characterString : AnswerCheck) {
			strings.append(characterString);
		}
		String string = strings.toString();
		String correctString = AllWords.get(Appdata.GamePoint).toLowerCase();
		Log.e("vheking", string);
		return string.toLowerCase().equals(correctString);
	}

	/**
	 * Returns true when the list never decreases: [2, 3, 3] gives true, [3, 2] gives false, and an
	 * empty or one-element list gives true.
	 */
	public boolean isSorted(ArrayList<Integer> values) {
		boolean isSorted = true;
		for (int i = 1; i < values.size(); i++) {
			if (values.get(i - 1).compareTo(values.get(i)) > 0) {
				isSorted = false;
			}
		}
		return isSorted;
	}

	/**
	 * Adds one grey, round slot per letter to answerLayout, 30dp square with 4dp on each side, and
	 * records each in AnswerButtons. With weightSum equal to the letter count and a weight of 1
	 * per slot, the slots share the row's width equally.
	 */
	public void makeAnswer(ArrayList<String> letters) {
		int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
		answerLayout.setWeightSum(letters.size());
		for (int i = 0; i < letters.size(); i++) {
			int buttonHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources()
					.getDisplayMetrics());
			LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(buttonHeight, buttonHeight);
			llp.weight = 1f;
			llp.setMargins(margin, 0, margin, 0);
			Button slot = new Button(this);
			slot.setLayoutParams(llp);
			slot.setBackgroundResource(R.drawable.emptyround);
			answerLayout.addView(slot);
			AnswerButtons.add(slot);

			// Recolouring works only when the emptyround drawable is a GradientDrawable; otherwise
			// the exception is printed and the slot keeps the drawable's own colour.
			try {
				((GradientDrawable) slot.getBackground()).setColor(Color.parseColor("#9b9b9a"));

			} catch (Exception e) {
				e.printStackTrace();

			}
		}

	}

	public void makeRestWords() {

	}

	/**
	 * Set by combineWordsToSqaure; stays 0 until a board has been built.
	 */
	int currentWordLength = 0;

	/**
	 * Hands the result to UiLifecycleHelper so the pending share dialog reports back through the
	 * callback below.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		uiHelper.onActivityResult(requestCode, resultCode, data, new FacebookDialog.Callback() {
			@Override
			public void onComplete(FacebookDialog.PendingCall pendingCall, Bundle data) {
				Log.i("Activity", "Success!");
				boolean didCancel = FacebookDialog.getNativeDialogDidComplete(data);
				Log.e("", "Completed Post");
				// The 5 hints are added before any check of the outcome, so they are granted
				// whenever onComplete runs, whether the share was cancelled or posted.
				Appdata.Hints += 5;
				setHint();
				if (didCancel) {
					Log.e("", "Cancelled");
				} else {
					String gesture = FacebookDialog.getNativeDialogCompletionGesture(data);
					// A missing gesture ends the callback early; the hints have already been saved
					// by then.
					if (gesture == null) {
						return;
					}
					if ("post".equals(gesture)) {
						Log.e("", "Completed");
					}
					if ("cancel".equals(gesture)) {
						Log.e("", "Cancel gesture");
					}
				}
				Log.e("", "Cancel gesture");
				Log.e("", "App not authorized");
			}

			// An error only logs; no hints are added.
			@Override
			public void onError(FacebookDialog.PendingCall pendingCall, Exception error, Bundle data) {
				Log.e("Activity", String.format("Error: %s", error.toString()));
			}
		});
	}

	/**
	 * Setup order matters: imageAll is filled, answerLayout found and Hints found before init,
	 * because combineWordsToSqaure indexes imageAll, makeAnswer adds to answerLayout, and getHint
	 * writes to Hints.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wordqoutelayout);
		rootLayout = (LinearLayout) findViewById(R.id.root);
		rootLayout.setOnTouchListener(this);
		// onTouch parses the tag of every touched view as an int; tag 0 lets a touch on the root
		// parse, and the 1..17 range check then ignores it.
		rootLayout.setTag(0);
		hintValue = 0;
		Hints = (Button) findViewById(R.id.Hint);
		AllWordsForAnimatoin.clear();
		context = this;
		CustomButton btnOne = (CustomButton) findViewById(R.id.box1);
		btnOne.setOnTouchListener(WordByQoutes.this);
		qouteText = (TextView) findViewById(R.id.textView2);
		CustomButton btnTwo = (CustomButton) findViewById(R.id.box2);
		btnTwo.setOnTouchListener(WordByQoutes.this);
		CustomButton btnThree = (CustomButton) findViewById(R.id.box3);
		btnThree.setOnTouchListener(WordByQoutes.this);
		CustomButton btnFour = (CustomButton) findViewById(R.id.box4);
		btnFour.setOnTouchListener(WordByQoutes.this);
		answerLayout = (LinearLayout) findViewById(R.id.letterfil);
		// Registers vungleListener before any ad can be played from the hints dialog.
		vungle = initVungleAds();
		CustomButton btnFive = (CustomButton) findViewById(R.id.box5);
		btnFive.setOnTouchListener(WordByQoutes.this);
		CustomButton btnSix = (CustomButton) findViewById(R.id.box6);
		btnSix.setOnTouchListener(WordByQoutes.this);
		CustomButton btnSeven = (CustomButton) findViewById(R.id.box7);
		btnSeven.setOnTouchListener(WordByQoutes.this);
		CustomButton btnEight = (CustomButton) findViewById(R.id.box8);
		btnEight.setOnTouchListener(WordByQoutes.this);
		// UiLifecycleHelper needs onCreate with the saved state here and the matching lifecycle
		// calls below so a pending share dialog survives a restart.
		uiHelper = new UiLifecycleHelper(this, callback);
		uiHelper.onCreate(savedInstanceState);
		CustomButton btnNine = (CustomButton) findViewById(R.id.box9);
		btnNine.setOnTouchListener(WordByQoutes.this);
		CustomButton btnTen = (CustomButton) findViewById(R.id.box10);
		btnTen.setOnTouchListener(WordByQoutes.this);
		CustomButton btnEleven = (CustomButton) findViewById(R.id.box11);
		btnEleven.setOnTouchListener(WordByQoutes.this);
		CustomButton btnTwelve = (CustomButton) findViewById(R.id.box12);
		btnTwelve.setOnTouchListener(WordByQoutes.this);
		CustomButton btnThirteen = (CustomButton) findViewById(R.id.box13);
		btnThirteen.setOnTouchListener(WordByQoutes.this);
		CustomButton btnFourteen = (CustomButton) findViewById(R.id.box14);
		btnFourteen.setOnTouchListener(WordByQoutes.this);
		CustomButton btnFifteen = (CustomButton) findViewById(R.id.box15);
		btnFifteen.setOnTouchListener(WordByQoutes.this);
		CustomButton btnSixteen = (CustomButton) findViewById(R.id.box16);
		btnSixteen.setOnTouchListener(WordByQoutes.this);
		myTypeface2 = Typeface.createFromAsset(getAssets(), "fonts/avenir.ttf");
		ans = (TextView) findViewById(R.id.textView1);
		ans.setText("");

		qouteText.setTypeface(myTypeface2);
		ans.setTextColor(Color.WHITE);
		ans.setTypeface(myTypeface2);
		// The add order fixes the mapping used everywhere: box n sits at index n - 1.
		imageAll.add(btnOne);
		imageAll.add(btnTwo);
		imageAll.add(btnThree);
		imageAll.add(btnFour);
		imageAll.add(btnFive);
		imageAll.add(btnSix);
		imageAll.add(btnSeven);
		imageAll.add(btnEight);
		imageAll.add(btnNine);
		imageAll.add(btnTen);
		imageAll.add(btnEleven);
		imageAll.add(btnTwelve);
		imageAll.add(btnThirteen);
		imageAll.add(btnFourteen);
		imageAll.add(btnFifteen);
		imageAll.add(btnSixteen);
		AnswerButtons.clear();

		Hints.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Hintstake();
			}
		});

		setupGetHints();

		// Reads the progress that commitGamePosition saves, from the same file and key; 0 on a
		// first run.
		SharedPreferences prefs = getSharedPreferences("com.everewoody.guessword", MODE_PRIVATE);
		Appdata.GamePoint = prefs.getInt("GamePointQoute", 0);
		init(Appdata.GamePoint);
		getHint();
		// Rolled once per word, since each solved or skipped word restarts the activity.
		OldAdmobAdds();
		// Every box gets its font, 30sp text and a one-second pop-in scaling from zero around its
		// centre.
		for (int i = 0; i < imageAll.size(); i++) {

			Button btn = imageAll.get(i);

			btn.setTypeface(myTypeface2);
			btn.setTextSize(30);
			ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			scaleAnimation.setDuration(1000);

			btn.setAnimation(scaleAnimation);
		}
	}

	/**
	 * Removes the listener that initVungleAds registered on the shared instance, so it no longer
	 * calls back into this finished activity.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		uiHelper.onDestroy();
		vungle.removeEventListeners(vungleListener);
	}

	/**
	 * Both SDKs are told of pause and resume so they can stop or restart their work with the
	 * activity.
	 */
	@Override
	public void onPause() {
		super.onPause();
		vungle.onPause();
		uiHelper.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		vungle.onResume();
		uiHelper.onResume();
	}

	/**
	 * Lets UiLifecycleHelper store its pending dialog call so onCreate can restore it.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		uiHelper.onSaveInstanceState(outState);
	}

	/**
	 * The sixteen grid boxes, box n at index n - 1.
	 */
	ArrayList<CustomButton> imageAll = new ArrayList<CustomButton>();

	/**
	 * Index of the next slot Hintstake will reveal, from 0 up to currentWordLength - 1.
	 */
	int hintValue = 0;

	/**
	 * Touch events stay with the view where the finger went down, so moves over other boxes still
	 * arrive with that first view as v. The box actually under the finger is found from raw screen
	 * coordinates with findViewAtPosition. Returning true keeps the rest of the gesture coming to
	 * this listener.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		// The parsed value is not used; the call throws if a touched view's tag is missing or not
		// a number, and every registered view has a numeric tag.
		Integer.parseInt(v.getTag().toString());

		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		// DOWN falls through to MOVE, so the box under the first touch is collected like any
		// other.
		case MotionEvent.ACTION_DOWN:

		case MotionEvent.ACTION_MOVE:
			try {
				Log.w(TAG, "ACTION_MOVE----------------");
				// Null when the finger is between boxes or outside the grid; the event then adds
				// nothing.
				CustomButton box = ((CustomButton) findViewAtPosition(rootLayout, (int) event.getRawX(),
						(int) event.getRawY()));

				if (box != null) {

					Log.w(" ", "View under finger: "
							+ (findViewAtPosition(rootLayout, (int) event.getRawX(), (int) event.getRawY()).getTag()).toString());
					// Tags were set from int values, so they come back as Integer objects and the
					// cast succeeds.
					int tag = (Integer) (findViewAtPosition(rootLayout, (int) event.getRawX(), (int) event.getRawY()).getTag());

					if (tag > 0 && tag <= 17) {
						((GradientDrawable) box.getBackground()).setColor(Color.parseColor("#e77670"));
						// The box is highlighted on every move over it, but its letter is added
						// only on the first visit: indexAll holds the tags seen in this drag.
						// Dragging over boxes tagged 4, 5 and then 4 again collects only the
						// letters of 4 and 5.
						box.setTextColor(0xfffffffe);

						if (!indexAll.contains(tag)) {
							indexAll.add(tag);
							AnswerCheck.add(box.storedText);
							StringBuilder strings = new StringBuilder();
							for (String characterString : AnswerCheck) {
								strings.append(characterString);
							}
							String string = strings.toString();
							ans.setText(string);

						}
					}
				}

			} catch (Exception e) {

				// Any exception during the hit test is swallowed; it is logged only once the drag
				// has collected letters.
				if (!indexAll.isEmpty()) {
					e.printStackTrace();
					Log.e("", "Finger removed");
				}
			}

			break;

		// On lift the collected letters are checked, then all drag state is reset whatever the
		// outcome: the shown text, indexAll, AnswerCheck and every box colour. The reset also runs
		// after a win, right after Won has coloured the boxes.
		case MotionEvent.ACTION_UP:

			Log.w(TAG, "ACTION_UP----------------");

			// Both checks must pass: the joined letters must equal the word and their count must
			// equal currentWordLength.
			if (isCorrectString(AnswerCheck) && isComplete(AnswerCheck)) {
				Log.e("", "Win !!!!");
				Won();

			}

			ans.setText("");
			indexAll.clear();
			AnswerCheck.clear();
			for (int i = 0; i < imageAll.size(); i++) {

				Button btn = imageAll.get(i);
				((GradientDrawable) btn.getBackground()).setColor(Color.parseColor("#ffffff"));
				btn.setTextColor(0xFE676976);
			}

			break;

		// The cases from here on only log; extra fingers and cancelled gestures change no state.
		case MotionEvent.ACTION_POINTER_DOWN: {
			Log.w(TAG, "ACTION_POINTER_DOWN----------------");
			break;
		}

		case MotionEvent.ACTION_POINTER_UP: {
			Log.w(TAG, "ACTION_POINTER_UP----------------");
		}
			break;

		case MotionEvent.ACTION_OUTSIDE:
			Log.w(TAG, "ACTION_OUTSIDE----------------");
			break;
		case MotionEvent.ACTION_CANCEL:
			Log.w(TAG, "ACTION_CANCEL----------------");
			break;
		}
		return true;

	}

	/**
	 * Letters collected in the current drag, in the order the boxes were entered.
	 */
	ArrayList<String> AnswerCheck = new ArrayList<String>();
	/**
	 * Tags of the boxes already entered in the current drag, used to skip repeated visits.
	 */
	ArrayList<Integer> indexAll = new ArrayList<Integer>();

	/**
	 * Writes the bitmap to screenshot.png and returns its absolute path, or null when opening or
	 * writing the file throws. On API 23 and above a missing storage permission is requested, but
	 * the request returns at once, so the write goes ahead without waiting for the answer.
	 */
	public String saveBitmap(Bitmap bitmap) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			int REQUEST_CODE_CONTACT = 101;
			String[] permissions = { Manifest.permission.WRITE_EXTERNAL_STORAGE };
			for (String str : permissions) {
				if (this.checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
					this.requestPermissions(permissions, REQUEST_CODE_CONTACT);
					break;
				}
			}
		}
		File imagePath = null;
		// The storage root is used only when external storage is mounted and writable; otherwise
		// the file goes to the app's external cache directory.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			imagePath = new File(Environment.getExternalStorageDirectory().getPath() + "/screenshot.png");
			if (!Environment.getExternalStorageDirectory().canWrite())
				imagePath = new File(getExternalCacheDir().getAbsoluteFile() + "/screenshot.png");
		} else {
			imagePath = new File(getExternalCacheDir().getAbsoluteFile() + "/screenshot.png");
		}
		try {
			// An existing file is deleted and recreated, so each screenshot replaces the previous
			// one.
			if (imagePath.exists()) {
				imagePath.delete();
				imagePath.createNewFile();
			}
			// The image is compressed as JPEG at quality 100 into the stream, which is flushed and
			// closed before the path is returned.
			FileOutputStream fos = new FileOutputStream(imagePath);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.flush();
			fos.close();
			return imagePath.getAbsolutePath();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Saves Appdata.Hints under the key getHint reads and updates the label; every change to the
	 * hint count goes through here, so the saved and shown counts stay equal.
	 */
	public void setHint() {

		SharedPreferences prefss = getSharedPreferences("com.example.guessword", MODE_PRIVATE);
		Editor edit = prefss.edit();
		edit.putInt("Hints", Appdata.Hints);
		edit.commit();
		Hints.setText("Hints[" + String.valueOf(Appdata.Hints) + "]");
	}

	/**
	 * Wires the activity's button1 to open the hints dialog built by GetHints.
	 */
	public void setupGetHints() {

		getHints = (Button) findViewById(R.id.button1);
		getHints.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GetHints();

			}
		});
	}

	/**
	 * Turns on the drawing cache of the window's root view and returns the cached bitmap of what
	 * is on screen, for saveBitmap to write.
	 */
	public Bitmap takeScreenshot() {
		View rootView = findViewById(android.R.id.content).getRootView();
		rootView.setDrawingCacheEnabled(true);
		return rootView.getDrawingCache();
	}

	/**
	 * Ad callbacks that touch the UI or the hint count post their work with runOnUiThread.
	 */
	private final VungleAdEventListener vungleListener = new VungleAdEventListener() {

		@Override
		public void onAdEnd(@NonNull final String placementReferenceId, final boolean wasSuccessful,
				final boolean wasCallToActionClicked) {
			// onVideoView gives the hints for a fully watched video and registers the listener
			// again after each ad so later ads still report back.
			onVideoView(wasSuccessful, 0, 0);

		}

		@Override
		public void onAdStart(@NonNull final String placementReferenceId) {

		}

		// A failed play gives no hints; the listener is registered again and the player is asked
		// to retry.
		@Override
		public void onUnableToPlayAd(@NonNull final String placementReferenceId, final String reason) {
			Log.e("noo", "adddd");
			WordByQoutes.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					vungle = initVungleAds();
					Toast.makeText(context, "Please Try again", Toast.LENGTH_LONG).show();
				}
			});

			Log.e("Toast", "Launch");
		}

		@Override
		public void onAdAvailabilityUpdate(@NonNull final String placementReferenceId, final boolean isAdAvailable) {

		}

		public void onVideoView(boolean isCompletedView, int watchedMillis, final int videoDurationMillis) {
			Log.e("completed", "YESS");
			// Hints are added only when isCompletedView is true.
			if (isCompletedView) {
				WordByQoutes.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Four hints per completed video, saved by setHint before the toast
						// confirms them.
						Appdata.Hints += 4;
						setHint();
						Toast.makeText(context, "4 hints have been added! ", Toast.LENGTH_LONG).show();
					}
				});

				Log.e("Toast", "Launch");

			}

			// Runs whether or not the view completed.
			vungle = initVungleAds();
		}
	};

}
