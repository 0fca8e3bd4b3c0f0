package unnamed;

/**
 * The type of action arguments and values that are model objects or enumeration values of a
 * described class: the descriptor of the class (an item descriptor or an enumeration setting)
 * names it.
 */
public final class ModelValueType extends Type {
	private final ItemFactory valueClass;

	public ModelValueType(final ItemFactory valueClass) {
		this.valueClass = valueClass;
	}

	@Override
	public ModelValueType copyType() {
		return new ModelValueType(valueClass);
	}

	@Override
	public String getTypeName() {
		return valueClass.getName();
	}
}
