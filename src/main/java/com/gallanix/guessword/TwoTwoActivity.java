/*
 * Runs a four-letter word puzzle: each word is dealt as four shuffled letter tiles, and the player
 * spells it by dragging one finger across them. Progress (Appdata.GamePoint) and the hint balance
 * (Appdata.Hints) are static fields that are also written to SharedPreferences. onCreate reads
 * GamePoint, and init then deals that word through combineWordsToSqaure. onTouch gathers touched
 * tile tags and letters into indexAll and ShowingAns, and on finger lift a complete, correct
 * spelling calls Won. The end of Won's animation calls MoveToNextWord, which saves GamePoint + 1
 * and restarts the activity. Hints are spent by Hintstake and skip level, earned through GetHints,
 * and every balance change is stored by setHint.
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
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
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
import android.view.MotionEvent;
import android.view.View;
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
import com.facebook.widget.FacebookDialog.Callback;
import com.facebook.widget.FacebookDialog.PendingCall;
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
 * The activity itself is the touch listener for the root layout and for all four tiles, so a
 * single onTouch sees every finger event, whichever view it starts on.
 */
public class TwoTwoActivity extends Activity implements OnTouchListener {
	private static final int REQUEST_EXTERNAL_STORAGE = 1;
	/**
	 * Puzzle words, indexed by GamePoint. They are rebuilt in init on every activity creation.
	 */
	ArrayList<String> AllWords = new ArrayList<String>();
	/**
	 * Upper-case letters of the current word in spelling order, filled by combineWordsToSqaure.
	 * Hintstake and Won read index k to fill answer slot k.
	 */
	ArrayList<String> AllWordsForAnimatoin = new ArrayList<String>();
	/**
	 * Four answer slots in spelling order: slot k shows letter k when revealed by a hint or on a
	 * win.
	 */
	ArrayList<Button> AnswerButtons = new ArrayList<Button>();
	/**
	 * Letters picked up during the current swipe, in touch order. onTouch clears it on each finger
	 * lift.
	 */
	ArrayList<String> ShowingAns = new ArrayList<String>();
	TextView ans;
	private static final int REQ_CREATE_PATTERN = 1;
	Typeface myTypeface2;
	Button Hints;
	RelativeLayout emptyWords;
	Context context;
	/**
	 * Count of letters already revealed by hints for this word, and so the index of the next slot
	 * to reveal. It restarts at 0 because each word runs in a fresh activity.
	 */
	int hintValue = 0;
	Button getHints;
	int i = 1;
	LinearLayout rootLayout;

	/**
	 * The four letter tiles. They are shuffled before dealing, so a letter's position on screen
	 * does not follow its position in the word.
	 */
	ArrayList<CustomButton> imageAll = new ArrayList<CustomButton>();
	/**
	 * Tags (1..4) of the tiles touched in the current swipe, each at most once, in touch order.
	 */
	ArrayList<Integer> indexAll = new ArrayList<Integer>();

	private UiLifecycleHelper uiHelper;

	/**
	 * Facebook session callback handed to uiHelper in onCreate. It forwards every state change to
	 * onSessionStateChange.
	 */
	private Session.StatusCallback callback = new Session.StatusCallback() {
		@Override
		public void call(Session session, SessionState state,
				Exception exception) {
			onSessionStateChange(session, state, exception);
		}
	};

	/**
	 * Reassigned by initVungleAds after each ad ends or fails to play, which also registers
	 * vungleListener again.
	 */
	VunglePub vungle = VunglePub.getInstance();
	private String mPlaceAdId = "YOUR_VUNGLE_PLACEMENT_ID";
	private final String TAG = getClass().getSimpleName();
	private final VungleAdEventListener vungleListener = new VungleAdEventListener() {

		@Override
		public void onAdEnd(@NonNull String placementReferenceId,
				boolean wasSuccessfulView, boolean wasCallToActionClicked) {
			// A fully watched video earns its hints in onVideoView, which also re-registers the
			// listener after every ad, so later ads keep reporting here.
			onVideoView(wasSuccessfulView, 0, 0);
		}

		@Override
		public void onAdStart(@NonNull String placementReferenceId) {
		}

		@Override
		public void onUnableToPlayAd(@NonNull String placementReferenceId,
				String reason) {
			Log.e("noo", "adddd");
			// Posts to the UI thread so that the listener registration and the Toast both run
			// there.
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					vungle = initVungleAds();
					Toast.makeText(context, "Please Try again",
							Toast.LENGTH_LONG).show();
				}
			});

			Log.e("Toast", "Launch");
		}

		@Override
		public void onAdAvailabilityUpdate(
				@NonNull String placementReferenceId, boolean isAdAvailable) {
		}

		public void onVideoView(boolean isCompletedView, int watchedMillis,
				int videoDurationMillis) {
			Log.e("completed", "YESS");

			// Only a fully watched video grants hints. A partial view still reaches the
			// re-registration below.
			if (isCompletedView == true) {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						// Reward for a fully watched video
						Appdata.Hints += 4;
						setHint();
						Toast.makeText(context,
								"4" + " hints have been added! ",
								Toast.LENGTH_LONG).show();

					}
				});

				Log.e("Toast", "Launch");
			}

			// Runs whether or not the view completed, so the listener stays registered for the
			// next ad.
			vungle = initVungleAds();
		}
	};

	/**
	 * Writes the bitmap to a file named screenshot.png and returns its absolute path, or null when
	 * opening or writing the file throws.
	 */
	public String saveBitmap(Bitmap bitmap) {
		String imagePath = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			int REQUEST_CODE_CONTACT = 101;
			// On API 23 and above this asks for write permission when it is not granted. All
			// permissions go in one request, so the loop stops after the first missing one.
			String[] permissions = { Manifest.permission.WRITE_EXTERNAL_STORAGE };
			// Verify permissions
			for (String str : permissions) {
				if (checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
					// Requesting the permission
					requestPermissions(permissions, REQUEST_CODE_CONTACT);
					break;
				}
			}
		}

		File imagePathFile;
		// Uses the public external storage root when it is mounted and writable, and otherwise
		// falls back to the app's external cache directory.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			imagePathFile = new File(Environment.getExternalStorageDirectory()
					.getPath() + "/screenshot.png");

			if (!Environment.getExternalStorageDirectory().canWrite()) {
				imagePathFile = new File(getExternalCacheDir()
						.getAbsoluteFile() + "/screenshot.png");
			}

		} else {
			imagePathFile = new File(getExternalCacheDir().getAbsoluteFile()
					+ "/screenshot.png");
		}

		try {
			// Replaces any screenshot left by an earlier share, so one file is reused each time.
			if (imagePathFile.exists()) {
				imagePathFile.delete();
				imagePathFile.createNewFile();
			}

			FileOutputStream fileOutputStream = new FileOutputStream(
					imagePathFile);
			// Quality 100 is the top of the 0..100 quality scale that compress accepts.
			bitmap.compress(CompressFormat.JPEG, 100, fileOutputStream);
			fileOutputStream.flush();
			fileOutputStream.close();

			// Set only after the stream has been written and closed. If an exception is caught
			// above, imagePath stays null.
			imagePath = imagePathFile.getAbsolutePath();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return imagePath;
	}

	/**
	 * Captures the whole window's root view through its drawing cache. The cache stays enabled
	 * after this call.
	 */
	public Bitmap takeScreenshot() {
		View rootView = findViewById(android.R.id.content).getRootView();
		rootView.setDrawingCacheEnabled(true);
		return rootView.getDrawingCache();
	}

	/**
	 * Depth-first search for the view under a raw screen point. A leaf matches when its global
	 * visible rectangle contains (x, y). Inside a ViewGroup, only matches that are CustomButton
	 * are returned, so other leaves under the finger are passed over and the search moves on to
	 * later children. For example, a finger inside the tile tagged 3 returns that tile, while a
	 * finger over a plain TextView returns null.
	 */
	private View findViewAtPosition(View parent, int x, int y) {
		if (parent instanceof ViewGroup) {
			ViewGroup vg = (ViewGroup) parent;
			for (int i = 0; i < vg.getChildCount(); i++) {

				View foundView = findViewAtPosition(vg.getChildAt(i), x, y);
				if (foundView != null && foundView instanceof CustomButton) {
					Log.e("", foundView.getTag().toString());
					return foundView;

				}
			}
		} else if (parent != null) {
			Rect bounds = new Rect();
			parent.getGlobalVisibleRect(bounds);
			if (bounds.contains(x, y)) {
				return parent;
			}
		}
		return null;
	}

	private void onSessionStateChange(Session session, SessionState state,
			Exception exception) {
		state.isOpened();
	}

	/**
	 * Builds and shows the Free Hints dialog. Its buttons offer a Facebook share, skip level, a
	 * staged promo or video reward, a screenshot share to friends, and close.
	 */
	public void GetHints() {

		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.sharedailog);

		Button skipLevel = (Button) dialog.findViewById(R.id.skipLevel);
		Button postStatus = (Button) dialog.findViewById(R.id.button1);

		postStatus.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Share the game through the Facebook share dialog
				boolean canPresentShareDialog = FacebookDialog
						.canPresentShareDialog(
								getApplicationContext(),
								FacebookDialog.ShareDialogFeature.SHARE_DIALOG);

				if (canPresentShareDialog) {

					FacebookDialog shareDialog = new FacebookDialog.ShareDialogBuilder(
							(Activity) context)

							.setLink(
									"https://apps.example/word-brain-puzzle")
							.setCaption(
									"Word Brain Puzzle - Amazing and Addictive Word-based Puzzle! Try it! Its Free! on AppStore")

							.build();

					// Tracking the pending call lets uiHelper deliver the share result to
					// onActivityResult, which grants the 5-hint reward.
					uiHelper.trackPendingDialogCall(shareDialog.present());

					Appdata.ShowFB = 4;

					dialog.dismiss();
					Toast.makeText(context, "Please wait", Toast.LENGTH_SHORT)
							.show();

				} else {
					Toast.makeText(context, "Facebook App not Found",
							Toast.LENGTH_SHORT).show();
				}

			}
		});

		skipLevel.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Skipping costs 6 hints. The test "> 5" means "at least 6", so the balance never
				// drops below zero: 6 goes to 0, while 5 shows the alert instead.
				if (Appdata.Hints > 5) {
					Appdata.Hints -= 6;
					setHint();
					dialog.dismiss();
					// Saves progress and restarts the activity on the next word, the same path a
					// win takes.
					MoveToNextWord();
				} else {
					AlertDialog.Builder builder = new AlertDialog.Builder(
							context);
					builder.setTitle("Skip Level");
					builder.setMessage(
							"You need atleast 6"
									+ " Hints to use the 'Skip the Level'..Get Free Hints by clicking on the 'Free Hints' Button")
							.setCancelable(false)
							.setPositiveButton("Ok",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog, int id) {
											dialog.cancel();
										}
									});
					AlertDialog alert = builder.create();
					alert.show();
				}
			}
		});

		final Button promoButton = (Button) dialog.findViewById(R.id.button5);
		final Button askFriendsButton = (Button) dialog.findViewById(R.id.button4);
		final Button closeButton = (Button) dialog.findViewById(R.id.button3);

		// The dialog cannot be cancelled with back; only the close button or a completed action
		// dismisses it.
		dialog.setCancelable(false);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		SharedPreferences appInfo = context.getSharedPreferences(
				"com.example.app", Context.MODE_PRIVATE);

		// Which promoted app or reward the first button currently offers
		int stage = appInfo.getInt("AppHint", 0);

		if (stage == 0) {

			promoButton.setBackgroundResource(R.drawable.drawingapp);
			// The link lives in the static Appdata.link and is read when the button is clicked, so
			// it holds whatever value the most recently built dialog stored.
			Appdata.link = "market://details?id=com.example.findtheemoji";

			promoButton.setOnClickListener(new android.view.View.OnClickListener() {

				@Override
				public void onClick(View arg0) {

					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Appdata.link));
					try {
						// startActivity throws ActivityNotFoundException when no app handles
						// market links. The reward and the stage advance come after this call, so
						// a failed launch grants nothing and leaves the stage where it was.
						startActivity(intent);
						Appdata.Hints += 15;
						setHint();
						SharedPreferences appInfo = getSharedPreferences(
								"com.example.app", Context.MODE_PRIVATE);
						// commit writes synchronously, so the next GetHints reads stage 1 and
						// offers the next promo.
						appInfo.edit().putInt("AppHint", 1).commit();
						dialog.dismiss();
					} catch (ActivityNotFoundException e) {
						Toast.makeText(context, " unable to find market app",
								Toast.LENGTH_LONG).show();
					}
				}
			});
		}

		closeButton.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});

		askFriendsButton.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Bitmap b = takeScreenshot();
				String filePath = saveBitmap(b);
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.setType("image/*");
				sendIntent
						.putExtra(
								Intent.EXTRA_TEXT,
								"Help me Find the Word in Word Brain: Word Puzzle Game. \n Download the App: https://apps.example/details?id=com.example.guessword");
				sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"
						+ filePath));
				startActivity(Intent.createChooser(sendIntent,
						"Ask for Help From your Friends..."));

				dialog.dismiss();
			}
		});

		// Listeners set after show still take effect, because they are read only when a button is
		// clicked.
		dialog.show();

		// AppHint moves from 0 to 1 to 2 to 3 through the promo rewards. At stage 3 the button
		// plays a video ad instead. For any other stored value, promoButton gets no listener here.
		if (stage == 1) {
			promoButton.setBackgroundResource(R.drawable.colorcharacter);

			Appdata.link = "market://details?id=com.example.colorthecharacter";
			promoButton.setOnClickListener(new android.view.View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Appdata.link));
					try {
						startActivity(intent);
						Appdata.Hints += 15;
						setHint();
						SharedPreferences appInfo = context
								.getSharedPreferences("com.example.app",
										Context.MODE_PRIVATE);
						appInfo.edit().putInt("AppHint", 2).commit();
						dialog.dismiss();
					} catch (ActivityNotFoundException e) {
						Toast.makeText(context, " unable to find market app",
								Toast.LENGTH_LONG).show();
					}
				}
			});
		} else if (stage == 2) {
			promoButton.setBackgroundResource(R.drawable.movie);
			Appdata.link = "market://details?id=com.example.guessthemovie";
			promoButton.setOnClickListener(new android.view.View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Appdata.link));
					try {
						startActivity(intent);
						// This stage grants 4 hints, compared with 15 for stages 0 and 1.
						Appdata.Hints += 4;
						setHint();
						SharedPreferences appInfo = context
								.getSharedPreferences("com.example.app",
										Context.MODE_PRIVATE);
						appInfo.edit().putInt("AppHint", 3).commit();
						dialog.dismiss();
					} catch (ActivityNotFoundException e) {
						Toast.makeText(context, " unable to find market app",
								Toast.LENGTH_LONG).show();
					}
				}
			});
		} else if (stage == 3) {
			promoButton.setBackgroundResource(R.drawable.watchvideoad);
			Appdata.link = "market://details?id=com.example.movielineguess";

			promoButton.setOnClickListener(new android.view.View.OnClickListener() {

				@Override
				public void onClick(View arg0) {

					// The video ad plays with sound off. Its reward comes later, through
					// vungleListener when the ad ends.
					AdConfig overrideConfig = new AdConfig();
					overrideConfig.setSoundEnabled(false);
					vungle.playAd(mPlaceAdId, overrideConfig);
					dialog.dismiss();
				}
			});
		}
	}

	/**
	 * Spends one hint to reveal the next letter in spelling order. With no hints left, it shows an
	 * alert instead.
	 */
	public void Hintstake() {

		if (Appdata.Hints > 0) {

			Appdata.Hints--;
			setHint();
			
			// hintValue runs 0..3 over the four slots. For example, with two letters already
			// revealed, this call fills slot 2 with the third letter.
			Button hintButton = AnswerButtons.get(hintValue);

			ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1,
					Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			scaleAnimation.setDuration(1000);

			// The last letter revealed by hints finishes the word
			if (hintValue == 3) {
				// Disabling the hint button at the fourth reveal stops a fifth tap from asking for
				// slot index 4 while the animation runs, before the activity restarts.
				Hints.setClickable(false);
				scaleAnimation.setAnimationListener(new AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
					}

					@Override
					public void onAnimationEnd(Animation animation) {
						MoveToNextWord();
					}
				});
			}
			// setAnimation attaches the scale so it plays the next time the slot is drawn, which
			// includes the letter set just below.
			hintButton.setAnimation(scaleAnimation);

			hintButton.setText(AllWordsForAnimatoin.get(hintValue));
			hintValue++;

			// The cast assumes a GradientDrawable background. Any other drawable type throws, and
			// the exception is caught here, leaving the slot's colour and font unchanged.
			try {
				((GradientDrawable) hintButton.getBackground()).setColor(Color
						.parseColor("#e77670"));
				hintButton.setTextColor(Color.WHITE);
				hintButton.setTypeface(myTypeface2);
				hintButton.setTextSize(18);

			} catch (Exception e) {
				e.printStackTrace();
			}

		} else {
			AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
			builder1.setTitle("Your Hint");
			builder1.setMessage(
					"No Hints.."
							+ "Get Free Hints by clicking on the 'Free Hints' Button")
					.setCancelable(false)
					.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int id) {
									dialog.cancel();
								}
							});
			AlertDialog alert1 = builder1.create();
			alert1.show();
		}
	}

	/**
	 * The ordering matters: GamePoint is saved before the new instance starts, so that instance's
	 * onCreate loads the next word. finish then removes the current instance.
	 */
	public void MoveToNextWord() {
		commitGamePosition();
		startActivity(new Intent(getApplicationContext(),
				com.gallanix.guessword.TwoTwoActivity.class));
		finish();
	}

	/**
	 * Picks a random number 0..4 for each new word. 0 (one chance in five) loads an interstitial,
	 * 1 loads the AppTracker in-app module, and 2..4 show nothing.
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
	 * Loads an interstitial, and the listener shows it as soon as it has loaded.
	 */
	public void ShowADMob() {

		interstitial = new InterstitialAd(context);

		interstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_ID");

		interstitial.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				displayInterstitial();
			}

		});

		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);

	}

	// Won********************************
	public void Won() {

		for (int i = 0; i < imageAll.size(); i++) {
			Button image = imageAll.get(i);
			image.clearAnimation();
			Animation animation = AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.won);
			image.setAnimation(animation);
			try {

				((GradientDrawable) image.getBackground()).setColor(Color
						.parseColor("#e77670"));
				image.setTextColor(Color.WHITE);
				image.setTypeface(myTypeface2);
				image.setTextSize(18);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		for (int i = 0; i < AnswerButtons.size(); i++) {
			Button answerButton = AnswerButtons.get(i);
			ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1,
					Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			scaleAnimation.setDuration(1000);

			// All four slot animations start together with the same duration, so the fourth one
			// ending marks the end of the sequence and moves to the next word.
			if (i == 3) {
				scaleAnimation.setAnimationListener(new AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {
						Log.w(TAG, "onAnimationStart................");
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
						Log.w(TAG, "onAnimationRepeat................");
					}

					@Override
					public void onAnimationEnd(Animation animation) {
						MoveToNextWord();
					}
				});
			}
			answerButton.startAnimation(scaleAnimation);
			// Reads indexes 0..3, so this relies on combineWordsToSqaure having collected four
			// letters.
			answerButton.setText(AllWordsForAnimatoin.get(i));
			((GradientDrawable) answerButton.getBackground()).setColor(Color
					.parseColor("#e77670"));
			answerButton.setTextColor(Color.WHITE);
		}
	}

	public void addAdmoBanner() {
	}

	private InterstitialAd interstitial;

	/**
	 * Deals the word at index i onto the tiles. Letter k goes to the tile at position k of the
	 * shuffled imageAll and gets tag k+1. For "Lake" with a shuffled order [tile3, tile1, tile4,
	 * tile2], tile3 shows L with tag 1, tile1 A with tag 2, tile4 K with tag 3, and tile2 E with
	 * tag 4. As a result, tags follow spelling order, not screen layout.
	 */
	public void combineWordsToSqaure(int i) {

		String SquareString = AllWords.get(i);

		int wordlength = SquareString.length();

		ArrayList<String> ltrImages = new ArrayList<String>();
		ltrImages.clear();

		// Shuffling before the loop places letters on random tiles. Because the letter count is
		// the word length, this loop reads tiles 0..3 for a four-letter word.
		Collections.shuffle(imageAll);

		for (int size = 0; size < wordlength; size++) {
			char c = SquareString.charAt(size);

			String characterString = " ";
			// Spaces are left out of the letter lists. For the space-free four-letter words in
			// init, ltrImages index k holds letter k.
			if (c != ' ') {

				characterString = Character.toString(Character.toUpperCase(c));

				AllWordsForAnimatoin.add(characterString);
				ltrImages.add(characterString);

			}

			CustomButton image = imageAll.get(size);
			image.setText(ltrImages.get(size));

			// onTouch appends this text, not the label, to ShowingAns.
			image.storedText = ltrImages.get(size).toUpperCase();
			// Tile tags are 1..4, while the root layout carries tag 0. This is what lets onTouch
			// tell tiles apart from the background.
			image.setTag(size + 1);

		}

	}

	/**
	 * Advances progress and saves it with commit, which writes synchronously before the activity
	 * restarts. This preferences file is separate from the one holding Hints.
	 */
	public void commitGamePosition() {

		Appdata.GamePoint++;

		context.getSharedPreferences("com.everewoody.guessword",
				Context.MODE_PRIVATE).edit()
				.putInt("GamePoint", Appdata.GamePoint).commit();

	}

	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
			Log.e("", "run admob wtf");
		}
	}

	/**
	 * Loads the saved hint balance. It defaults to 25 when nothing has been stored yet.
	 */
	public void getHint() {
		Appdata.Hints = getSharedPreferences("com.example.guessword",
				Context.MODE_PRIVATE).getInt("Hints", 25);
		Hints.setText("Hints[" + String.valueOf(Appdata.Hints) + "]");
	}

	/**
	 * Rebuilds the full word list and deals word i. isCorrectString compares case-insensitively,
	 * so the mixed casing here makes no difference. Entries that appear twice, such as Land, Rate
	 * and Soon, are played once at each index.
	 */
	public void init(int i) {

		AllWords.clear();

		AllWords.add("Easy");
		AllWords.add("Lake");
		AllWords.add("Hate");
		AllWords.add("Hope");
		AllWords.add("Game");
		AllWords.add("Room");
		AllWords.add("Aces");
		AllWords.add("Four");
		AllWords.add("Land");
		AllWords.add("Like");
		AllWords.add("Goal");
		AllWords.add("Bond");
		AllWords.add("Bird");
		AllWords.add("Soon");
		AllWords.add("Walk");
		AllWords.add("Land");
		AllWords.add("Star");
		AllWords.add("Wake");
		AllWords.add("Plan");
		AllWords.add("Club");
		AllWords.add("Acid");
		AllWords.add("Tile");
		AllWords.add("Lite");
		AllWords.add("Tied");
		AllWords.add("Ball");
		AllWords.add("Tale");
		AllWords.add("Neat");
		AllWords.add("Navy");
		AllWords.add("Bulk");
		AllWords.add("Earn");
		AllWords.add("Idea");
		AllWords.add("Rate");
		AllWords.add("DATA");
		AllWords.add("Euro");
		AllWords.add("Rain");
		AllWords.add("Noir");
		AllWords.add("Iron");
		AllWords.add("Rate");
		AllWords.add("Riot");
		AllWords.add("Dine");
		AllWords.add("Maid");
		AllWords.add("Aura");
		AllWords.add("Beep");
		AllWords.add("Blip");
		AllWords.add("Glow");
		AllWords.add("Lock");
		AllWords.add("JAIL");
		AllWords.add("Glit");
		AllWords.add("VIRL");
		AllWords.add("LYNX");
		AllWords.add("Roll");
		AllWords.add("Aero");
		AllWords.add("PEAK");
		AllWords.add("RAGE");
		AllWords.add("SIZE");
		AllWords.add("UGLY");
		AllWords.add("VIEW");
		AllWords.add("YEAH");
		AllWords.add("KICK");
		AllWords.add("COSY");
		AllWords.add("BING");
		AllWords.add("JOBS");
		AllWords.add("HUNT");
		AllWords.add("HAWK");
		AllWords.add("MONK");
		AllWords.add("QUIP");
		AllWords.add("SPAM");
		AllWords.add("TREK");
		AllWords.add("WISE");
		AllWords.add("LOGO");
		AllWords.add("WAVY");
		AllWords.add("CULT");
		AllWords.add("KIDS");
		AllWords.add("HOOD");
		AllWords.add("DUSK");
		AllWords.add("CHAW");
		AllWords.add("DISC");
		AllWords.add("FILM");
		AllWords.add("GLUE");
		AllWords.add("JADE");
		AllWords.add("LAGS");
		AllWords.add("MELT");
		AllWords.add("PAIR");
		AllWords.add("SALT");
		AllWords.add("TOOL");

		AllWords.add("Wire");
		AllWords.add("News");
		AllWords.add("dose");
		AllWords.add("SLIT");
		AllWords.add("LICE");
		AllWords.add("Blub");
		AllWords.add("lies");
		AllWords.add("SWAN");
		AllWords.add("WOLF");

		AllWords.add("Bids");
		AllWords.add("peak");
		AllWords.add("rail");
		AllWords.add("spat");
		AllWords.add("text");
		AllWords.add("volt");
		AllWords.add("yarn");
		AllWords.add("airy");
		AllWords.add("razz");
		AllWords.add("DYES");

		AllWords.add("zoon");
		AllWords.add("HACK");
		AllWords.add("RASH");
		AllWords.add("TONE");
		AllWords.add("WEEP");
		AllWords.add("HURL");
		AllWords.add("CENT");

		AllWords.add("BAGS");
		AllWords.add("CASK");
		AllWords.add("EGOS");
		AllWords.add("FELT");
		AllWords.add("NONE");
		AllWords.add("OWED");
		AllWords.add("TURD");
		AllWords.add("poco");
		AllWords.add("MOLD");
		AllWords.add("SHEW");

		AllWords.add("RUSE");
		AllWords.add("FRAP");
		AllWords.add("Soon");
		AllWords.add("RACY");
		AllWords.add("DAMP");
		AllWords.add("HARK");

		AllWords.add("KEYS");
		AllWords.add("NOOK");
		AllWords.add("OUZO");
		AllWords.add("PERM");
		AllWords.add("POOF");
		AllWords.add("ROUP");
		AllWords.add("SIFT");

		AllWords.add("GOOD");
		AllWords.add("HEIR");
		AllWords.add("GLED");
		AllWords.add("SWUM");
		AllWords.add("HIGH");
		AllWords.add("TALC");
		AllWords.add("USED");

		AllWords.add("THAT");
		AllWords.add("MANY");
		AllWords.add("Week");
		AllWords.add("STUB");
		AllWords.add("JOCK");
		AllWords.add("LIEF");
		AllWords.add("AMMO");

		AllWords.add("Over");
		AllWords.add("RUMS");
		AllWords.add("TACO");
		AllWords.add("WADS");
		AllWords.add("ETCH");
		AllWords.add("Cute");
		AllWords.add("MOOD");

		Log.e("", AllWords.size() + "");
		// Once GamePoint reaches the list size, every word has been played. The activity then
		// shows a message and closes instead of dealing a word.
		if (i < AllWords.size()) {
			combineWordsToSqaure(i);
		}else {
			Toast.makeText(this, "You have completed all Questions! Try another Puzzle, We will add more Question Soon", Toast.LENGTH_LONG).show();
			finish();
		}
	}

	/**
	 * Gets the ad SDK singleton and registers vungleListener on it. This runs in onCreate and
	 * after each ad ends or fails to play.
	 */
	public VunglePub initVungleAds() {
		VunglePub vungle = VunglePub.getInstance();
		vungle.addEventListeners(vungleListener);
		return vungle;
	}

	/**
	 * Returns true only for exactly four tags. Since onTouch never adds a tag twice, that means
	 * every tile was visited in the swipe.
	 */
	public boolean isComplete(ArrayList<Integer> tags) {

		if (tags.size() == 4)
			return true;
		else
			return false;
	}

	/**
	 * Joins the collected letters and compares them with the word at GamePoint, ignoring case.
	 * GamePoint is the same index init dealt. For example, ["L","A","K","E"] becomes "lake", which
	 * matches "Lake".
	 */
	public boolean isCorrectString(ArrayList<String> letters) {
		StringBuilder sb = new StringBuilder();

		for (String i : letters) {
			sb.append(i);
		}
		String ans = sb.toString();

		String gamePointAnwers = AllWords.get(Appdata.GamePoint).toLowerCase();
		Log.e("vheking", ans);
		if (ans.toLowerCase().equals(gamePointAnwers))
			return true;
		else
			return false;

	}

	/**
	 * Compares only elements two apart (0 with 2, 2 with 4, and so on) and returns false if any
	 * earlier one is larger. For [1, 5, 2, 0], only 1 and 2 are compared, so the result is true.
	 */
	public boolean isSorted(ArrayList<Integer> values) {
		boolean isSorted = true;
		for (int i = 2; i < values.size(); i += 2) {
			if (values.get((i - 2)).compareTo(values.get(i)) > 0) {
				isSorted = false;
			}
		}
		return isSorted;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// uiHelper matches the result to the share call tracked in GetHints and calls back here.
		uiHelper.onActivityResult(requestCode, resultCode, data,
				new Callback() {
					@Override
					public void onComplete(PendingCall pendingCall,
							Bundle resultsData) {
						Log.i("Activity", "Success!");

						boolean didCancel = FacebookDialog
								.getNativeDialogDidComplete(resultsData);
						Log.e("", "Completed Post");

						// The 5 hints are added before the cancel check, so every onComplete
						// callback grants them.
						Appdata.Hints += 5;
						setHint();

						if (didCancel) {
							Log.e("", "Cancelled");
						} else {
							String completionGesture = FacebookDialog
									.getNativeDialogCompletionGesture(resultsData);
							// A null gesture returns early, which skips the log lines after this
							// block.
							if (completionGesture == null) {
								return;
							}
							if ("post".equals(completionGesture)) {
								Log.e("", "Completed");
							}
							if ("cancel".equals(completionGesture)) {
								Log.e("", "Cancel gesture");
							}
						}
						Log.e("", "Cancel gesture");
						Log.e("", "App not authorized");
					}

					@Override
					public void onError(PendingCall pendingCall,
							Exception error, Bundle data) {
						Log.e("Activity",
								String.format("Error: %s", error.toString()));
					}
				});
	}

	/**
	 * The order of steps matters. The tiles and answer slots must be collected before init deals
	 * letters, GamePoint must be loaded before init uses it as the word index, and the Hints
	 * button must be found before getHint writes its label.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);

		rootLayout = (LinearLayout) findViewById(R.id.root);
		rootLayout.setOnTouchListener(this);
		// A numeric tag on the root keeps onTouch's tag parse from failing for touches on the
		// background. The value 0 falls outside the tile range of 1..4.
		rootLayout.setTag(0);

		ShowingAns.clear();
		context = this;
		Hints = (Button) findViewById(R.id.Hint);

		AllWordsForAnimatoin.clear();

		ans = (TextView) findViewById(R.id.textView1);

		CustomButton tile1 = (CustomButton) findViewById(R.id.imageView1);
		tile1.setOnTouchListener(this);

		CustomButton tile2 = (CustomButton) findViewById(R.id.imageView2);
		tile2.setOnTouchListener(this);

		CustomButton tile3 = (CustomButton) findViewById(R.id.imageView3);
		tile3.setOnTouchListener(this);

		CustomButton tile4 = (CustomButton) findViewById(R.id.imageView4);
		tile4.setOnTouchListener(this);

		myTypeface2 = Typeface.createFromAsset(getAssets(), "fonts/avenir.ttf");
		hintValue = 0;
		imageAll.add(tile1);
		imageAll.add(tile2);
		imageAll.add(tile3);
		imageAll.add(tile4);

		AnswerButtons.clear();

		uiHelper = new UiLifecycleHelper(this, callback);
		uiHelper.onCreate(savedInstanceState);

		ans.setText("");

		vungle = initVungleAds();
		ans.setTextColor(0xFE676976);
		ans.setTypeface(myTypeface2);

		Button button4 = (Button) findViewById(R.id.button4);
		Button button2 = (Button) findViewById(R.id.button2);
		Button button3 = (Button) findViewById(R.id.button3);
		Button button5 = (Button) findViewById(R.id.button5);

		AnswerButtons.add(button4);
		AnswerButtons.add(button2);
		AnswerButtons.add(button3);
		AnswerButtons.add(button5);

		Hints.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(View view) {
				Hintstake();
			}
		});

		setupGetHints();
		Appdata.GamePoint = getSharedPreferences("com.everewoody.guessword",
				Context.MODE_PRIVATE).getInt("GamePoint", 0);
		init(Appdata.GamePoint);

		getHint();
		OldAdmobAdds();

		for (int i = 0; i < imageAll.size(); i++) {
			Button image = imageAll.get(i);
			image.setTypeface(myTypeface2);
			image.setTextSize(30);

			// Each tile grows from zero over 2000 ms, pivoting at the parent's horizontal centre
			// and the tile's own vertical centre.
			ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1,
					Animation.RELATIVE_TO_PARENT, 0.5f, Animation.RELATIVE_TO_SELF,
					0.5f);
			scaleAnimation.setDuration(2000);
			image.setAnimation(scaleAnimation);

			Button answerButton = AnswerButtons.get(i);

			// Answer slots start grey. A non-gradient background is caught and skipped, as in
			// Hintstake.
			try {
				((GradientDrawable) answerButton.getBackground()).setColor(Color
						.parseColor("#9b9b9a"));

			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		uiHelper.onDestroy();
		// Removes the listener added by initVungleAds, so the shared ad SDK instance stops calling
		// back into a destroyed activity.
		vungle.removeEventListeners(vungleListener);
	}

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

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		uiHelper.onSaveInstanceState(outState);
	}

	/**
	 * Tracks one swipe. DOWN and MOVE hit-test the raw finger point, highlight the tile
	 * underneath, and record each tile the first time it is reached. UP checks for a win and then
	 * resets the swipe. Returning true keeps the rest of the gesture coming to this listener.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		// Every view this listener is attached to carries an integer tag (root 0, tiles 1..4), so
		// this parse succeeds. Its value is not kept.
		Integer.parseInt(v.getTag().toString());

		switch (event.getAction() & MotionEvent.ACTION_MASK) {

		case MotionEvent.ACTION_UP:
			Log.w(TAG, "ACTION_UP----------------");

			// Both conditions must hold: all four tiles were touched, and in the right order. For
			// the word Lake, swiping L, A, K, E passes, while L, A, K fails isComplete.
			if (isCorrectString(ShowingAns) && isComplete(indexAll)) {
				Log.e("", "Win !!!!");
				Won();

			}

			// Runs after every lift, whether or not the word was solved, clearing the typed text
			// and turning the tiles back to white.
			ans.setText("");
			indexAll.clear();
			ShowingAns.clear();
			for (int i = 0; i < imageAll.size(); i++) {

				Button image = imageAll.get(i);

				((GradientDrawable) image.getBackground()).setColor(Color
						.parseColor("#ffffff"));
				image.setTextColor(0xFE676976);

			}

			break;

		case MotionEvent.ACTION_CANCEL:
			Log.w(TAG, "ACTION_CANCEL----------------");
			break;

		case MotionEvent.ACTION_OUTSIDE:
			Log.w(TAG, "ACTION_OUTSIDE----------------");
			break;

		case MotionEvent.ACTION_POINTER_DOWN:
			Log.w(TAG, "ACTION_POINTER_DOWN----------------");

			break;

		case MotionEvent.ACTION_POINTER_UP:
			Log.w(TAG, "ACTION_POINTER_UP----------------");

			break;

		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			Log.w(TAG, "ACTION_MOVE----------------");

			try {

				// The search starts at rootLayout, so any match is a CustomButton. A miss returns
				// null.
				v = (CustomButton) findViewAtPosition(rootLayout,
						(int) event.getRawX(), (int) event.getRawY());

				// The finger is between tiles, so nothing is recorded for this event.
				if (v == null) {
					break;
				}

				Log.w(" ", "View under finger: "+findViewAtPosition(rootLayout,
								(int) event.getRawX(),
								(int) event.getRawY()).getTag().toString());

				// The tag is the Integer stored by combineWordsToSqaure, so the cast unboxes a
				// value from 1 to 4.
				int touchPositionIndex = (int) findViewAtPosition(
						rootLayout, (int) event.getRawX(),
						(int) event.getRawY()).getTag();

				// Letter buttons are tagged 1..4
				if (touchPositionIndex > 0 && touchPositionIndex <= 4) {

					((GradientDrawable) v.getBackground()).setColor(Color
							.parseColor("#e77670"));

					((CustomButton) v).setTextColor(0xfffffffe);

					// MOVE events repeat while the finger stays on a tile. This check keeps a
					// single entry per tile, so each letter is added once.
					if (!indexAll.contains(touchPositionIndex)) {
						indexAll.add(touchPositionIndex);
						ShowingAns.add(((CustomButton) v).storedText);
						StringBuilder sb = new StringBuilder();

						for (String i : ShowingAns) {
							sb.append(i);
						}
						ans.setText(sb.toString());
					}

				}

			} catch (Exception e) {
				// An exception before any tile has been recorded ends the event quietly. Otherwise
				// the trace is logged and the swipe so far is kept.
				if (indexAll.isEmpty()) {
					break;
				}
				e.printStackTrace();
				Log.e("", "Finger removed");
			}

			break;

		}

		return true;
	}

	/**
	 * Stores the balance with commit and then refreshes the button label. Every hint change in
	 * this activity goes through here.
	 */
	public void setHint() {
		getSharedPreferences("com.example.guessword", Context.MODE_PRIVATE)
				.edit().putInt("Hints", Appdata.Hints).commit();
		Hints.setText("Hints[" + String.valueOf(Appdata.Hints) + "]");
	}

	/**
	 * Wires the Free Hints button to open the GetHints dialog.
	 */
	public void setupGetHints() {
		getHints = (Button) findViewById(R.id.button1);
		getHints.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View view) {

				GetHints();
			}
		});
	}

}
