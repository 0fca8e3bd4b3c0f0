/*
 * Sealed enumeration parameter that can also produce itself as a constant declaration. create sets
 * the object type, name and values, then seals the parameter. getConstantDeclaration uses the
 * label as the type name and the selected value as a member of that type. For example, label Mode
 * with value Fast gives a Mode-typed constant initialised to Mode.Fast.
 */
package com.drarovan.nitro;

import unnamed.ConstantProvider;

public class NamedConstant extends EnumParameter implements ConstantProvider {

	protected NamedConstant() {
	}

	public static NamedConstant create(final String name, final String type, final String value,
			final String[] enumValues) {
		final NamedConstant c = new NamedConstant();
		c.setObjectType(EnumPropertyType.INSTANCE);
		c.initialize(name, type, value, enumValues);
		c.seal();
		assert (Guards.check(c.isSealed()));
		return c;
	}

	@Override
	public void setLabel(final String label) {
		super.setLabel(label);
		// The label names the declaration's type, so changing it also sends a change notification.
		notifyChanged();
	}

	/**
	 * The chosen member of the enumeration.
	 */
	public String getSelectedValue() {
		return getValue();
	}

	@Override
	public ConstantDeclaration getConstantDeclaration() {
		return new ConstantDeclaration(new NamedType(getLabel()), getName(),
				new MemberAccessExpression(new IdentifierExpression(getLabel()), getValue()));
	}

	protected final void initialize(final String name, final String type, final String value,
			final String[] enumValues) {
		super.setName(name);
		setValues(type, value, enumValues);
	}
}
