package misano.learn.shapeslite;

import java.lang.reflect.Field;

/**
 * Robolectric keeps the app's statics from one test to the next in the same JVM; this puts the
 * activities' process state back as in a new process, so the next launch starts afresh.
 */
final class AppReset {
	private AppReset() {
	}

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
			return;
		}
		f.setAccessible(true);
		f.set(null, value);
	}
}
