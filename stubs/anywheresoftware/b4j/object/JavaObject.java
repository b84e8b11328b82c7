// Stand-in for B4A's JavaObject library: reaches Java classes, objects and interfaces by name through reflection.
package anywheresoftware.b4j.object;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;

public class JavaObject extends AbsObjectWrapper<Object> {
	/** A nested class may be named with dots: a.b.Outer.Inner. */
	private static Class<?> classFor(String name) throws ClassNotFoundException {
		while (true) {
			try {
				return Class.forName(name);
			} catch (ClassNotFoundException e) {
				int dot = name.lastIndexOf('.');
				if (dot < 0)
					throw e;
				name = name.substring(0, dot) + "$" + name.substring(dot + 1);
			}
		}
	}

	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		setObject(classFor(className));
		return this;
	}

	public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
		args = args == null ? new Object[0] : args;
		for (Constructor<?> c : classFor(className).getConstructors())
			if (accepts(c.getParameterTypes(), args)) {
				setObject(c.newInstance(args));
				return this;
			}
		throw new NoSuchMethodException("No constructor of " + className + " takes those arguments");
	}

	/** The current activity. */
	public JavaObject InitializeContext(BA ba) {
		setObject(new Reflection().GetActivity(ba));
		return this;
	}

	/** A method of the object, or a static method of the class after InitializeStatic. */
	public Object RunMethod(String name, Object[] args) throws Exception {
		args = args == null ? new Object[0] : args;
		Object target = getObject();
		Class<?> type = type();
		for (Method m : type.getMethods())
			if (m.getName().equals(name) && accepts(m.getParameterTypes(), args)) {
				try {
					return m.invoke(target, args);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
				}
			}
		throw new NoSuchMethodException(type.getName() + "." + name);
	}

	/** A public field, static or not, inherited too. */
	public Object GetField(String name) throws Exception {
		return type().getField(name).get(getObject());
	}

	/** The class after InitializeStatic, else the object's class. */
	private Class<?> type() {
		return getObject() instanceof Class ? (Class<?>) getObject() : getObject().getClass();
	}

	/** An implementation of the interface whose every call raises PREFIX_event(method name, args). */
	public Object CreateEvent(final BA ba, String interfaceName, String eventPrefix, final Object defaultValue)
			throws ClassNotFoundException {
		final String event = eventPrefix.toLowerCase(BA.cul) + "_event";
		Class<?> type = classFor(interfaceName);
		return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) {
				if (method.getDeclaringClass() == Object.class)
					return method.getName().equals("equals") ? proxy == args[0]
							: method.getName().equals("hashCode") ? System.identityHashCode(proxy) : event;
				Object result = ba.raiseEvent(proxy, event, method.getName(), args == null ? new Object[0] : args);
				return result == null ? defaultValue : result;
			}
		});
	}

	/** Whether Java would take the arguments for these parameters: null for an object, a boxed value for its primitive. */
	private static boolean accepts(Class<?>[] params, Object[] args) {
		if (params.length != args.length)
			return false;
		for (int i = 0; i < params.length; i++) {
			Class<?> p = params[i];
			if (args[i] == null ? p.isPrimitive() : !box(p).isInstance(args[i]))
				return false;
		}
		return true;
	}

	private static Class<?> box(Class<?> type) {
		if (!type.isPrimitive())
			return type;
		return type == int.class ? Integer.class : type == boolean.class ? Boolean.class : type == long.class ? Long.class
				: type == float.class ? Float.class : type == double.class ? Double.class : type == char.class ? Character.class
				: type == short.class ? Short.class : type == byte.class ? Byte.class : Void.class;
	}
}
