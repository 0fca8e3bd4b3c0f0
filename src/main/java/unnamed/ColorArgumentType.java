package unnamed;

/**
 * The color value type of action arguments (a color setting's initial value, a Color2). There is
 * one shared instance; the name "color" is its own.
 */
public final class ColorArgumentType extends Type {
	private static final ColorArgumentType INSTANCE = new ColorArgumentType();

	private ColorArgumentType() {
	}

	public static ColorArgumentType getInstance() {
		return INSTANCE;
	}

	/** The shared instance, under the name the event argument descriptors read it by. */
	public static ColorArgumentType get() {
		return INSTANCE;
	}

	/**
	 * There is one instance, so a copy is the instance itself.
	 */
	@Override
	public ColorArgumentType copyType() {
		return this;
	}

	@Override
	public String getTypeName() {
		return "color";
	}
}
