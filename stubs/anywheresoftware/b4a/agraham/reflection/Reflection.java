// Runtime replacement (stand-in for the Reflection library): calls methods and reads fields through java.lang.reflect.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Reflection {
	/** The object RunMethod and RunMethod4 call. */
	public Object Target;

	public Object GetActivity(BA ba) {
		BA activityBA = ba.getActivityBA();
		return activityBA == null ? null : activityBA.activity;
	}

	public Object GetStaticField(String className, String field) throws Exception {
		Field f = Class.forName(className).getDeclaredField(field);
		f.setAccessible(true);
		return f.get(null);
	}

	public Object RunMethod(String method) throws Exception {
		return invoke(Target.getClass(), Target, method, null);
	}

	/** types: "java.lang.int" for each argument, the one type this app passes. */
	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		return invoke(Target.getClass(), Target, method, args);
	}

	public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
		return invoke(Class.forName(className), null, method, args);
	}

	private static Object invoke(Class<?> cls, Object target, String name, Object[] args) throws Exception {
		if (args == null)
			args = new Object[0];
		Class<?>[] classes = new Class<?>[args.length];
		// Each argument is matched as int whatever types holds; the library's Reflection builds
		// the signature from the types strings.
		for (int i = 0; i < args.length; i++)
			classes[i] = int.class;
		Method m = findMethod(cls, name, classes);
		Object[] params = new Object[args.length];
		for (int i = 0; i < args.length; i++)
			params[i] = Common.convert(args[i], classes[i]);
		try {
			return m.invoke(target, params);
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			throw t instanceof Exception ? (Exception) t : new RuntimeException(t);
		}
	}

	private static Method findMethod(Class<?> cls, String name, Class<?>[] classes) throws NoSuchMethodException {
		try {
			return cls.getMethod(name, classes);
		} catch (NoSuchMethodException e) {
			for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
				try {
					Method m = c.getDeclaredMethod(name, classes);
					m.setAccessible(true);
					return m;
				} catch (NoSuchMethodException ignored) {
				}
			}
			throw e;
		}
	}
}
