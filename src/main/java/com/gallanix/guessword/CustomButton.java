package com.gallanix.guessword;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A letter tile: a Button that also keeps the letter it stands for in storedText.
 */
public class CustomButton extends Button {
	public String storedText;

	public CustomButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
