/*
 * Maps a gravity value to a slide-in or slide-out animation resource, handling bottom gravity
 * only.
 */
package com.bradarel.ziyue.mine.utils.pickerview.utils;

import android.view.Gravity;

import com.bradarel.ziyue.R;

public class PickerViewAnimateUtil {
	private static final int INVALID = -1;

	public static int getAnimationResource(int gravity, boolean isInAnimation) {
		switch (gravity) {
		case Gravity.BOTTOM:
			return isInAnimation ? R.anim.slide_in_bottom
					: R.anim.slide_out_bottom;

		}
		// Any other gravity, including combined flags like BOTTOM|CENTER_HORIZONTAL, falls through
		// to -1.
		return INVALID;
	}

}
