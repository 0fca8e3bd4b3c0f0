/*
 * Implements the value conversions and binary operators that expression nodes share. Numbers
 * convert through toNumber, and apply picks integral, boolean or double arithmetic by the operand
 * types. same, compare, elementAt and sizeOf give equality, ordering and indexing over lists,
 * arrays and strings.
 */
package com.drarovan.ramona.expression.eval;

import java.util.List;
import java.util.Objects;

/**
 * The rules of the expression language for values: numbers are Integer, Long, Float or Double;
 * an operation on two integral numbers stays integral (long when either is a Long), any other
 * gives a double; {@code +} with a string joins text.
 */
public final class Values {
	private Values() {
	}

	/**
	 * A Boolean converts to 1 or 0, so true + 2 yields 3.0 through the double branch of apply;
	 * null and other values throw.
	 */
	public static Number toNumber(final Object value) throws BadTypeCastException {
		if (value instanceof Number) {
			return (Number) value;
		}
		if (value instanceof Boolean) {
			return ((Boolean) value) ? 1 : 0;
		}
		throw new BadTypeCastException("Not a number: " + value);
	}

	public static double toDouble(final Object value) throws BadTypeCastException {
		return toNumber(value).doubleValue();
	}

	public static long toLong(final Object value) throws BadTypeCastException {
		return toNumber(value).longValue();
	}

	public static int toInt(final Object value) throws BadTypeCastException {
		return toNumber(value).intValue();
	}

	public static boolean toBoolean(final Object value) throws BadTypeCastException {
		if (value instanceof Boolean) {
			return (Boolean) value;
		}
		if (value instanceof Number) {
			// NaN is not equal to 0, so it counts as true.
			return ((Number) value).doubleValue() != 0;
		}
		throw new BadTypeCastException("Not a boolean: " + value);
	}

	public static String toText(final Object value) {
		return String.valueOf(value);
	}

	private static boolean isIntegral(final Object value) {
		// Short and Byte take the integral path, but their results come back as int.
		return value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte;
	}

	private static Number integral(final long value, final Object a, final Object b) {
		// The long result is narrowed to int unless an operand is a Long, so Integer.MAX_VALUE + 1
		// wraps to Integer.MIN_VALUE.
		return a instanceof Long || b instanceof Long ? (Number) value : (Number) (int) value;
	}

	/** Applies a binary operator of the language to two values. */
	public static Object apply(final String op, final Object a, final Object b) throws ExpressionEvaluationException {
		// String joining comes before the null check, so "a" + null gives "anull" while 1 + null
		// throws.
		if ("+".equals(op) && (a instanceof String || b instanceof String)) {
			return toText(a) + toText(b);
		}
		if (a == null || b == null) {
			throw new MemberAccessOnNullObjectException("Operator " + op + " applied to null");
		}
		if (isIntegral(a) && isIntegral(b)) {
			final long x = toLong(a);
			final long y = toLong(b);
			switch (op) {
			case "+": return integral(x + y, a, b);
			case "-": return integral(x - y, a, b);
			case "*": return integral(x * y, a, b);
			case "/":
				if (y == 0) {
					throw new RuntimeSemanticException("Division by zero");
				}
				return integral(x / y, a, b);
			case "%":
				if (y == 0) {
					throw new RuntimeSemanticException("Division by zero");
				}
				return integral(x % y, a, b);
			case "&": return integral(x & y, a, b);
			case "|": return integral(x | y, a, b);
			case "^": return integral(x ^ y, a, b);
			// Shifts keep the left operand's type; an int shifted by a Long count still gives an
			// int, and Java uses only the low five bits of the count.
			case "<<": return a instanceof Long ? (Object) (x << y) : (Object) ((int) x << y);
			case ">>": return a instanceof Long ? (Object) (x >> y) : (Object) ((int) x >> y);
			case ">>>": return a instanceof Long ? (Object) (x >>> y) : (Object) ((int) x >>> y);
			// Power always gives a double, even for two ints: 2 ** 3 is 8.0.
			case "**": return Math.pow(x, y);
			default: break;
			}
		}
		// Two Booleans support only &, | and ^; any other operator drops to the double branch,
		// where true - false gives 1.0.
		if ((a instanceof Boolean) && (b instanceof Boolean)) {
			switch (op) {
			case "&": return (Boolean) a & (Boolean) b;
			case "|": return (Boolean) a | (Boolean) b;
			case "^": return (Boolean) a ^ (Boolean) b;
			default: break;
			}
		}
		final double x = toDouble(a);
		final double y = toDouble(b);
		switch (op) {
		case "+": return x + y;
		case "-": return x - y;
		case "*": return x * y;
		case "/": return x / y;
		case "%": return x % y;
		case "**": return Math.pow(x, y);
		// Reached for bitwise and shift operators on values that are not integral, such as 1.5 &
		// 1, and for any unknown operator.
		default: throw new RuntimeSemanticException("Operator " + op + " needs integral values");
		}
	}

	/** Whether two values are equal; numbers compare by value whatever their type. */
	public static boolean same(final Object a, final Object b) {
		if (a instanceof Number && b instanceof Number) {
			// Integral pairs compare as long, so large Long values are not rounded; 1 and 1.0
			// compare as doubles and are equal.
			if (isIntegral(a) && isIntegral(b)) {
				return ((Number) a).longValue() == ((Number) b).longValue();
			}
			return ((Number) a).doubleValue() == ((Number) b).doubleValue();
		}
		return Objects.equals(a, b);
	}

	/** Compares two numbers or two strings. */
	public static int compare(final Object a, final Object b) throws ExpressionEvaluationException {
		if (a instanceof String && b instanceof String) {
			return ((String) a).compareTo((String) b);
		}
		if (isIntegral(a) && isIntegral(b)) {
			return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
		}
		// Mixed or non-numeric operands compare as doubles, so comparing a string with a number
		// throws BadTypeCastException.
		return Double.compare(toDouble(a), toDouble(b));
	}

	/** The element at the index of a list, array or string. */
	public static Object elementAt(final Object container, final int index) throws ExpressionEvaluationException {
		if (container == null) {
			throw new MemberAccessOnNullObjectException("Index into null");
		}
		// The size is taken first, so a Map passes the range check and is then refused below as
		// not a list.
		final int size = sizeOf(container);
		if (index < 0 || index >= size) {
			// An empty container yields the message outside 0..-1.
			throw new IndexedMemberAccessOutOfRangeException("Index " + index + " outside 0.." + (size - 1));
		}
		if (container instanceof List) {
			return ((List) container).get(index);
		}
		if (container instanceof String) {
			return String.valueOf(((String) container).charAt(index));
		}
		if (!container.getClass().isArray()) {
			throw new BadTypeCastException("Not a list: " + container);
		}
		return java.lang.reflect.Array.get(container, index);
	}

	public static int sizeOf(final Object container) throws ExpressionEvaluationException {
		if (container instanceof List) {
			return ((List) container).size();
		}
		if (container instanceof String) {
			return ((String) container).length();
		}
		if (container instanceof java.util.Map) {
			return ((java.util.Map) container).size();
		}
		if (container != null && container.getClass().isArray()) {
			return java.lang.reflect.Array.getLength(container);
		}
		throw new BadTypeCastException("Not a list: " + container);
	}
}
