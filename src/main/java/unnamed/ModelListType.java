package unnamed;

/**
 * The type of action arguments that are lists of model objects of one kind: the name of the kind
 * names it.
 */
public final class ModelListType extends Type {
	private final String elementName;

	public ModelListType(final String elementName) {
		this.elementName = elementName;
	}

	@Override
	public ModelListType copyType() {
		return new ModelListType(elementName);
	}

	@Override
	public String getTypeName() {
		return elementName + "_list";
	}
}
