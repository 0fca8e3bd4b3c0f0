/*
 * Sealed floating-point parameter with optional minimum and maximum bounds that also produces
 * itself as a float-literal constant declaration. The two bound flags map onto the parameter's
 * enabled and active flags. After the superclass handles a value change, the hook sends a change
 * notification. create sets the name and starting value before sealing.
 */
package com.drarovan.nitro;

import unnamed.ConstantSource;

public class NamedFloatConstant extends ObservableParameter implements ConstantSource {

	protected NamedFloatConstant() {
	}

	public static NamedFloatConstant create(final String name, final double defaultValue) {
		final NamedFloatConstant c = new NamedFloatConstant();
		c.setObjectType(ParameterType.DEFAULT);
		c.initialize(name, defaultValue);
		c.seal();
		assert (Guards.check(c.isSealed()));
		return c;
	}

	@Override
	public ConstantDeclaration getConstantDeclaration() {
		// The declaration's type is FloatLiteralType and its initialiser is the current value. For
		// example, a parameter named gain holding 0.5 gives a float-literal constant gain
		// initialised to 0.5.
		return new ConstantDeclaration(FloatLiteralType.getInstance(), getName(), new FloatValueExpression(getValue()));
	}

	public void setMinimum(final double value) {
		setMinValue(value);
	}

	public void setMaximum(final double value) {
		setMaxValue(value);
	}

	/**
	 * Whether the minimum holds: the first of the parameter's two flags, as has_min comes before
	 * has_max in the integer properties.
	 */
	public void setHasMinimum(final boolean value) {
		setEnabled(value);
	}

	/**
	 * Whether the maximum holds: the second of the parameter's two flags.
	 */
	public void setHasMaximum(final boolean value) {
		setActive(value);
	}

	public double getDoubleValue() {
		return getValue();
	}

	public double getMinimum() {
		return getMinValue();
	}

	public double getMaximum() {
		return getMaxValue();
	}

	public boolean hasMinimum() {
		// Reports the enabled flag that setHasMinimum writes.
		return isEnabled();
	}

	public boolean hasMaximum() {
		// Reports the active flag that setHasMaximum writes.
		return isActive();
	}

	private void initialize(final String name, final double defaultValue) {
		super.setName(name);
		initDoubleValue(defaultValue);
	}

	@Override
	protected void onValueChanged(final double oldValue) {
		// The superclass hook runs first, then the change notification.
		super.onValueChanged(oldValue);
		notifyChanged();
	}
}
