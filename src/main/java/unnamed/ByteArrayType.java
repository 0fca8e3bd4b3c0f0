package unnamed;

/**
 * The byte array value type of action arguments, parameters and return values. There is one shared
 * instance.
 */
public final class ByteArrayType extends Type {
	public static final ByteArrayType INSTANCE = new ByteArrayType();

	private ByteArrayType() {
	}

	public static ByteArrayType getInstance() {
		return INSTANCE;
	}

	/**
	 * There is one instance, so a copy is the instance itself.
	 */
	@Override
	public ByteArrayType copyType() {
		return this;
	}

	@Override
	public String getTypeName() {
		return "byte_array";
	}
}
