package unnamed;

/**
 * A module of structure classes, held by a LayerEvents registry: the classes are added in the
 * order they are registered, and the module keeps the root registry its classes resolve against.
 */
public abstract class StructureDefinitionSet extends ModuleBase {
	private LayerEvents root;

	protected StructureDefinitionSet(final String name) {
		super(name);
	}

	/**
	 * Adds a structure class to the module's definitions, in registration order.
	 */
	protected void addClass(final Object structureClass) {
		addDefinition(structureClass);
	}

	/**
	 * The registry the module was added to.
	 */
	public LayerEvents getContext() {
		return getOwner();
	}

	public LayerEvents getRoot() {
		return root;
	}

	protected void setRoot(final LayerEvents root) {
		this.root = root;
	}
}
