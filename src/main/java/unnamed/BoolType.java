package unnamed;

/**
 * The boolean value type of action arguments, parameters and return values. There is one shared
 * instance; its users reach it under several accessor names.
 */
public final class BoolType {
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

	@Override
	public String toString() {
		return "bool";
	}
}
