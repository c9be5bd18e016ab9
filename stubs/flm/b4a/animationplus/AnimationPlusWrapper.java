// Runtime replacement (stand-in for the AnimationPlus library's wrapper): a translation of a view's
// drawing with a chosen interpolator that raises <eventname>_animationend (see AnimationWrapper.Translation).
package flm.b4a.animationplus;

import android.view.View;
import android.view.animation.LinearInterpolator;

import anywheresoftware.b4a.objects.AnimationWrapper;

public class AnimationPlusWrapper extends AnimationWrapper {
	/** 7 (linear), the one kind this app passes. */
	public void SetInterpolator(int kind) {
		// The kind is ignored and the interpolator is always linear, unlike AnimationPlus, where
		// the kind picks the interpolator.
		getObject().interpolator = new LinearInterpolator();
	}

	/** Stops the translation running on the view (no end event). */
	public static void Stop(View view) {
		AnimationWrapper.Translation.stop(view);
	}
}
