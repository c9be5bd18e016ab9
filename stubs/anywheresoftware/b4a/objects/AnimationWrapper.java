// Runtime replacement (stand-in for the B4A runtime's AnimationWrapper): a translation of a view's
// drawing (its layout place stays) that raises <eventname>_animationend when it ends.
package anywheresoftware.b4a.objects;

import android.os.SystemClock;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Interpolator;

import java.util.WeakHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationWrapper extends AbsObjectWrapper<AnimationWrapper.Translation> {
	/**
	 * A translation stepped by the main looper (BA.handler, about every 16 ms) on the view's
	 * translationX/Y, not a legacy view Animation nor an Animator: legacy animations advance only
	 * while the view is drawn, and under Robolectric both they and Animators request Choreographer
	 * frames, which advance the test clock on their own and run the whole animation in one idle.
	 * Same visible behaviour as a view animation: only the drawing moves, the view's layout place
	 * (Left/Top) never changes, the drawing goes back to the layout place at the end, and the end
	 * event comes duration * (repeatCount + 1) after Start (none for repeatCount -1, which repeats
	 * forever, nor after Stop or when the view leaves its window). Shared with AnimationPlusWrapper.
	 */
	public static class Translation {
		private static final long FRAME_MS = 16;
		private static final WeakHashMap<View, Runner> running = new WeakHashMap<View, Runner>();
		private final BA ba;
		private final String event;
		private final Object sender;
		private final float fromDX, fromDY, toDX, toDY;
		public long duration;
		public int repeatCount;
		/** Animation.RESTART or Animation.REVERSE. */
		public int repeatMode = Animation.RESTART;
		public Interpolator interpolator = new AccelerateDecelerateInterpolator();

		public Translation(BA ba, String eventName, Object sender, float fromDX, float fromDY, float toDX, float toDY) {
			this.ba = ba;
			this.event = eventName.toLowerCase(BA.cul) + "_animationend";
			this.sender = sender;
			this.fromDX = fromDX;
			this.fromDY = fromDY;
			this.toDX = toDX;
			this.toDY = toDY;
		}

		/** One run on one view. */
		private class Runner implements Runnable, View.OnAttachStateChangeListener {
			final View view;
			final long start = SystemClock.uptimeMillis();
			final long total = repeatCount < 0 ? -1 : duration * (repeatCount + 1L);

			Runner(View view) {
				this.view = view;
			}

			public void run() {
				long t = SystemClock.uptimeMillis() - start;
				if (total >= 0 && t >= total) {
					end();
					ba.raiseEvent(sender, event);
					return;
				}
				float f = 0;
				if (duration > 0) {
					long cycle = t / duration;
					f = (t % duration) / (float) duration;
					if (repeatMode == Animation.REVERSE && cycle % 2 == 1)
						f = 1 - f;
				}
				f = interpolator.getInterpolation(f);
				view.setTranslationX(fromDX + (toDX - fromDX) * f);
				view.setTranslationY(fromDY + (toDY - fromDY) * f);
				long next = FRAME_MS;
				if (total >= 0)
					next = Math.max(0, Math.min(next, total - (SystemClock.uptimeMillis() - start)));
				BA.handler.postDelayed(this, next);
			}

			/** Stops stepping and puts the drawing back at the view's place. */
			void end() {
				BA.handler.removeCallbacks(this);
				view.removeOnAttachStateChangeListener(this);
				if (running.get(view) == this)
					running.remove(view);
				view.setTranslationX(0);
				view.setTranslationY(0);
			}

			public void onViewAttachedToWindow(View v) {
			}

			public void onViewDetachedFromWindow(View v) {
				end();
			}
		}

		/** Starts on the view, replacing a translation already running there. */
		public void start(View view) {
			stop(view);
			Runner r = new Runner(view);
			running.put(view, r);
			view.addOnAttachStateChangeListener(r);
			r.run();
		}

		/** Stops the translation running on the view (no end event); its drawing goes back to its place. */
		public static void stop(View view) {
			Runner r = running.get(view);
			if (r != null)
				r.end();
		}
	}

	/** Translation in pixels from (fromDX, fromDY) to (toDX, toDY), relative to the view's place. */
	public void InitializeTranslate(BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
		setObject(new Translation(ba, eventName, this, fromDX, fromDY, toDX, toDY));
	}

	public void setDuration(long ms) {
		getObject().duration = ms;
	}

	/** -1 repeats forever (no end event). */
	public void setRepeatCount(int count) {
		getObject().repeatCount = count;
	}

	/** Animation.RESTART or Animation.REVERSE. */
	public void setRepeatMode(int mode) {
		getObject().repeatMode = mode;
	}

	public void Start(View view) {
		getObject().start(view);
	}
}
