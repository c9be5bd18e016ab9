// Runtime replacement (stand-in for the B4A runtime's Common keywords), written from this app's callers;
// each keyword hands on to Android.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	/** The display density (1 = 160 dpi); BALayout.setDeviceScale sets it. */
	public static float Density = 1;

	public static final Colors Colors = new Colors();
	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
	public static final GravityT Gravity = new GravityT();
	public static final KeyCodesT KeyCodes = new KeyCodesT();
	public static final DateTimeT DateTime = new DateTimeT();
	public static final RegexT Regex = new RegexT();

	public static class GravityT {
		public static final int FILL = android.view.Gravity.FILL;
	}

	public static class KeyCodesT {
		public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK;
	}

	public static class DateTimeT {
		public static long getNow() {
			return System.currentTimeMillis();
		}
	}

	public static class RegexT {
		/** Splits text around the matches of the pattern (trailing empty strings dropped). */
		public static String[] Split(String pattern, String text) {
			return text.split(pattern);
		}
	}

	/** LastException: the exception last set on the BA. */
	public static class ExceptionWrapper extends AbsObjectWrapper<Exception> {
		public String getMessage() {
			Exception e = getObject();
			if (e == null)
				return "";
			return e.getMessage() != null ? e.getMessage() : e.toString();
		}
	}

	public static ExceptionWrapper LastException(BA ba) {
		ExceptionWrapper w = new ExceptionWrapper();
		w.setObject(ba.getLastException());
		return w;
	}

	public static Object Sender(BA ba) {
		return ba.getSender();
	}

	/**
	 * The senderFilter argument is ignored in this stub, so any sender's event resumes the sub,
	 * unlike B4A, where Wait For with a sender filter resumes only for the event raised by that
	 * sender.
	 */
	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
		ba.waitFor(event, rs);
	}

	// ---- sizes

	public static int DipToCurrent(int dip) {
		return Math.round(dip * Density);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.getActivityBA().vg.getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.getActivityBA().vg.getHeight() * percent / 100);
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		LayoutValues lv = new LayoutValues();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		lv.Scale = dm.density;
		return lv;
	}

	// ---- bitmaps

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.Initialize(dir, fileName);
		return b;
	}

	/** Decoded with a sample size that keeps it at least maxWidth x maxHeight. */
	public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight) {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.InitializeSample(dir, fileName, maxWidth, maxHeight);
		return b;
	}

	// ---- dialogs and messages

	/**
	 * A modal message box; returns the button pressed: positive -1, cancel -3, negative -2
	 * (-3 also when it is dismissed). A button with empty text is not shown.
	 */
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		// The icon argument is ignored in this stub, so no icon is shown, unlike B4A, where
		// Msgbox2 shows the given bitmap in the dialog's title.
		Activity act = ba.getActivityBA().activity;
		Msgbox.DialogResponse response = new Msgbox.DialogResponse(false);
		AlertDialog.Builder b = new AlertDialog.Builder(act).setTitle(title).setMessage(message);
		if (positive != null && positive.length() > 0)
			b.setPositiveButton(positive, response);
		if (cancel != null && cancel.length() > 0)
			b.setNeutralButton(cancel, response);
		if (negative != null && negative.length() > 0)
			b.setNegativeButton(negative, response);
		return Msgbox.showModal(b.create(), response);
	}

	/** A modal list; returns the chosen index, or -3 when it is dismissed. */
	public static int InputList(List items, CharSequence title, int checkedItem, BA ba) {
		Activity act = ba.getActivityBA().activity;
		CharSequence[] texts = new CharSequence[items.getSize()];
		for (int i = 0; i < texts.length; i++)
			texts[i] = String.valueOf(items.Get(i));
		Msgbox.DialogResponse response = new Msgbox.DialogResponse(true);
		AlertDialog.Builder b = new AlertDialog.Builder(act).setTitle(title);
		b.setSingleChoiceItems(texts, checkedItem, response);
		return Msgbox.showModal(b.create(), response);
	}

	/** Runs the main-looper messages already due; never blocks. */
	public static void DoEvents() {
		Msgbox.dispatchDueMessages();
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", String.valueOf(message));
	}

	// ---- activities and the process

	/** o: an activity class or an Intent. */
	public static void StartActivity(BA ba, Object o) {
		Intent intent = o instanceof Intent ? (Intent) o : new Intent(BA.applicationContext, (Class<?>) o);
		BA activityBA = ba.getActivityBA();
		Activity act = activityBA == null ? null : activityBA.activity;
		if (act != null) {
			act.startActivity(intent);
		} else {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			BA.applicationContext.startActivity(intent);
		}
	}

	/** Ends the process (recorded, not done, under Robolectric). */
	public static void ExitApplication() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static Object CallSubNew3(BA ba, Object module, String sub, Object arg1, Object arg2) {
		return callSub(ba, module, sub, arg1, arg2);
	}

	private static Object callSub(BA ba, Object module, String sub, Object... args) {
		Class<?> cls = module instanceof Class ? (Class<?>) module : module.getClass();
		String name = "_" + sub.toLowerCase(BA.cul);
		for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				if (!m.getName().equals(name))
					continue;
				Class<?>[] types = m.getParameterTypes();
				Object[] params = args;
				if (types.length == args.length + 1 && types.length > 0 && types[0] == BA.class) {
					params = new Object[types.length];
					params[0] = ba;
					System.arraycopy(args, 0, params, 1, args.length);
				}
				if (types.length != params.length)
					continue;
				for (int i = 0; i < types.length; i++)
					params[i] = convert(params[i], types[i]);
				m.setAccessible(true);
				try {
					return m.invoke(Modifier.isStatic(m.getModifiers()) || module instanceof Class ? null : module, params);
				} catch (InvocationTargetException e) {
					Throwable t = e.getCause();
					throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		}
		return null;
	}

	/** A number converted to the primitive (or boxed) parameter type. */
	public static Object convert(Object o, Class<?> t) {
		if (!(o instanceof Number))
			return o;
		Number n = (Number) o;
		if (t == int.class || t == Integer.class) return n.intValue();
		if (t == float.class || t == Float.class) return n.floatValue();
		if (t == double.class || t == Double.class) return n.doubleValue();
		if (t == long.class || t == Long.class) return n.longValue();
		if (t == short.class || t == Short.class) return n.shortValue();
		if (t == byte.class || t == Byte.class) return n.byteValue();
		return o;
	}

	// ---- values

	public static List ArrayToList(Object[] array) {
		List l = new List();
		l.setObject(new ArrayList<Object>(Arrays.asList(array)));
		return l;
	}

	/**
	 * The format argument is ignored in this stub, so a number always goes through
	 * BA.NumberToString, unlike B4A, where a smart string format such as a digit count is applied
	 * to the value.
	 */
	public static String SmartStringFormatter(String format, Object value) {
		if (value instanceof Number)
			return BA.NumberToString(((Number) value).doubleValue());
		return String.valueOf(value);
	}

	public static boolean IsNumber(String text) {
		try {
			Double.parseDouble(text.trim());
			return true;
		} catch (RuntimeException e) {
			return false;
		}
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static double Abs(double value) {
		return Math.abs(value);
	}

	public static double Floor(double value) {
		return Math.floor(value);
	}

	public static double Max(double a, double b) {
		return Math.max(a, b);
	}

	public static double Min(double a, double b) {
		return Math.min(a, b);
	}

	public static long Round(double value) {
		return Math.round(value);
	}
}
