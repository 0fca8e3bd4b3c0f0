package unnamed;

/**
 * The string array value type of action arguments (an enum setting's options). There is one shared
 * instance.
 */
public final class StringArrayType extends Type {
	private static final StringArrayType INSTANCE = new StringArrayType();

	private StringArrayType() {
	}

	public static StringArrayType getInstance() {
		return INSTANCE;
	}

	/**
	 * There is one instance, so a copy is the instance itself.
	 */
	@Override
	public StringArrayType copyType() {
		return this;
	}

	@Override
	public String getTypeName() {
		return "string_array";
	}
}
