package com.drarovan.nitro;

/**
 * Base of the boolean program properties that compile to a constant declaration: the value is
 * assigned without hooks while the property is set up, and changes mark it changed afterwards.
 */
public abstract class BooleanValue2 extends AbstractBooleanConstant {
	protected BooleanValue2() {
		super();
	}

	/**
	 * The constant declaration the property compiles to, as its subclass makes it.
	 */
	public abstract ConstantDeclaration resolveTypes();

	@Override
	public ConstantDeclaration getConstantDeclaration() {
		return resolveTypes();
	}

	/**
	 * Sets the value while the property is set up, without hooks or listeners.
	 */
	protected void assignValue(final boolean value) {
		setValueDirectly(value);
	}

	/**
	 * Marks the property as changed since its document was saved.
	 */
	protected void refreshValue() {
		setDirty(true);
	}

	/**
	 * Marks the set-up of the property as complete.
	 */
	protected void finishInit() {
		initialized = true;
	}

	public boolean isInitialized() {
		return initialized;
	}

	@Override
	public void copyFrom(final com.drarovan.ramona.core.ModelObject original) {
		super.copyFrom(original);
		initialized = ((BooleanValue2) original).initialized;
	}

	private boolean initialized = false;
}
