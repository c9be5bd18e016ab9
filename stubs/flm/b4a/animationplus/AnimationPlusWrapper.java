// Runtime replacement (stand-in for the AnimationPlus library's wrapper): a translation of a view's
// drawing with a chosen interpolator that raises <eventname>_animationend (see AnimationWrapper.Translation).
package flm.b4a.animationplus;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import anywheresoftware.b4a.objects.AnimationWrapper;

public class AnimationPlusWrapper extends AnimationWrapper {
	/**
	 * 0 accelerate-decelerate, 1 accelerate, 2 anticipate, 3 anticipate-overshoot, 4 bounce,
	 * 5 cycle (one cycle), 6 decelerate, 7 linear, 8 overshoot; other values keep the default
	 * (accelerate-decelerate).
	 */
	public void SetInterpolator(int kind) {
		Interpolator i;
		switch (kind) {
		case 0: i = new AccelerateDecelerateInterpolator(); break;
		case 1: i = new AccelerateInterpolator(); break;
		case 2: i = new AnticipateInterpolator(); break;
		case 3: i = new AnticipateOvershootInterpolator(); break;
		case 4: i = new BounceInterpolator(); break;
		case 5: i = new CycleInterpolator(1); break;
		case 6: i = new DecelerateInterpolator(); break;
		case 7: i = new LinearInterpolator(); break;
		case 8: i = new OvershootInterpolator(); break;
		default: return;
		}
		getObject().interpolator = i;
	}

	/** Stops the translation running on the view (no end event). */
	public static void Stop(View view) {
		AnimationWrapper.Translation.stop(view);
	}
}
