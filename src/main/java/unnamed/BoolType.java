package unnamed;

/**
 * The boolean value type of action arguments, parameters and return values. There is one shared
 * instance; its users reach it under several accessor names.
 */
public final class BoolType extends Type {
	private static final BoolType INSTANCE = new BoolType();

	private BoolType() {
	}

	public static BoolType get() {
		return INSTANCE;
	}

	public static BoolType getInstance() {
		return INSTANCE;
	}

	public static BoolType instance() {
		return INSTANCE;
	}

	/**
	 * There is one instance, so a copy is the instance itself.
	 */
	@Override
	public BoolType copyType() {
		return this;
	}

	@Override
	public String getTypeName() {
		return "bool";
	}
}
