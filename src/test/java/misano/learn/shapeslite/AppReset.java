/*
 * Test helpers that put the four activity classes' statics back as in a new process, save the
 * consent answers and launch main under Robolectric. Tests call newProcess first, then optionally
 * consentAnswered, then launchMain. Because the main looper is paused, idle advances its virtual
 * clock so queued work runs. shownBitmap and findTagged then inspect views and find ones to tap.
 */
package misano.learn.shapeslite;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.objects.ImageViewWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Shared by the tests. Robolectric keeps the app's statics from one test to the next in the same JVM; this puts the
 * activities' process state back as in a new process, so the next launch starts afresh.
 */
final class AppReset {
	private AppReset() {
	}

	/**
	 * isFirst true and the other flags false make the next launch run as a first launch.
	 */
	static void newProcess() throws Exception {
		for (Class<?> c : new Class<?>[] {main.class, stickers.class, todo.class, aprenderformas.class}) {
			set(c, "processBA", null);
			set(c, "mostCurrent", null);
			set(c, "previousOne", null);
			set(c, "isFirst", true);
			set(c, "afterFirstLayout", false);
			set(c, "processGlobalsRun", false);
		}
	}

	private static void set(Class<?> c, String name, Object value) throws Exception {
		Field f;
		try {
			f = c.getDeclaredField(name);
		} catch (NoSuchFieldException e) {
			// A class that lacks the field is skipped rather than failing.
			return;
		}
		f.setAccessible(true);
		// The null target works because these fields are static.
		f.set(null, value);
	}

	/** Saves the consent answers, so that main goes straight to its menu. */
	static void consentAnswered() throws Exception {
		// Overwrites any earlier state.txt with key=value lines, the same form MainTest reads back
		// with Properties.
		try (OutputStream o = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getFilesDir(), "state.txt"))) {
			o.write("blnCookieChoices=true\nblnConsentForm=true\n".getBytes("UTF-8"));
		}
	}

	/** Launches main and lets its start-up run (database, sounds, settings). */
	static ActivityController<main> launchMain() {
		// setup takes the activity through create, start, resume and visible. The 500 ms idle then
		// runs start-up messages posted with a delay.
		ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
		idle(500);
		return c;
	}

	/** The picture the image view shows. */
	static Bitmap shownBitmap(ImageViewWrapper image) {
		return ((BitmapDrawable) image.getObject().getDrawable()).getBitmap();
	}

	static void idle(long ms) {
		// Moves the virtual clock forward by ms and runs every message due within that span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** The first view under v with that tag that reacts to a tap. */
	static View findTagged(View v, Object tag) {
		// The search is depth-first in child order, so the first match wins. A tagged view with no
		// click listener is passed over, but its children are still searched.
		if (tag.equals(v.getTag()) && v.hasOnClickListeners())
			return v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View r = findTagged(((ViewGroup) v).getChildAt(i), tag);
				if (r != null)
					return r;
			}
		return null;
	}
}
