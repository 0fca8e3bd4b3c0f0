package unnamed;

/**
 * The 32-bit integer array value type of action arguments. There is one shared instance.
 */
public final class Int32ArrayType extends Type {
	private static final Int32ArrayType INSTANCE = new Int32ArrayType();

	private Int32ArrayType() {
	}

	public static Int32ArrayType getInstance() {
		return INSTANCE;
	}

	/**
	 * There is one instance, so a copy is the instance itself.
	 */
	@Override
	public Int32ArrayType copyType() {
		return this;
	}

	@Override
	public String getTypeName() {
		return "int32_array";
	}
}
