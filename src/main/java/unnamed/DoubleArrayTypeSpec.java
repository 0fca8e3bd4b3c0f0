package unnamed;

/**
 * The double array value type of action arguments. There is one shared instance.
 */
public final class DoubleArrayTypeSpec extends Type {
	private static final DoubleArrayTypeSpec INSTANCE = new DoubleArrayTypeSpec();

	private DoubleArrayTypeSpec() {
	}

	public static DoubleArrayTypeSpec getInstance() {
		return INSTANCE;
	}

	public static DoubleArrayTypeSpec get() {
		return INSTANCE;
	}

	/**
	 * There is one instance, so a copy is the instance itself.
	 */
	@Override
	public DoubleArrayTypeSpec copyType() {
		return this;
	}

	@Override
	public String getTypeName() {
		return "double_array";
	}
}
