/*
 * Parses by recursive descent into a tree of Value lambdas, then wraps the root in a Predicate
 * that treats a nonzero result as true. Precedence runs from parseOr (||) through parseAnd (&&),
 * parseComparison and parseBits (&) to parseUnary (! and parentheses), and down to parseOperand.
 * All of them share the text and pos cursor, which compile resets at the start of each call.
 */
package unnamed;

import java.util.function.Predicate;

/**
 * Compiles the expression of a USB interface or endpoint matcher into a test of a descriptor.
 * An expression names descriptor fields and numbers (decimal or 0x hexadecimal) and combines
 * them with &amp; (bits), the comparisons == != &lt; &lt;= &gt; &gt;=, ! &amp;&amp; || and parentheses; a
 * value on its own holds when it is not 0. An empty expression matches every descriptor.
 */
public class UsbExpressionCompiler {

	/**
	 * One compiled node: it evaluates to an int against a descriptor, with 0 meaning false.
	 */
	private interface Value {
		int eval(UsbDescriptorFields descriptor);
	}

	/**
	 * Shared parse cursor: the expression and the index of the next unread character.
	 */
	private String text;
	private int pos;

	public Predicate compile(String expression) throws UsbExpressionException {
		if (expression == null || expression.trim().isEmpty()) {
			return descriptor -> true;
		}
		text = expression;
		pos = 0;
		Value value = parseOr();
		skipSpaces();
		// Leftover text is an error: "a b" stops after a, and compile reports 'b'.
		if (pos != text.length()) {
			throw new UsbExpressionException("Unexpected '" + text.substring(pos) + "' in " + expression);
		}
		// Fields are read at each test, so a field the descriptor lacks throws
		// IllegalStateException when tested, not when compiled.
		return descriptor -> value.eval((UsbDescriptorFields) descriptor) != 0;
	}

	private Value parseOr() throws UsbExpressionException {
		Value left = parseAnd();
		while (accept("||")) {
			Value a = left;
			Value b = parseAnd();
			// a and b are copied because left is reassigned and lambdas need effectively final
			// locals; || short-circuits, so b is skipped once a is nonzero.
			left = d -> a.eval(d) != 0 || b.eval(d) != 0 ? 1 : 0;
		}
		return left;
	}

	private Value parseAnd() throws UsbExpressionException {
		Value left = parseComparison();
		while (accept("&&")) {
			Value a = left;
			Value b = parseComparison();
			left = d -> a.eval(d) != 0 && b.eval(d) != 0 ? 1 : 0;
		}
		return left;
	}

	private Value parseComparison() throws UsbExpressionException {
		Value left = parseBits();
		// Two-character operators come first so that "<=" is not read as "<" then "=". Only one
		// comparison is taken, so "a == b == c" leaves "== c" unparsed and compile reports it.
		String[] operators = {"==", "!=", "<=", ">=", "<", ">"};
		for (String operator : operators) {
			if (accept(operator)) {
				Value a = left;
				Value b = parseBits();
				switch (operator) {
					case "==":
						return d -> a.eval(d) == b.eval(d) ? 1 : 0;
					case "!=":
						return d -> a.eval(d) != b.eval(d) ? 1 : 0;
					case "<=":
						return d -> a.eval(d) <= b.eval(d) ? 1 : 0;
					case ">=":
						return d -> a.eval(d) >= b.eval(d) ? 1 : 0;
					case "<":
						return d -> a.eval(d) < b.eval(d) ? 1 : 0;
					default:
						return d -> a.eval(d) > b.eval(d) ? 1 : 0;
				}
			}
		}
		return left;
	}

	private Value parseBits() throws UsbExpressionException {
		Value left = parseUnary();
		// The && check keeps a logical and from being read as two bit ands; bmAttributes & 3 == 2
		// parses as (bmAttributes & 3) == 2.
		while (peek("&") && !peek("&&")) {
			pos++;
			Value a = left;
			Value b = parseUnary();
			left = d -> a.eval(d) & b.eval(d);
		}
		return left;
	}

	private Value parseUnary() throws UsbExpressionException {
		// A leading "!=" is not taken as a negation, so it falls through to parseOperand and is
		// reported as a missing operand.
		if (peek("!") && !peek("!=")) {
			pos++;
			Value operand = parseUnary();
			// Negation maps 0 to 1 and any nonzero value to 0, so !!x turns x into 0 or 1.
			return d -> operand.eval(d) == 0 ? 1 : 0;
		}
		if (accept("(")) {
			Value inner = parseOr();
			if (!accept(")")) {
				throw new UsbExpressionException("Missing ')' in " + text);
			}
			return inner;
		}
		return parseOperand();
	}

	private Value parseOperand() throws UsbExpressionException {
		skipSpaces();
		int start = pos;
		// A token is a run of letters, digits and underscores, so "0x1F" and "bInterfaceClass" are
		// each one token.
		while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '_')) {
			pos++;
		}
		if (start == pos) {
			throw new UsbExpressionException("Expected a field or a number at " + start + " in " + text);
		}
		String token = text.substring(start, pos);
		if (Character.isDigit(token.charAt(0))) {
			try {
				// Parsing is into a signed int, so 0x80000000 and above fail as a bad number, as
				// does a digit-led token such as 3abc.
				int number = token.startsWith("0x") || token.startsWith("0X")
						? Integer.parseInt(token.substring(2), 16) : Integer.parseInt(token);
				return d -> number;
			} catch (NumberFormatException e) {
				throw new UsbExpressionException("Bad number '" + token + "' in " + text);
			}
		}
		// Field names are looked up only at evaluation, so compile accepts any name.
		return d -> {
			if (!d.hasField(token)) {
				throw new IllegalStateException("No USB descriptor field " + token);
			}
			return d.getField(token);
		};
	}

	private boolean peek(String token) {
		skipSpaces();
		// Spaces are skipped first, so tokens may be separated by any whitespace or none.
		return text.startsWith(token, pos);
	}

	private boolean accept(String token) {
		if (peek(token)) {
			pos += token.length();
			return true;
		}
		return false;
	}

	private void skipSpaces() {
		while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
			pos++;
		}
	}
}
