package unnamed;

/**
 * The float value type of expressions and action arguments, as the int32 type converts to it.
 * There is one shared instance; its users reach it under several accessor names.
 */
public final class FloatTypeRef extends Type {
	private static final FloatTypeRef INSTANCE = new FloatTypeRef();

	private FloatTypeRef() {
	}

	public static FloatTypeRef get() {
		return INSTANCE;
	}

	public static FloatTypeRef getInstance() {
		return INSTANCE;
	}

	/**
	 * There is one instance, so a copy is the instance itself.
	 */
	@Override
	public FloatTypeRef copyType() {
		return this;
	}

	@Override
	public String getTypeName() {
		return "float";
	}
}
