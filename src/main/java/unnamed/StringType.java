package unnamed;

/**
 * The string value type of action arguments, parameters and return values. There is one shared
 * instance; its users reach it under several accessor names.
 */
public final class StringType extends Type {
	private static final StringType INSTANCE = new StringType();

	private StringType() {
	}

	public static StringType get() {
		return INSTANCE;
	}

	public static StringType getInstance() {
		return INSTANCE;
	}

	public static StringType instance() {
		return INSTANCE;
	}

	public static StringType getType() {
		return INSTANCE;
	}

	public static StringType getValueType() {
		return INSTANCE;
	}

	/**
	 * There is one instance, so a copy is the instance itself.
	 */
	@Override
	public StringType copyType() {
		return this;
	}

	@Override
	public String getTypeName() {
		return "string";
	}
}
