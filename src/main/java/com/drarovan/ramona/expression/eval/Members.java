package com.drarovan.ramona.expression.eval;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;

/**
 * Members of the values an expression works on: keys of maps, and the public getters, setters and
 * methods of other objects.
 */
public final class Members {
	private Members() {
	}

	private static String capitalized(final String name) {
		return Character.toUpperCase(name.charAt(0)) + name.substring(1);
	}

	/**
	 * The public instance method of the object with the name and argument count. Classes, class
	 * loaders and getClass are never reached, so an expression cannot load or create classes.
	 */
	private static Method find(final Object object, final String name, final int argumentCount) {
		if (object instanceof Class || object instanceof ClassLoader || "getClass".equals(name)) {
			return null;
		}
		for (final Method m : object.getClass().getMethods()) {
			if (m.getName().equals(name) && m.getParameterCount() == argumentCount && !Modifier.isStatic(m.getModifiers())) {
				final Method usable = accessible(object.getClass(), m);
				if (usable != null) {
					return usable;
				}
			}
		}
		return null;
	}

	/** The same method as declared by a public class or interface of the type, or null. */
	private static Method accessible(final Class type, final Method m) {
		if (type == null) {
			return null;
		}
		if (Modifier.isPublic(type.getModifiers())) {
			try {
				final Method found = type.getMethod(m.getName(), m.getParameterTypes());
				if (Modifier.isPublic(found.getDeclaringClass().getModifiers())) {
					return found;
				}
			} catch (final NoSuchMethodException e) {
				// not declared here; look further up
			}
		}
		for (final Class i : type.getInterfaces()) {
			final Method found = accessible(i, m);
			if (found != null) {
				return found;
			}
		}
		return accessible(type.getSuperclass(), m);
	}

	private static Object invoke(final Method method, final Object object, final Object... arguments) throws ExpressionEvaluationException {
		try {
			return method.invoke(object, arguments);
		} catch (final IllegalAccessException | IllegalArgumentException e) {
			throw new BadTypeCastException("Cannot call " + method.getName() + ": " + e.getMessage());
		} catch (final InvocationTargetException e) {
			throw new RuntimeSemanticException(method.getName() + " failed: " + e.getCause());
		}
	}

	/** The value of the member: the key of a map, or the getter getName, isName or name(). */
	public static Object read(final Object object, final String name) throws ExpressionEvaluationException {
		if (object == null) {
			throw new MemberAccessOnNullObjectException("Member " + name + " of null");
		}
		if (object instanceof Map) {
			return ((Map) object).get(name);
		}
		for (final String candidate : new String[] { "get" + capitalized(name), "is" + capitalized(name), name }) {
			final Method m = find(object, candidate, 0);
			if (m != null) {
				return invoke(m, object);
			}
		}
		throw new RuntimeSemanticException(object.getClass().getSimpleName() + " has no member " + name);
	}

	/** Stores the value under the key of a map, or through the setter setName. */
	public static void write(final Object object, final String name, final Object value) throws ExpressionEvaluationException {
		if (object == null) {
			throw new MemberAccessOnNullObjectException("Member " + name + " of null");
		}
		if (object instanceof Map) {
			((Map) object).put(name, value);
			return;
		}
		final Method m = find(object, "set" + capitalized(name), 1);
		if (m == null) {
			throw new ValueCannotBeChangedException("The member " + name + " of " + object.getClass().getSimpleName() + " cannot be set");
		}
		invoke(m, object, value);
	}

	/** Calls the public method of the object with the name that takes that many arguments. */
	public static Object call(final Object object, final String name, final List arguments) throws ExpressionEvaluationException {
		if (object == null) {
			throw new MemberAccessOnNullObjectException("Method " + name + " of null");
		}
		final Method m = find(object, name, arguments.size());
		if (m == null) {
			throw new RuntimeSemanticException(object.getClass().getSimpleName() + " has no method " + name);
		}
		return invoke(m, object, arguments.toArray());
	}

	/** Whether the value is of the named type: a kind of value, or the simple name of its class or of a type it has. */
	public static boolean isOfType(final Object value, final String typeName) {
		switch (typeName) {
		case "int": return value instanceof Integer;
		case "long": return value instanceof Long;
		case "float": return value instanceof Float;
		case "double": return value instanceof Double;
		case "number": return value instanceof Number;
		case "boolean": return value instanceof Boolean;
		case "string": return value instanceof String;
		case "list": return value instanceof List;
		case "map": return value instanceof Map;
		default: break;
		}
		if (value == null) {
			return false;
		}
		for (Class c = value.getClass(); c != null; c = c.getSuperclass()) {
			if (c.getSimpleName().equals(typeName) || hasInterface(c, typeName)) {
				return true;
			}
		}
		return false;
	}

	private static boolean hasInterface(final Class type, final String name) {
		for (final Class i : type.getInterfaces()) {
			if (i.getSimpleName().equals(name) || hasInterface(i, name)) {
				return true;
			}
		}
		return false;
	}

	/** The value as the named type; number kinds, boolean and string convert. */
	public static Object cast(final Object value, final String typeName) throws ExpressionEvaluationException {
		switch (typeName) {
		case "int": return Values.toInt(value);
		case "long": return Values.toLong(value);
		case "float": return (float) Values.toDouble(value);
		case "double": return Values.toDouble(value);
		case "boolean": return Values.toBoolean(value);
		case "string": return Values.toText(value);
		default: break;
		}
		if (value != null && !isOfType(value, typeName)) {
			throw new BadTypeCastException(value.getClass().getSimpleName() + " is not a " + typeName);
		}
		return value;
	}
}
