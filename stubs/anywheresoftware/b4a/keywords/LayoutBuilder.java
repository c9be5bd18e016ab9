// Runtime replacement (stand-in for the B4A runtime's LayoutBuilder): loads an Android layout file
// into an activity or panel, binds its views to the module's fields and events, then runs the
// layout's designer script; also the statics the designer scripts call.
package anywheresoftware.b4a.keywords;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	/** A layout view as the designer scripts see it. */
	public static class ViewWrapperAndAnchor {
		public ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	/** Kept for the designer scripts; sizes here are not scaled by it. */
	public static void setScaleRate(double rate) {
	}

	/** The approximate diagonal of the display in inches: sqrt(w² + h²) / (160 * density). */
	public static double getScreenSize() {
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		return Math.sqrt((double) dm.widthPixels * dm.widthPixels + (double) dm.heightPixels * dm.heightPixels) / (160.0 * dm.density);
	}

	/**
	 * Inflates res/layout/<name lower-case>.xml into parent (the activity's or a panel's layout),
	 * binds every view with an id to the module field _<id lower-case> (creating the wrapper if the
	 * field is null), hooks its events with the event name <id lower-case>, then runs
	 * <package>.designerscripts.LS_<name lower-case>.LS_general(views, width, height, scale) when
	 * that class exists.
	 */
	public static void loadLayout(String layoutName, BA ba, ViewGroup parent) {
		String name = layoutName.toLowerCase(BA.cul);
		Resources res = parent.getContext().getResources();
		// The layout is an Android layout resource in this stub, unlike B4A, where LoadLayout
		// reads a designer .bal file.
		int id = res.getIdentifier(name, "layout", BA.packageName);
		if (id == 0)
			throw new RuntimeException("Layout not found: " + layoutName);
		int first = parent.getChildCount();
		LayoutInflater.from(parent.getContext()).inflate(id, parent, true);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (int i = first; i < parent.getChildCount(); i++)
			bind(parent.getChildAt(i), ba, views);
		Class<?> script;
		try {
			script = Class.forName(BA.packageName + ".designerscripts.LS_" + name);
		} catch (ClassNotFoundException e) {
			return;
		}
		try {
			Method m = script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class);
			m.invoke(null, views, size(parent, true), size(parent, false), BALayout.getDeviceScale());
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** The parent's size in pixels: from its layout params when set, else its real size. */
	private static int size(View v, boolean width) {
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		int s = lp == null ? -1 : width ? lp.width : lp.height;
		if (s >= 0)
			return s;
		s = width ? v.getWidth() : v.getHeight();
		if (s == 0)
			s = width ? v.getMeasuredWidth() : v.getMeasuredHeight();
		return s;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void bind(View v, BA ba, LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		if (v.getId() != View.NO_ID) {
			String name = null;
			try {
				name = v.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul);
			} catch (Resources.NotFoundException e) {
				// an id set in code: not a layout name
			}
			if (name != null) {
				ViewWrapper vw = wrapperFor(ba, name);
				vw.setObject(v);
				vw.innerInitialize(ba, name, true);
				views.put(name, new ViewWrapperAndAnchor(vw));
			}
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++)
				bind(g.getChildAt(i), ba, views);
		}
	}

	/** The wrapper held by the module's field _name (created and stored if null), else a new ConcreteViewWrapper. */
	private static ViewWrapper<?> wrapperFor(BA ba, String name) {
		Object instance = ba.getModuleInstance();
		Field f = null;
		if (instance != null)
			f = field(instance.getClass(), "_" + name);
		if (f == null) {
			try {
				f = field(Class.forName(ba.className), "_" + name);
			} catch (ClassNotFoundException e) {
				// f stays null: a ConcreteViewWrapper follows
			}
		}
		if (f == null || !ViewWrapper.class.isAssignableFrom(f.getType()))
			return new ConcreteViewWrapper();
		boolean isStatic = Modifier.isStatic(f.getModifiers());
		if (!isStatic && instance == null)
			return new ConcreteViewWrapper();
		try {
			Object owner = isStatic ? null : instance;
			ViewWrapper<?> vw = (ViewWrapper<?>) f.get(owner);
			if (vw == null) {
				vw = (ViewWrapper<?>) f.getType().getDeclaredConstructor().newInstance();
				f.set(owner, vw);
			}
			return vw;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	private static Field field(Class<?> cls, String name) {
		for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		return null;
	}
}
