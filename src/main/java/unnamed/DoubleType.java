package unnamed;

/**
 * The double value type of action arguments, parameters and return values. There is one shared
 * instance; its users reach it under several accessor names.
 */
public final class DoubleType extends Type {
	private static final DoubleType INSTANCE = new DoubleType();

	private DoubleType() {
	}

	public static DoubleType get() {
		return INSTANCE;
	}

	public static DoubleType getInstance() {
		return INSTANCE;
	}

	public static DoubleType instance() {
		return INSTANCE;
	}

	/** The shared instance, under the name the action arguments call it. */
	public static DoubleType create() {
		return INSTANCE;
	}

	/**
	 * There is one instance, so a copy is the instance itself.
	 */
	@Override
	public DoubleType copyType() {
		return this;
	}

	@Override
	public String getTypeName() {
		return "double";
	}
}
