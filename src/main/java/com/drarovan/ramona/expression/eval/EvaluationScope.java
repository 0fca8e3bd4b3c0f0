package com.drarovan.ramona.expression.eval;

import java.util.HashMap;
import java.util.Map;
import java.util.function.DoubleSupplier;

/**
 * The variables an expression sees. A scope may have a parent: names it does not define are
 * looked up there, and assignments change the scope that defines the name. The object the
 * expression is evaluated for is the value of {@code this}.
 */
public class EvaluationScope {
	private final EvaluationScope parent;
	private final Object self;
	private final Map<String, Object> variables = new HashMap<>();

	public EvaluationScope() {
		this(null, null);
	}

	public EvaluationScope(final EvaluationScope parent, final Object self) {
		this.parent = parent;
		this.self = self;
	}

	public EvaluationScope getParent() {
		return this.parent;
	}

	/** The object the expression is evaluated for: this scope's, else the parent's. */
	public Object getSelf() {
		return this.self != null || this.parent == null ? this.self : this.parent.getSelf();
	}

	/** Defines the name in this scope, hiding the same name of a parent scope. */
	public void define(final String name, final Object value) {
		this.variables.put(name, value);
	}

	/** Same as {@link #define}. */
	public void put(final String name, final Object value) {
		define(name, value);
	}

	/** Same as {@link #define}. */
	public void setVariable(final String name, final Object value) {
		define(name, value);
	}

	/** Same as {@link #define}. */
	public void set(final String name, final Object value) {
		define(name, value);
	}

	/** Same as {@link #define}. */
	public void bind(final String name, final Object value) {
		define(name, value);
	}

	public boolean isDefined(final String name) {
		return this.variables.containsKey(name) || this.parent != null && this.parent.isDefined(name);
	}

	/**
	 * The value of the name: a variable of this scope or a parent, else {@code this}, else a member
	 * of the object the expression is evaluated for. A variable bound to a {@link DoubleSupplier}
	 * is read each time, so an expression sees the value the supplier has when it is evaluated.
	 */
	public Object get(final String name) throws ExpressionEvaluationException {
		for (EvaluationScope s = this; s != null; s = s.parent) {
			if (s.variables.containsKey(name)) {
				final Object value = s.variables.get(name);
				return value instanceof DoubleSupplier ? (Object) ((DoubleSupplier) value).getAsDouble() : value;
			}
		}
		final Object object = getSelf();
		if ("this".equals(name)) {
			return object;
		}
		if (object == null) {
			throw new RuntimeSemanticException("Unknown variable " + name);
		}
		return Members.read(object, name);
	}

	/** Gives the defined name a new value, in the scope that defines it. */
	public void assign(final String name, final Object value) throws RuntimeSemanticException {
		for (EvaluationScope s = this; s != null; s = s.parent) {
			if (s.variables.containsKey(name)) {
				s.variables.put(name, value);
				return;
			}
		}
		throw new RuntimeSemanticException("Assignment to undefined variable " + name);
	}
}
