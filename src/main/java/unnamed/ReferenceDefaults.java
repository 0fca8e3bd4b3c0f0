package unnamed;

/**
 * The element types a list of references can be given where its items are not tied to one
 * object type. NONE is no object type: a list on it takes references to items of any type.
 */
public final class ReferenceDefaults extends ItemFactory {

	public static final ReferenceDefaults NONE = new ReferenceDefaults("none");

	private ReferenceDefaults(final String name) {
		super(name);
	}
}
