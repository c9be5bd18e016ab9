// Runtime replacement (stand-in for the B4A runtime's BA), written from this app's callers: the
// per-module context that finds a module's subs by name and raises events to them.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static Application applicationContext;
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static String packageName;
	public static final Locale cul = Locale.US;

	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	/** The process BA of this module, or null when this is itself a process BA. */
	public final BA processBA;
	public final String className;
	public final SharedProcessBA sharedProcessBA;
	/** Instance whose subs receive the events (a class module), or null for static module subs. */
	private final Object target;
	private HashMap<String, Method> htSubs;

	/** State shared by a module's process BA and its activity BA. */
	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		Object sender;
		Exception lastException;
		boolean activityPaused = true;
		final HashMap<String, ArrayList<ResumableSub>> waiting = new HashMap<String, ArrayList<ResumableSub>>();
	}

	/** A sub that waits for an event (Wait For) and goes on in resume when the event is raised. */
	public abstract static class ResumableSub {
		public int state;
		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.processBA = processBA;
		this.className = className;
		this.target = null;
		applicationContext = (Application) context.getApplicationContext();
		packageName = applicationContext.getPackageName();
		if (processBA == null) {
			sharedProcessBA = new SharedProcessBA();
			htSubs = new HashMap<String, Method>();
		} else {
			sharedProcessBA = processBA.sharedProcessBA;
			htSubs = processBA.htSubs;
		}
	}

	/** A class module's BA: its views' events go to the instance's subs. */
	public BA(BA parent, Object target) {
		this.context = parent.context;
		this.activity = parent.activity;
		this.vg = parent.vg;
		this.processBA = parent.processBA == null ? parent : parent.processBA;
		this.className = target.getClass().getName();
		this.sharedProcessBA = parent.sharedProcessBA;
		this.target = target;
		loadHtSubs(target.getClass());
	}

	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_") && (target != null || Modifier.isStatic(m.getModifiers()))) {
				m.setAccessible(true);
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
			}
		}
	}

	/** The object that holds the module's fields: the class instance, the activity, or null. */
	public Object getModuleInstance() {
		return target != null ? target : activity;
	}

	/** The activity BA of this process module, or this BA when it belongs to an activity. */
	public BA getActivityBA() {
		if (vg != null)
			return this;
		BA p = processBA == null ? this : processBA;
		return p.sharedProcessBA.activityBA == null ? null : p.sharedProcessBA.activityBA.get();
	}

	public boolean subExists(String sub) {
		return htSubs.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/**
	 * Calls the sub named by the lower-cased event with the given arguments, after noting the
	 * sender, then resumes the subs waiting for that event. Events that may not run while the
	 * activity is paused are dropped then.
	 */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		if (!allowDuringPause && isActivityPaused())
			return null;
		String name = event.toLowerCase(cul);
		sharedProcessBA.sender = sender;
		Method m = htSubs.get(name);
		Object result = null;
		try {
			if (m != null)
				result = m.invoke(Modifier.isStatic(m.getModifiers()) ? null : target, convertArgs(m, params));
			else if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + name + " was not found.");
			ArrayList<ResumableSub> waiting = sharedProcessBA.waiting.remove(name);
			if (waiting != null) {
				for (ResumableSub rs : waiting)
					rs.resume(this, params == null ? new Object[0] : params);
			}
		} catch (InvocationTargetException e) {
			throw asRuntime(e.getCause());
		} catch (Exception e) {
			throw asRuntime(e);
		}
		return result;
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, false, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, true, event, throwErrorIfMissingSub, params);
			}
		});
	}

	/** Wait For: rs.resume runs with the event's arguments when the event is next raised. */
	public void waitFor(String event, ResumableSub rs) {
		String name = event.toLowerCase(cul);
		ArrayList<ResumableSub> l = sharedProcessBA.waiting.get(name);
		if (l == null)
			sharedProcessBA.waiting.put(name, l = new ArrayList<ResumableSub>());
		l.add(rs);
	}

	private static Object[] convertArgs(Method m, Object[] params) {
		Class<?>[] types = m.getParameterTypes();
		Object[] args = new Object[types.length];
		for (int i = 0; i < types.length; i++) {
			Object o = params != null && i < params.length ? params[i] : null;
			Class<?> t = types[i];
			if (o instanceof Number && t.isPrimitive()) {
				Number n = (Number) o;
				if (t == int.class) o = n.intValue();
				else if (t == float.class) o = n.floatValue();
				else if (t == double.class) o = n.doubleValue();
				else if (t == long.class) o = n.longValue();
				else if (t == short.class) o = n.shortValue();
			}
			args[i] = o;
		}
		return args;
	}

	private static RuntimeException asRuntime(Throwable t) {
		return t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
	}

	public Object getSender() {
		return sharedProcessBA.sender;
	}

	public void setLastException(Exception e) {
		sharedProcessBA.lastException = e;
	}

	public Exception getLastException() {
		return sharedProcessBA.lastException;
	}

	public void setActivityPaused(boolean value) {
		sharedProcessBA.activityPaused = value;
	}

	public boolean isActivityPaused() {
		return (processBA == null ? this : processBA).sharedProcessBA.activityPaused;
	}

	/** Nothing is hooked in this app: the caller goes on with its own handling. */
	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	/** No activity result is waited for by this app. */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/**
	 * Always false here, whereas B4A's own check tells whether the app runs in the rapid
	 * debugger's shell mode.
	 */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String msg) {
		Log.i("B4A", msg);
	}

	public static String NumberToString(double value) {
		if (value == Math.rint(value) && !Double.isInfinite(value) && Math.abs(value) < 1e15)
			return String.valueOf((long) value);
		return String.valueOf(value);
	}

	public static String NumberToString(int value) {
		return String.valueOf(value);
	}

	public static boolean ObjectToBoolean(Object o) {
		if (o instanceof Boolean)
			return (Boolean) o;
		return Boolean.parseBoolean(String.valueOf(o).trim());
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		if (o instanceof CharSequence)
			return (CharSequence) o;
		return ObjectToString(o);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		if (o instanceof Character)
			return (Character) o;
		return Double.parseDouble(String.valueOf(o).trim());
	}

	public static String ObjectToString(Object o) {
		if (o instanceof Double || o instanceof Float)
			return NumberToString(((Number) o).doubleValue());
		return String.valueOf(o);
	}

	/** The index of the first value equal to o (numbers by value), or -1. */
	public static int switchObjectToInt(Object o, Object... values) {
		for (int i = 0; i < values.length; i++) {
			Object v = values[i];
			if (o instanceof Number && v instanceof Number) {
				if (((Number) o).doubleValue() == ((Number) v).doubleValue())
					return i;
			} else if (o == null ? v == null : o.equals(v) || (v != null && String.valueOf(o).equals(String.valueOf(v)))) {
				return i;
			}
		}
		return -1;
	}

	/** A Type's text form: its public fields as [name=value, ...]. */
	public static String TypeToString(Object o, boolean isB4AType) {
		StringBuilder sb = new StringBuilder("[");
		for (Field f : o.getClass().getFields()) {
			if (Modifier.isStatic(f.getModifiers()))
				continue;
			if (sb.length() > 1)
				sb.append(", ");
			try {
				sb.append(f.getName()).append('=').append(f.get(o));
			} catch (IllegalAccessException e) {
				sb.append(f.getName()).append("=?");
			}
		}
		return sb.append(']').toString();
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String value) {
		return Enum.valueOf(cls, value);
	}
}
