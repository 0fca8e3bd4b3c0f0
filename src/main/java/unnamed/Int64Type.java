package unnamed;

/**
 * The 64-bit integer value type of action arguments, parameters and return values. There is one
 * shared instance; type checks compare by identity (Int32Type converts to it).
 */
public final class Int64Type extends Type {
	private static final Int64Type INSTANCE = new Int64Type();

	private Int64Type() {
	}

	public static Int64Type getInstance() {
		return INSTANCE;
	}

	public static Int64Type instance() {
		return INSTANCE;
	}

	/**
	 * There is one instance, so a copy is the instance itself.
	 */
	@Override
	public Int64Type copyType() {
		return this;
	}

	@Override
	public String getTypeName() {
		return "int64";
	}

	@Override
	public String toString() {
		return "int64";
	}
}
